// Stand-in for the host client's event handler annotation.
package net.runelite.client.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe
{
}
