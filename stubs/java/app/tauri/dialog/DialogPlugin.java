// Stand-in for tauri-plugin-dialog's DialogPlugin (app.tauri.dialog): the message command.
package app.tauri.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.tauri.plugin.Plugin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundTask;
import unnamed.PluginInvocation;

public final class DialogPlugin extends Plugin {
    public DialogPlugin(Activity activity) {
        super(activity);
    }

    /** Shows the message on the UI thread (BackgroundTask kind 1); the dialog's listeners answer the call. */
    public void message(PluginInvocation invoke) throws JSONException {
        MessageOptions options = new MessageOptions(invoke.args);
        if (activity.isFinishing()) {
            invoke.reject("App is finishing");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, options, invoke, 1));
    }

    /** The dialog's answer to the call: the pressed button's label, and whether it was dismissed instead. */
    public static void answer(PluginInvocation invoke, String value, boolean cancelled) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("value", value);
        answer.put("cancelled", cancelled);
        invoke.resolve(new JSONObject(answer));
    }
}
