// Stand-in for the game's item: it prints and records what it is asked to do.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

import lombok.Value;

import net.unethicalite.api.widgets.Production;

@Value
public class Item
{
    public static final List<String> ACTIONS = new ArrayList<>();

    int id;

    public void interact(String action) {
        record("interact " + id + " " + action);
    }

    public void useOn(Item other) {
        record("use " + id + " on " + other.id);
        Production.open = true;
    }

    public static void record(String action) {
        System.out.println(action);
        ACTIONS.add(action);
    }
}
