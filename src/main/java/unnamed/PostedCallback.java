package unnamed;

import app.cyritor.AndroidUpdater;

import kotlin.jvm.functions.Function0;

/** Posted to the main thread by AndroidUpdater.runOnMain (kind 3): runs the callback unless the updater is destroyed. */
public final class PostedCallback implements Runnable {
    public final int kind;
    public final AndroidUpdater updater;
    public final Function0 callback;

    public PostedCallback(int kind, AndroidUpdater updater, Function0 callback) {
        this.kind = kind;
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!updater.destroyed) callback.invoke();
    }
}
