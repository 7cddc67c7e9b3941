// Stand-in for the host client's plugin annotation.
package net.runelite.client.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginDescriptor
{
    String name();
}
