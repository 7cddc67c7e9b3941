/*
 * On startup queues the cleaning and potion-making tasks and the info box; on every game tick it
 * turns the settings and inventory into a concrete stage, herb and potion, posts that selection on
 * the event bus when it changes, then has TaskManager run the first task that acts.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.CleanHerbsTask;
import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreStage;
import gg.normetro.plugins.herblore.task.HerbloreTaskProgressEvent;
import gg.normetro.plugins.herblore.task.MakePotionTask;
import gg.normetro.plugins.herblore.task.Potion;

import java.time.Instant;
import java.util.Arrays;

import lombok.Getter;

import net.runelite.api.ItemID;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

@PluginDescriptor(name = "Herblore")
public class SquireHerblore extends Plugin
{
    @Inject
    private HerbloreConfig config;

    @Inject
    private EventBus eventBus;

    @Inject
    private OverlayManager overlayManager;

    @Inject
    @Getter
    private TaskManager manager;

    @Getter
    private Instant started;

    /**
     * Last posted selection; null before the first tick, so that tick always posts.
     */
    private HerbloreTaskProgressEvent progress;

    @Provides
    HerbloreConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(HerbloreConfig.class);
    }

    public boolean isPaintDisabled() {
        return config.disablePaint();
    }

    @Override
    protected void startUp() {
        started = Instant.now();
        // Order matters: TaskManager stops at the first task whose run returns true, so cleaning
        // is tried before potion making.
        manager.add(injector.getInstance(CleanHerbsTask.class), injector.getInstance(MakePotionTask.class));
        overlayManager.add(injector.getInstance(HerbloreInfoBox.class));
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        HerbloreStage stage = config.method();
        Herb herb = config.herb();
        Potion potion = config.potion();
        if (stage == HerbloreStage.ALL_STAGES_ALL_HERBS) {
            // First Herb constant in declaration order with its grimy, clean or unfinished item
            // held, else the configured herb; e.g. holding MARRENTILL and VIAL_OF_WATER skips GUAM
            // and picks MARRENTILL.
            herb = Arrays.stream(Herb.values())
                    .filter(h -> Inventory.getFirst(h.getGrimyId(), h.getHerbId(), h.getIngredientId()) != null)
                    .findFirst().orElse(herb);
            final int unfinished = herb.getIngredientId();
            // First Potion listing that unfinished potion as an ingredient; MARRENTILL's gives
            // ANTIPOISON.
            potion = Arrays.stream(Potion.values())
                    .filter(p -> p.getIngredients().containsKey(unfinished))
                    .findFirst().orElse(potion);
        }
        // Clean herb plus vial means MAKE_UNF_POTS, anything else FINISH_POTS; these modes never
        // resolve to CLEAN_HERBS.
        if (stage == HerbloreStage.ALL_STAGES || stage == HerbloreStage.ALL_STAGES_ALL_HERBS) {
            stage = Inventory.getFirst(herb.getHerbId()) != null && Inventory.getFirst(ItemID.VIAL_OF_WATER) != null
                    ? HerbloreStage.MAKE_UNF_POTS : HerbloreStage.FINISH_POTS;
        }
        final HerbloreTaskProgressEvent next = new HerbloreTaskProgressEvent(stage, herb, potion);
        // Posted before manager.run(), so subscribers receive the new selection earlier in the
        // same tick.
        if (!next.equals(progress)) {
            progress = next;
            eventBus.post(next);
        }
        manager.run();
    }
}
