// Stand-in for the game's production dialog.
package net.unethicalite.api.widgets;

import net.runelite.api.Item;

public class Production
{
    public static boolean open;

    public static boolean isOpen() {
        return open;
    }

    public static void choosePreviousOption() {
        Item.record("choose previous option");
        open = false;
    }
}
