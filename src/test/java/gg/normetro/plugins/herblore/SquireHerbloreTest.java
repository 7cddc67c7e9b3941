/*
 * Runs the plugin through PluginManager.start, posts game ticks, and checks the actions recorded
 * in Item.ACTIONS plus the name of the task that acted on the last tick.
 */
package gg.normetro.plugins.herblore;

import static net.runelite.api.Item.ACTIONS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.inject.Injector;

import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

import org.junit.jupiter.api.Test;

class SquireHerbloreTest
{
    private Injector injector;

    private void start(String method, int... items) {
        // Static and shared, so they are cleared on every start, including a second start within
        // one test.
        Inventory.ITEMS.clear();
        ACTIONS.clear();
        Production.open = false;
        // A new injector brings a new singleton ConfigManager, so settings from an earlier start,
        // such as perTick, revert to defaults.
        injector = PluginManager.start(SquireHerblore.class);
        set("method", method);
        for (int id : items) {
            Inventory.ITEMS.add(new Item(id));
        }
    }

    private void set(String key, String value) {
        injector.getInstance(ConfigManager.class).setConfiguration("herblore", key, value);
    }

    private String tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            injector.getInstance(EventBus.class).post(new GameTick());
        }
        // Only reflects the last tick; null when no task acted on it.
        return injector.getInstance(SquireHerblore.class).getManager().getCurrentTask();
    }

    @Test
    void cleansPerTickHerbsOfTheConfiguredKind() {
        // Three ItemID.GRIMY_GUAM_LEAF with perTick 2: a single tick cleans two.
        start("CLEAN_HERBS", 199, 199, 199);
        set("perTick", "2");
        assertEquals("Cleaning herbs", tick(1));
        assertEquals(2, ACTIONS.stream().filter(a -> a.startsWith("interact 199")).count());

        // ItemID.GRIMY_MARRENTILL while the herb setting stays GUAM, so no task acts.
        start("CLEAN_HERBS", 201);
        assertNull(tick(1));
        assertEquals(List.of(), ACTIONS);
    }

    @Test
    void makesUnfinishedPotionsAfterTheWait() {
        // GUAM_LEAF and VIAL_OF_WATER: five ticks with no action, the use on tick six, the dialog
        // option on tick seven.
        start("MAKE_UNF_POTS", 249, 227);
        assertEquals("Making potions", tick(5));
        assertEquals(List.of(), ACTIONS);
        tick(1);
        assertEquals(List.of("use 249 on 227"), ACTIONS);
        tick(1);
        assertEquals("choose previous option", ACTIONS.get(1));
        for (int i = 0; i < 5; i++) {
            assertEquals("Making potions", tick(1));
        }
        // After an animation change, five ticks pass without a new action and the sixth repeats
        // the use.
        Players.getLocal().setAnimation(363);
        injector.getInstance(EventBus.class).post(new AnimationChanged(Players.getLocal()));
        tick(5);
        assertEquals(2, ACTIONS.size());
        tick(1);
        assertEquals("use 249 on 227", ACTIONS.get(2));
    }

    @Test
    void finishesPotionsOnlyWithEveryIngredient() {
        // GUAM_POTION_UNF and EYE_OF_NEWT cover the default ATTACK_POTION; the unfinished potion
        // alone gives no action.
        start("FINISH_POTS", 91, 221);
        tick(6);
        assertEquals(List.of("use 91 on 221"), ACTIONS);

        start("FINISH_POTS", 91);
        tick(6);
        assertEquals(List.of(), ACTIONS);
    }

    @Test
    void allStagesFollowTheInventory() {
        start("ALL_STAGES", 249, 227, 91, 221);
        tick(6);
        // Slot 0 holds the GUAM_LEAF, so removing it turns the resolved stage from MAKE_UNF_POTS
        // to FINISH_POTS.
        Inventory.ITEMS.remove(0);
        tick(7);
        assertEquals(List.of("use 249 on 227", "choose previous option", "use 91 on 221"), ACTIONS);

        // MARRENTILL replaces the default GUAM because no guam item is held.
        start("ALL_STAGES_ALL_HERBS", 251, 227);
        tick(6);
        assertEquals(List.of("use 251 on 227"), ACTIONS);
    }

    @Test
    void infoBoxRendersUnlessPaintIsDisabled() {
        start("CLEAN_HERBS");
        // Index 0 is the HerbloreInfoBox from startUp, the only overlay added.
        assertNotNull(injector.getInstance(OverlayManager.class).getOverlays().get(0).render(null));
        set("disablePaint", "true");
        assertNull(injector.getInstance(OverlayManager.class).getOverlays().get(0).render(null));
    }
}
