/*
 * Settings under group herblore; SquireHerblore reads them on each game tick, so changes apply
 * from the next tick.
 */
package gg.normetro.plugins.herblore;

import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreStage;
import gg.normetro.plugins.herblore.task.Potion;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("herblore")
public interface HerbloreConfig extends Config
{
    @ConfigItem(keyName = "method")
    default HerbloreStage method() {
        return HerbloreStage.CLEAN_HERBS;
    }

    /**
     * Under ALL_STAGES_ALL_HERBS this is only the fallback when no listed herb is in the
     * inventory.
     */
    @ConfigItem(keyName = "herb")
    default Herb herb() {
        return Herb.GUAM;
    }

    @ConfigItem(keyName = "potion")
    default Potion potion() {
        return Potion.ATTACK_POTION;
    }

    // Herbs cleaned per tick
    @ConfigItem(keyName = "perTick")
    default int perTick() {
        return 1;
    }

    /**
     * SquireHerblore.isPaintDisabled reads this on every call.
     */
    @ConfigItem(keyName = "disablePaint")
    default boolean disablePaint() {
        return false;
    }
}
