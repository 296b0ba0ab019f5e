package unnamed;

import android.graphics.Color;
import android.webkit.WebView;

import app.cyritor.MainActivity;
import app.cyritor.NativeShell;
import app.cyritor.Native_navigationKt;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a page request that carries a string, on the UI thread. Kind 0 shows a message, 1 sets the
 * navigation, 2 the appearance and 3 the editor toolbar.
 */
public final class MainStringTask implements Runnable {
    public final MainActivity activity;
    public final String value;
    public final int kind;

    public MainStringTask(MainActivity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NativeShell shell = activity.getNativeShell();
        switch (kind) {
            case 0 -> {
                // The value is already a quoted JavaScript string.
                WebView webView = activity.webView;
                if (webView != null) {
                    webView.evaluateJavascript("window.dispatchEvent(new CustomEvent('notes2:message', {detail:" + value + "}))", null);
                }
            }
            case 1 -> {
                // An invalid navigation is held as null; the file keeps what was sent, so the next
                // start reads back the same.
                shell.navigationHolder.setValue(Native_navigationKt.parseNavigation(value));
                FileText.writeText(shell.navigationFile, value);
                // The page is ready once it sends a navigation; the events kept until then go out.
                shell.ready = true;
                while (!shell.pendingScripts.isEmpty()) {
                    String script = (String) shell.pendingScripts.removeFirst();
                    if (shell.webView != null) {
                        shell.webView.evaluateJavascript(script, null);
                    }
                }
                shell.getLayout().updateBottomBar();
            }
            case 2 -> {
                // {dark, scrim}: the same choice as setBars; invalid JSON changes nothing.
                try {
                    JSONObject appearance = new JSONObject(value);
                    String scrim = appearance.optString("scrim");
                    activity.applySystemBars(appearance.optBoolean("dark"),
                            Pattern.matches("#[0-9a-fA-F]{6}", scrim) ? Color.parseColor(scrim) : null);
                } catch (JSONException ignored) {}
            }
            default -> {
                // A JSON array of command names; anything else means the default commands (null).
                ArrayList<String> commands = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(value);
                    for (int i = 0; i < array.length(); i++) {
                        commands.add(array.getString(i));
                    }
                } catch (JSONException invalid) {
                    commands = null;
                }
                shell.toolbarCommands.setValue(commands);
                shell.getLayout().updateBottomBar();
            }
        }
    }
}
