/*
 * Finished potions mapping ingredient item id to quantity; ALL_STAGES_ALL_HERBS picks the first
 * whose keys include the held herb's unfinished potion.
 */
package gg.normetro.plugins.herblore.task;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.runelite.api.ItemID;

@Getter
@AllArgsConstructor
public enum Potion
{
    ATTACK_POTION(Map.of(ItemID.GUAM_POTION_UNF, 1, ItemID.EYE_OF_NEWT, 1)),
    ANTIPOISON(Map.of(ItemID.MARRENTILL_POTION_UNF, 1, ItemID.UNICORN_HORN_DUST, 1));

    private final Map<Integer, Integer> ingredients;
}
