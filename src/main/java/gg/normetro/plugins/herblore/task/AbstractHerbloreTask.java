/*
 * Base class for herblore tasks that act only when the configured method is one of the stages the
 * subclass passed in. run checks that gate, then calls executeStep.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter
public abstract class AbstractHerbloreTask extends Task
{
    private final SquireHerblore plugin;

    private final List<HerbloreStage> stages;

    private final HerbloreConfig config;

    @Inject
    public AbstractHerbloreTask(SquireHerblore plugin, HerbloreConfig config, HerbloreStage... stages) {
        this.plugin = plugin;
        // Null varargs become an empty list, so run then always returns false.
        this.stages = (stages == null) ? Collections.emptyList() : Arrays.asList(stages);
        this.config = config;
    }

    public boolean run() {
        // The && short-circuits, so executeStep is never called for a method not in the list.
        return this.stages.contains(this.config.method()) && this.executeStep();
    }

    public abstract boolean executeStep();
}
