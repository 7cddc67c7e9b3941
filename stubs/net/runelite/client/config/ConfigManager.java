// Stand-in for the host client's settings store.
package net.runelite.client.config;

import com.google.inject.Singleton;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@Singleton
public class ConfigManager
{
    private final Map<String, String> values = new HashMap<>();

    public void setConfiguration(String group, String key, String value) {
        values.put(group + "." + key, value);
    }

    public <T extends Config> T getConfig(Class<T> type) {
        final String group = type.getAnnotation(ConfigGroup.class).value();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            final String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
            final Class<?> returnType = method.getReturnType();
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            if (returnType.isEnum()) {
                return Enum.valueOf((Class) returnType, value);
            }
            // Converts only enums, ints and booleans, any other type getting a Boolean; RuneLite's
            // ConfigManager also converts strings and more.
            return returnType == int.class ? Integer.parseInt(value) : Boolean.parseBoolean(value);
        });
    }
}
