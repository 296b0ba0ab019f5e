// Stand-in for Tauri's PluginManager (tauri-android): the live activities, the current one and the
// loaded plugins by name.
package app.tauri.plugin;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.PluginInvocation;

public final class PluginManager {
    public static final PluginManager INSTANCE = new PluginManager();
    public static final LinkedHashMap activities = new LinkedHashMap();
    public static AppCompatActivity activity;
    public static final Map plugins = new LinkedHashMap();

    /** Registers a created activity; it becomes the current one. */
    public static void onCreate(AppCompatActivity activity) {
        activities.put(activity, Boolean.TRUE);
        PluginManager.activity = activity;
    }

    public static void load(String name, Plugin plugin) {
        plugins.put(name, new PluginHandle(name, plugin));
    }

    /** Runs a command the Rust side received; the returned call settles when the plugin answers. */
    public PluginInvocation runCommand(String plugin, String command, JSONObject args) {
        PluginInvocation invoke = new PluginInvocation(command, args);
        PluginHandle handle = (PluginHandle) plugins.get(plugin);
        if (handle == null) {
            invoke.reject("Plugin " + plugin + " not initialized");
        } else {
            handle.invoke(invoke);
        }
        return invoke;
    }
}
