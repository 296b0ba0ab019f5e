package unnamed;

import app.cyritor.AndroidUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An updater step run on the main thread: kind 0 the download started, 1 nothing newer, 2 the
 * cached APK verified again (the page is asked to finish saving, then calls
 * finishUpdatePreparation), 3 that verification failed.
 */
public class UpdaterAction implements Function0 {
    public final AndroidUpdater updater;
    public final int kind;

    public UpdaterAction(AndroidUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> new ProgressCallback(updater, 0).invoke();
            case 1 -> {
                updater.pendingRelease = null;
                AndroidUpdater.setStatus(updater, "idle", "Cyritor is up to date.");
            }
            case 2 -> {
                updater.installRequested = true;
                AndroidUpdater.setStatus(updater, "preparing", "Finishing saving before the update…");
            }
            default -> {
                updater.pendingRelease = null;
                AndroidUpdater.setStatus(updater, "error", "The update couldn’t be verified and was removed.");
            }
        }
        return Unit.INSTANCE;
    }
}
