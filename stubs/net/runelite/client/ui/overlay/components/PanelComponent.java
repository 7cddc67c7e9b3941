// Stand-in for the host client's panel: it prints its lines.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
public class PanelComponent
{
    @Getter
    private final List<Object> children = new ArrayList<>();

    private Rectangle border;

    private Dimension preferredSize;

    /**
     * Prints children, returns preferredSize; RuneLite's draws and measures them.
     */
    public Dimension render(Graphics2D graphics) {
        children.forEach(System.out::println);
        return preferredSize;
    }
}
