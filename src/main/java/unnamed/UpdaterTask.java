package unnamed;

import app.cyritor.AndroidUpdater;

/**
 * Runs on the updater's executor (kind 1): verifies the cached APK against the pending release
 * once more before installing. A failure deletes the cache. The flag taken by verifyUpdate is
 * freed on every exit.
 */
public final class UpdaterTask implements Runnable {
    public final AndroidUpdater updater;
    public final int kind;

    public UpdaterTask(AndroidUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            updater.verifyApk(updater.apkFile, updater.pendingRelease);
            updater.postToMain(new UpdaterAction(updater, 2));
        } catch (Exception error) {
            updater.apkFile.delete();
            updater.manifestFile.delete();
            updater.postToMain(new UpdaterAction(updater, 3));
        } finally {
            updater.checkInProgress.set(false);
        }
    }
}
