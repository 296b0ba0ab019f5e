package app.cyritor;

import android.content.Intent;
import android.net.Uri;

import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;

import unnamed.PluginInvocation;

/** The start's plugin commands: a command as the page invokes it, and a new intent from the system. */
public final class StartPlugin {
    /** PLUGIN COMMAND {json}: prints "resolved {...}" or "rejected MESSAGE" when the call settles. */
    public static void plugin(String rest) throws Exception {
        String[] parts = rest.split("\\s+", 3);
        PluginInvocation call = (PluginInvocation) RustRuntime.invoke(parts[0], parts[1], new JSONObject(parts.length > 2 ? parts[2] : "{}"));
        call.then(settled -> System.out.println(settled.error != null ? "rejected " + settled.error : "resolved " + settled.result));
    }

    /** ACTION [uri]: delivers the intent to the activity; prints each loaded plugin that received it. */
    public static void intent(ActivityController<MainActivity> controller, String rest) {
        String[] parts = rest.split("\\s+");
        Intent intent = new Intent(parts[0], parts.length > 1 ? Uri.parse(parts[1]) : null);
        controller.newIntent(intent);
        for (Object value : PluginManager.plugins.values()) {
            PluginHandle handle = (PluginHandle) value;
            if (handle.instance.newIntent == intent) {
                System.out.println("plugin " + handle.name + " <- " + intent);
            }
        }
    }
}
