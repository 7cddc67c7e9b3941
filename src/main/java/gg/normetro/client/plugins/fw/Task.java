/*
 * Unit of work TaskManager polls; returning true from run ends that round.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task
{
    public abstract boolean run();
}
