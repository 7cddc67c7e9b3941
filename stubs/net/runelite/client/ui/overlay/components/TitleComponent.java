// Stand-in for the host client's title line.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;

import lombok.Builder;

@Builder
public class TitleComponent
{
    private String text;

    private Color color;

    @Override
    public String toString() {
        return text;
    }
}
