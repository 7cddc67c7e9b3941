// Stand-in for the host client's start of a plugin; plays game ticks.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;

import lombok.SneakyThrows;

import net.runelite.api.Item;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

public class PluginManager
{
    @SneakyThrows
    public static <T extends Plugin> Injector start(Class<T> type) {
        final T plugin = type.getDeclaredConstructor().newInstance();
        plugin.injector = Guice.createInjector().createChildInjector(plugin, binder -> binder.bind(type).toInstance(plugin));
        plugin.startUp();
        plugin.injector.getInstance(EventBus.class).register(plugin);
        return plugin.injector;
    }

    /**
     * Unlike RuneLite's PluginManager, runs headless: inventory=ids adds items, ticks=n posts n
     * game ticks, other key=value pairs set herblore settings, then overlays render.
     */
    public static void main(String[] args) {
        final Injector injector = start(SquireHerblore.class);
        int ticks = 0;
        for (String arg : args) {
            final String[] pair = arg.split("=", 2);
            switch (pair[0]) {
                case "inventory" -> Arrays.stream(pair[1].split(",")).forEach(id -> Inventory.ITEMS.add(new Item(Integer.parseInt(id))));
                case "ticks" -> ticks = Integer.parseInt(pair[1]);
                default -> injector.getInstance(ConfigManager.class).setConfiguration("herblore", pair[0], pair[1]);
            }
        }
        for (int tick = 1; tick <= ticks; tick++) {
            System.out.println("tick " + tick);
            injector.getInstance(EventBus.class).post(new GameTick());
        }
        injector.getInstance(OverlayManager.class).getOverlays().forEach(overlay -> overlay.render(null));
    }
}
