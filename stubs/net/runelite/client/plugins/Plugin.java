// Stand-in for the host client's plugin base class.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;

public abstract class Plugin implements Module
{
    protected Injector injector;

    @Override
    public void configure(Binder binder) {
    }

    protected abstract void startUp();
}
