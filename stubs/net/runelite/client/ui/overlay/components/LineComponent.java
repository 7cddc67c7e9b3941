// Stand-in for the host client's two-column line.
package net.runelite.client.ui.overlay.components;

import lombok.Builder;

@Builder
public class LineComponent
{
    private String left;

    private String right;

    @Override
    public String toString() {
        return left + " " + right;
    }
}
