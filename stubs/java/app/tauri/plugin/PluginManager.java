// Stand-in for Tauri's PluginManager (tauri-android) under its minified members: a = the instance,
// b = the live activities, c = the current one, d = the loaded plugins by name.
package app.tauri.plugin;

import androidx.appcompat.app.AppCompatActivity;

import app.cyritor.TauriActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.PluginInvocation;

public final class PluginManager {
    public static final PluginManager a = new PluginManager();
    public static final LinkedHashMap b = new LinkedHashMap();
    public static AppCompatActivity c;
    public static final Map d = new LinkedHashMap();

    /** Registers a created activity; it becomes the current one. */
    public static void b(TauriActivity activity) {
        b.put(activity, Boolean.TRUE);
        c = activity;
    }

    public static void load(String name, Plugin plugin) {
        d.put(name, new PluginHandle(name, plugin));
    }

    /** Runs a command the Rust side received; the returned call settles when the plugin answers. */
    public PluginInvocation runCommand(String plugin, String command, JSONObject args) {
        PluginInvocation invoke = new PluginInvocation(command, args);
        PluginHandle handle = (PluginHandle) d.get(plugin);
        if (handle == null) {
            invoke.reject("Plugin " + plugin + " not initialized");
        } else {
            handle.invoke(invoke);
        }
        return invoke;
    }
}
