// Stand-in for the host client's game tick event.
package net.runelite.api.events;

public class GameTick
{
}
