// Stand-in for the host client's settings interface.
package net.runelite.client.config;

public interface Config
{
}
