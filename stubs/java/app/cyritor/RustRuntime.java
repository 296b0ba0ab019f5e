// Stand-in for the Rust side of Tauri/wry (native code): creates the web view at start and routes plugin commands.
package app.cyritor;

import app.tauri.dialog.DialogPlugin;
import app.tauri.plugin.PluginManager;

import org.json.JSONObject;

public final class RustRuntime {
    public static final String START_URL = "https://tauri.localhost/";

    /**
     * What the native side does when the activity is created: the web view becomes the content
     * view before the activity hears of it, then the start page loads.
     */
    public static void start(WryActivity activity) {
        RustWebView webView = new RustWebView(activity);
        activity.setContentView(webView);
        activity.setWebView(webView);
        // The plugins the app registers load with the web view, for this activity.
        PluginManager.load("dialog", new DialogPlugin(activity));
        webView.loadUrlMainThread(START_URL);
    }

    /**
     * Routes a plugin command, as the page's invoke('plugin:PLUGIN|COMMAND', args) would.
     */
    public static Object invoke(String plugin, String command, JSONObject args) {
        return PluginManager.INSTANCE.runCommand(plugin, command, args);
    }
}
