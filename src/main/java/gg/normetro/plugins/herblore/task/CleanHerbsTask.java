/*
 * Clicks grimy herbs of the configured herb type in the inventory. It is active for the clean-only
 * stage and for both all-stages methods. The action name is decoded once when the class loads and
 * stored in actions, which executeStep reads.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends AbstractHerbloreTask
{
    /**
     * Shared by all instances; index 0 is the action passed to interact.
     */
    private static String[] actions;

    @Inject
    public CleanHerbsTask(SquireHerblore plugin, HerbloreConfig config) {
        super(plugin, config, HerbloreStage.CLEAN_HERBS, HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
    }

    @Override
    public boolean executeStep() {
        final int herbId = this.getConfig().herb().getGrimyId();
        final List<Item> all = Inventory.getAll(herbId);
        // With no grimy herbs of the configured type, it returns false without clicking.
        if (all.isEmpty()) {
            return false;
        }
        int i = 0;
        // Clicks up to perTick items in inventory order; for example, perTick 3 with 2 herbs
        // clicks both, and with 5 herbs clicks the first 3.
        while (i < Math.min(this.getConfig().perTick(), all.size())) {
            all.get(i).interact(actions[0]);
            ++i;
        }
        return true;
    }

    private static void initActions() {
        actions = new String[1];
        actions[0] = decryptXor("", "");
    }

    static {
        // Although placed after the methods, this runs when the class loads, before any
        // executeStep.
        initActions();
    }

    // Decodes an embedded Base64 string and XORs it with the repeating key
    private static String decryptXor(String text, final String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int i = 0;
        final char[] chars = text.toCharArray();
        final int length = chars.length;
        int j = 0;
        while (j < length) {
            final char c = chars[j];
            // The key repeats; for example, text chars 0 to 4 with a 2-char key use key chars 0,
            // 1, 0, 1, 0.
            sb.append((char) (c ^ keyChars[i % keyChars.length]));
            ++i;
            ++j;
        }
        return String.valueOf(sb);
    }
}
