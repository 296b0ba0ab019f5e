/*
 * Replaces the updater's stored status with a downloading one at the held percent, then sends that
 * same JSON through the status listener.
 */
package unnamed;

import app.cyritor.AndroidUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends the download's whole percent to the page; setStatus cannot carry progress. */
public final class ProgressCallback implements Function0 {
    public final AndroidUpdater updater;
    public final int percent;

    public ProgressCallback(AndroidUpdater updater, int percent) {
        this.updater = updater;
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        // The stored statusJson is updated first, so what is sent and what the updater keeps stay
        // identical.
        updater.statusJson = updater.buildStatus("downloading", "Downloading the update…", percent);
        updater.statusListener.send(updater.statusJson);
        return Unit.INSTANCE;
    }
}
