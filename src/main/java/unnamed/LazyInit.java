/*
 * Function0 factory that builds a new MainActivity part on each invocation, choosing the part by
 * kind. Any kind other than 0 or 1 reaches the default branch and builds an AndroidUpdater.
 */
package unnamed;

import app.cyritor.AndroidClipboard;
import app.cyritor.AndroidUpdater;
import app.cyritor.MainActivity;
import app.cyritor.NativeShell;

import kotlin.jvm.functions.Function0;

/** Creates MainActivity's lazy parts: kind 0 the native shell, 1 the clipboard, 2 the updater. */
public final class LazyInit implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public LazyInit(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new NativeShell(activity);
            // The clipboard and the updater each get their own WebChannel on the activity, named
            // for the part.
            case 1 -> new AndroidClipboard(activity, new WebChannel(activity, "clipboard"));
            default -> new AndroidUpdater(activity, new WebChannel(activity, "update"));
        };
    }
}
