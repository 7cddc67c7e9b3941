/*
 * Draws an overlay panel in the bottom-left corner showing a title, the time elapsed since the
 * plugin's start instant, and the task manager's current task. The three labels are held in a
 * static array that is filled once when the class loads, so render only reads them. On each call,
 * render adds a title and two lines to panelComponent, then hands them to OverlayPanel's render to
 * draw. perHourRate uses the same start instant to scale a count to an hourly rate.
 */
package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel
{
    private final SquireHerblore plugin;

    private final TaskManager taskManager;

    private final HerbloreConfig config;

    /**
     * Shared by every instance: index 0 is the title, 1 the run-time label and 2 the current-task
     * label.
     */
    private static String[] texts;

    static {
        // Runs once when the class loads, so texts is set before render reads any index.
        initTexts();
    }

    @Inject
    private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config) {
        this.plugin = plugin;
        // The task manager is taken from the plugin once here, and render asks it for the current
        // task on each call.
        this.taskManager = plugin.getManager();
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Returning null draws nothing for this frame and adds no children.
        if (plugin.isPaintDisabled()) {
            return null;
        }

        // The rectangle is used as padding, 10 pixels on each side.
        panelComponent.setBorder(new Rectangle(10, 10, 10, 10));
        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(texts[0])
                .build());

        // If the plugin started 90 minutes ago, this is a 90-minute duration, which Time.format
        // turns into the displayed text.
        final Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(texts[1])
                .right(Time.format(duration))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(texts[2])
                .right(taskManager.getCurrentTask())
                .build());

        // The width is 213, which is 193 for content plus 20 for the 10-pixel left and right
        // borders.
        panelComponent.setPreferredSize(new Dimension(193 + 20, 0));

        return super.render(graphics);
    }

    public long perHourRate(int val) {
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        // The count is scaled by one hour over the elapsed time; for example, 50 after 30 minutes
        // gives 50 * 3,600,000 / 1,800,000 = 100. A zero duration returns 0 instead of dividing,
        // and the result passes through an int cast before widening to long.
        return duration.isZero() ? 0L : (int) ((double) val * Duration.ofHours(1).toMillis() / duration.toMillis());
    }

    private static void initTexts() {
        // Three slots, matching the indexes that render reads.
        texts = new String[3];
        texts[0] = decryptDes("", "");
        texts[1] = decryptCipher("", "");
        texts[2] = decryptXor("", "");
    }

    // Decodes an embedded string with a DES key derived from the digest of the given key
    private static String decryptDes(final String text, final String key) {
        try {
            // The key is the digest of key's UTF-8 bytes cut to its first 8 bytes, the length a
            // DES key takes. The text is Base64-decoded before decryption and the result is read
            // as UTF-8.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure prints the stack trace and returns null, which leaves that label null.
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes an embedded string with a key derived from the digest of the given key
    private static String decryptCipher(final String text, final String key) {
        try {
            // Unlike decryptDes, this uses the whole digest as the key.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes an embedded Base64 string and XORs it with the repeating key
    private static String decryptXor(String text, final String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        final char[] chars = text.toCharArray();
        final int length = chars.length;
        int i = 0;
        while (i < length) {
            final char c = chars[i];
            // The key wraps through the modulo, so a 5-char text with a 2-char key uses key chars
            // 0, 1, 0, 1, 0.
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(sb);
    }
}
