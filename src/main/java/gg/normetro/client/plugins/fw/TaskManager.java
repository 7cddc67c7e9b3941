/*
 * Keeps tasks in the order added and, on each run, stops at the first task that acts, exposing its
 * TaskDesc name as currentTask.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.runelite.client.eventbus.EventBus;

public class TaskManager
{
    private final List<Task> tasks = new ArrayList<>();

    private final EventBus eventBus;

    @Getter
    private String currentTask;

    @Inject
    public TaskManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void add(Task... added) {
        for (Task task : added) {
            tasks.add(task);
            // Each added task's class must carry TaskDesc, or getAnnotation returns null and this
            // throws NullPointerException.
            if (task.getClass().getAnnotation(TaskDesc.class).register()) {
                eventBus.register(task);
            }
        }
    }

    public void run() {
        // Cleared first so a round where no task returns true reports null.
        currentTask = null;
        for (Task task : tasks) {
            if (task.run()) {
                currentTask = task.getClass().getAnnotation(TaskDesc.class).name();
                return;
            }
        }
    }
}
