/*
 * TaskManager reads name as currentTask and register to subscribe the task to events.
 */
package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc
{
    String name();

    boolean register() default false;
}
