// Stand-in for the host client's overlay manager.
package net.runelite.client.ui.overlay;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Singleton
public class OverlayManager
{
    @Getter
    private final List<OverlayPanel> overlays = new ArrayList<>();

    public void add(OverlayPanel overlay) {
        overlays.add(overlay);
    }
}
