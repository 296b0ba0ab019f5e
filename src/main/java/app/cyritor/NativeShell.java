/*
 * Holds the native shell's state and carries events from the native UI into the page. Enabled
 * flag, saved navigation, editing mode, toolbar commands and insets live in Compose mutable state,
 * so UI that reads them redraws when they change. The enabled flag comes from shared preferences
 * and the navigation from a JSON file in app storage. postEvent turns an event into a script call
 * on the page, queueing scripts in pendingScripts until ready is set, and sendEvent settles the
 * layout first. The layout field is filled in by MainActivity.installShellLayout, and getLayout
 * throws until that has happened.
 */
package app.cyritor;

import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.ArrayDeque;

import org.json.JSONObject;

import unnamed.FileText;
import unnamed.KeyValue;

public final class NativeShell {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final File navigationFile;
    public final ArrayDeque pendingScripts = new ArrayDeque();
    public final MutableState nativeEnabled;
    public final MutableState navigationHolder;

    public final MutableState editing;
    public final MutableState toolbarCommands;
    public final MutableState insets;
    public boolean ready;
    public WebView webView;
    public volatile Boolean swipeVerdict;
    public ShellLayout layout;

    public NativeShell(MainActivity activity) {
        File file;
        ShellNavigation initialNavigation = null;
        this.activity = activity;
        this.preferences = this.activity.getSharedPreferences("native-shell", 0);
        this.navigationFile = file = new File(this.activity.getFilesDir(), "native-navigation.json");
        // Defaults to disabled when the preference has never been written.
        this.nativeEnabled = SnapshotStateKt.mutableStateOf(this.preferences.getBoolean("enabled", false));
        try {
            // A missing file gives null, and a read failure is swallowed; parseNavigation itself
            // returns null on invalid content, so the shell starts without navigation instead of
            // failing.
            initialNavigation = (this.navigationFile.exists() ? this.navigationFile : null) == null ? null : Native_navigationKt.parseNavigation(FileText.readText(this.navigationFile));
        } catch (Exception ignored) {}
        this.navigationHolder = SnapshotStateKt.mutableStateOf(initialNavigation);
        this.editing = SnapshotStateKt.mutableStateOf(false);
        this.toolbarCommands = SnapshotStateKt.mutableStateOf(null);
        // Three zero insets until the layout reports real values.
        this.insets = SnapshotStateKt.mutableStateOf(new int[3]);
    }

    public final boolean isNativeShellEnabled() {
        return (Boolean)this.nativeEnabled.getValue();
    }

    public final ShellLayout getLayout() {
        ShellLayout shellLayout = this.layout;
        if (shellLayout == null) {
            // Thrown whenever the shell is used before installShellLayout has created the layout.
            throw new UninitializedPropertyAccessException("layout");
        }
        return shellLayout;
    }

    public final ShellNavigation getNavigation() {
        return (ShellNavigation)this.navigationHolder.getValue();
    }

    public final void sendEvent(String type, KeyValue ... args) {
        // Settles the layout before the page receives the event.
        this.getLayout().settle(true);
        this.postEvent(type, args);
    }

    public final void postEvent(String type, KeyValue ... args) {
        try {
            JSONObject message = new JSONObject().put("type", type);
            for (KeyValue keyValue : args) {
                message.put((String)keyValue.first, keyValue.second);
            }
            // The guard makes the call a no-op when the page has not defined __notes2Native; with
            // type "open" and one pair ("id","abc") the argument is a JSON object holding type
            // "open" and id "abc".
            String script = "window.__notes2Native&&window.__notes2Native.run(" + message + ")";
            // Once ready, the script runs at once on the current web view, and is dropped when
            // there is none.
            if (this.ready) {
                WebView view = this.webView;
                if (view != null) {
                    view.evaluateJavascript(script, null);
                }
                return;
            }
            // Until the page is ready the scripts are kept in order.
            this.pendingScripts.addLast(script);
        } catch (Throwable throwable) {
            // Any failure, such as a JSONException from put, propagates unchanged to the caller.
            throw NativeShell.<RuntimeException>rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
