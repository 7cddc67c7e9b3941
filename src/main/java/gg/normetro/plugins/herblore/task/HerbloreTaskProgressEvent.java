/*
 * Immutable value that carries a herblore method, herb and potion.
 */
package gg.normetro.plugins.herblore.task;

import lombok.Value;

@Value
public class HerbloreTaskProgressEvent
{
    HerbloreStage method;

    Herb herb;

    Potion potion;
}
