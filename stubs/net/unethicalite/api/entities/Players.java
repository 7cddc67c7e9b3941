// Stand-in for the host client's player lookup.
package net.unethicalite.api.entities;

import net.runelite.api.Player;

public class Players
{
    private static final Player LOCAL = new Player();

    public static Player getLocal() {
        return LOCAL;
    }
}
