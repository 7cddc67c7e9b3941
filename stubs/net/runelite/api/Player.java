// Stand-in for the game's player.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Player
{
    private int animation = -1;
}
