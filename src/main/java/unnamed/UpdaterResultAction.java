package unnamed;

import app.cyritor.AndroidRelease;
import app.cyritor.AndroidUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of a check, on the main thread. Code 0: a newer release, downloaded and verified. Code 1:
 * the check failed; release is the cached release or null. Code 2: nothing newer on the server,
 * release is the valid cached release. A release becomes pending and is offered; none gives an
 * error status.
 */
public final class UpdaterResultAction implements Function0 {
    public final AndroidUpdater updater;
    public final AndroidRelease release;
    public final boolean force;
    public final int code;

    public UpdaterResultAction(AndroidUpdater updater, AndroidRelease release, boolean force, int code) {
        this.updater = updater;
        this.release = release;
        this.force = force;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        AndroidRelease ready = release;
        if (ready == null) {
            AndroidUpdater.setStatus(updater, "error", "Couldn’t check for updates. Try again later.");
        } else {
            updater.pendingRelease = ready;
            AndroidUpdater.setStatus(updater, "ready", "Version " + ready.versionName + " is ready to install.");
            updater.promptInstall(force);
        }
        return Unit.INSTANCE;
    }
}
