/*
 * Grimy, clean and unfinished-potion item ids per herb; declaration order decides which herb
 * ALL_STAGES_ALL_HERBS picks when several are held.
 */
package gg.normetro.plugins.herblore.task;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.runelite.api.ItemID;

@Getter
@AllArgsConstructor
public enum Herb
{
    GUAM(ItemID.GRIMY_GUAM_LEAF, ItemID.GUAM_LEAF, ItemID.GUAM_POTION_UNF),
    MARRENTILL(ItemID.GRIMY_MARRENTILL, ItemID.MARRENTILL, ItemID.MARRENTILL_POTION_UNF);

    private final int grimyId;

    private final int herbId;

    private final int ingredientId;

    /**
     * First constant with any matching id, else null; forId(ItemID.MARRENTILL_POTION_UNF) gives
     * MARRENTILL.
     */
    public static Herb forId(int id) {
        for (Herb herb : values()) {
            if (herb.grimyId == id || herb.herbId == id || herb.ingredientId == id) {
                return herb;
            }
        }
        return null;
    }
}
