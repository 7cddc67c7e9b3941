/*
 * Automates making potions: each executeStep call either confirms an open production dialog, waits
 * while the player acted recently, or uses one inventory item on another. Stage, potion and herb
 * start from config (stage starts null) and are replaced on each HerbloreTaskProgressEvent. A
 * game-tick counter and the tick of the last local animation or dialog confirmation together set
 * the six-tick wait.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Iterator;
import java.util.Objects;

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class MakePotionTask extends AbstractHerbloreTask {

    private HerbloreStage stage;
    private Potion potion;
    private Herb herb;

    /**
     * Tick at which the player last animated or a production dialog was confirmed.
     */
    private int lastActionTick;
    private int tick;

    @Inject
    public MakePotionTask(SquireHerblore plugin, HerbloreConfig config) {
        super(plugin, config, HerbloreStage.MAKE_UNF_POTS, HerbloreStage.FINISH_POTS, HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
        herb = config.herb();
        potion = config.potion();
    }

    private boolean useIngredients() {
        Item i1 = null;
        Item i2 = null;

        // With stage still null neither branch runs, so the method returns false.
        if (stage == HerbloreStage.MAKE_UNF_POTS) {
            i1 = Inventory.getFirst(herb.getHerbId());
            i2 = Inventory.getFirst(ItemID.VIAL_OF_WATER);

        } else if (stage == HerbloreStage.FINISH_POTS) {
            // Stops at the first ingredient key that maps to a Herb whose herb or ingredient item
            // is in the inventory.
            for (Iterator<Integer> it = potion.getIngredients().keySet().iterator(); i1 == null && it.hasNext(); ) {
                Herb h = Herb.forId(it.next());
                if (Objects.isNull(h)) {
                    continue;
                }

                i1 = Inventory.getFirst(h.getHerbId(), h.getIngredientId());
            }

            if (Objects.isNull(i1)) {
                // Falls back to any ingredient key; an empty ingredient map looks up -1.
                i1 = Inventory.getFirst(potion.getIngredients().keySet().stream().findAny().orElse(-1));
            }

            final Item item = i1;
            if (Objects.isNull(item)) {
                return false;
            }

            // The second item is any other ingredient of the potion, excluding the first item's
            // id.
            i2 = Inventory.getFirst(i -> potion.getIngredients().keySet().stream()
                                                    .filter(id -> id != item.getId())
                                                    .anyMatch(id -> id == i.getId()));
        }

        if (Objects.nonNull(i1) && Objects.nonNull(i2)) {
            i1.useOn(i2);
            return true;
        }

        return false;
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged animationChanged) {
        if(animationChanged.getActor() != Players.getLocal()) {
            return;
        }
        final int animationId = animationChanged.getActor().getAnimation();
        // -1 means no animation, so only a real animation counts as activity.
        if (animationId != -1) {
            lastActionTick = tick;
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        ++tick;
    }

    @Override
    public boolean executeStep() {
        if (Production.isOpen()) {
            Production.choosePreviousOption();
            // Restarts the wait so the dialog is not reopened while the batch runs.
            lastActionTick = tick;
            return true;
        }

        // Wait a few ticks after the last action before using ingredients again
        if (tick - lastActionTick < 6) {
            // The task is busy while it waits.
            return true;
        }

        // Example: with lastActionTick 5, ticks 6 to 10 still wait; from tick 11 on, ingredients
        // are used again.
        return useIngredients();
    }

    @Subscribe
    public void onPotionSelected(HerbloreTaskProgressEvent event) {
        stage = event.getMethod();
        potion = event.getPotion();
        herb = event.getHerb();
    }
}
