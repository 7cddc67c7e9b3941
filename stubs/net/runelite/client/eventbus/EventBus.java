// Stand-in for the host client's event bus.
package net.runelite.client.eventbus;

import com.google.inject.Singleton;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

@Singleton
public class EventBus
{
    private final List<Object> subscribers = new ArrayList<>();

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    @SneakyThrows
    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0] == event.getClass()) {
                    // Subscriber exceptions escape post here; RuneLite's EventBus logs them and
                    // carries on.
                    method.invoke(subscriber, event);
                }
            }
        }
    }
}
