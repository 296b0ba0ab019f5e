package unnamed;

import app.cyritor.MainActivity;
import app.cyritor.NativeShell;

/**
 * Runs a page request without arguments on the UI thread: kind 0 checks for updates, 1 opens the
 * drawer, 2 installs the pending update.
 */
public final class MainActionTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActionTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> activity.getUpdater().checkForUpdates(true);
            case 1 -> {
                // The drawer opens only where a swipe could open it.
                NativeShell shell = activity.getNativeShell();
                if (shell.layout != null && shell.isNativeShellEnabled() && shell.getNavigation() != null) {
                    shell.getLayout().settleWithFling(0f, true);
                }
            }
            default -> activity.getUpdater().verifyUpdate();
        }
    }
}
