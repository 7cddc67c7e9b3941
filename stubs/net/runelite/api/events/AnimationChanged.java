// Stand-in for the host client's animation event.
package net.runelite.api.events;

import lombok.Value;

import net.runelite.api.Player;

@Value
public class AnimationChanged
{
    Player actor;
}
