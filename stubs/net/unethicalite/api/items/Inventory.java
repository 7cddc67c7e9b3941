// Stand-in for the host client's inventory, in slot order.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.runelite.api.Item;

public class Inventory
{
    /**
     * Filled by hand here; unethicalite reads the game's inventory instead.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    public static List<Item> getAll(int... ids) {
        return ITEMS.stream().filter(item -> IntStream.of(ids).anyMatch(id -> id == item.getId())).toList();
    }

    public static Item getFirst(int... ids) {
        return getAll(ids).stream().findFirst().orElse(null);
    }

    public static Item getFirst(Predicate<Item> filter) {
        return ITEMS.stream().filter(filter).findFirst().orElse(null);
    }
}
