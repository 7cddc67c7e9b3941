// Stand-in for the host client's settings group annotation.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigGroup
{
    String value();
}
