/*
 * Work modes; SquireHerblore resolves both ALL_STAGES values each tick into MAKE_UNF_POTS or
 * FINISH_POTS.
 */
package gg.normetro.plugins.herblore.task;

public enum HerbloreStage
{
    CLEAN_HERBS,
    MAKE_UNF_POTS,
    FINISH_POTS,
    ALL_STAGES,
    ALL_STAGES_ALL_HERBS
}
