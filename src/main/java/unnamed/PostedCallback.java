package unnamed;

import app.cyritor.AndroidUpdater;

/** Posted to the main thread by AndroidUpdater.runOnMain (kind 3): runs the callback unless the updater is destroyed. */
public final class PostedCallback implements Runnable {
    public final int kind;
    public final AndroidUpdater updater;
    public final UiCallback callback;

    public PostedCallback(int kind, AndroidUpdater updater, UiCallback callback) {
        this.kind = kind;
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!updater.destroyed) callback.invoke();
    }
}
