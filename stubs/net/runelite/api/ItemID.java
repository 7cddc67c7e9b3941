// Stand-in for the host client's item ids of the game.
package net.runelite.api;

/**
 * Only nine ids here; RuneLite's ItemID lists every game item.
 */
public final class ItemID
{
    public static final int GUAM_POTION_UNF = 91;
    public static final int MARRENTILL_POTION_UNF = 93;
    public static final int GRIMY_GUAM_LEAF = 199;
    public static final int GRIMY_MARRENTILL = 201;
    public static final int EYE_OF_NEWT = 221;
    public static final int VIAL_OF_WATER = 227;
    public static final int UNICORN_HORN_DUST = 235;
    public static final int GUAM_LEAF = 249;
    public static final int MARRENTILL = 251;
}
