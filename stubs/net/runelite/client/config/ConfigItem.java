// Stand-in for the host client's settings item annotation.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem
{
    String keyName();
}
