// Stand-in for Tauri's PluginHandle (tauri-android): a loaded plugin instance and its command dispatch.
package app.tauri.plugin;

import java.lang.reflect.InvocationTargetException;

import unnamed.PluginInvocation;

public final class PluginHandle {
    public final String name;
    public final Plugin instance;

    public PluginHandle(String name, Plugin plugin) {
        this.name = name;
        this.instance = plugin;
    }

    /** Calls the plugin's public method named after the command; a missing command or a failure rejects the call. */
    public void invoke(PluginInvocation invoke) {
        try {
            instance.getClass().getMethod(invoke.command, PluginInvocation.class).invoke(instance, invoke);
        } catch (InvocationTargetException e) {
            invoke.reject(String.valueOf(e.getCause().getMessage()));
        } catch (ReflectiveOperationException e) {
            invoke.reject("No command " + invoke.command + " found for plugin " + name);
        }
    }
}
