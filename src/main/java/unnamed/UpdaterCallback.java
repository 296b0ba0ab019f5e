package unnamed;

import app.cyritor.AndroidUpdater;

/** UpdaterAction under the name downloadRelease uses (kind 0: the download started). */
public final class UpdaterCallback extends UpdaterAction {
    public UpdaterCallback(AndroidUpdater updater, int kind) {
        super(updater, kind);
    }
}
