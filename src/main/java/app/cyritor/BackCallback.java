/*
 * Maps the system back gesture onto a ShellLayout drawer. Progress drags the drawer partly closed,
 * a commit settles it closed, and a cancel springs it back open.
 */
package app.cyritor;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.dynamicanimation.animation.SpringAnimation;

public final class BackCallback extends OnBackPressedCallback {
    public final ShellLayout layout;

    public BackCallback(ShellLayout layout) {
        // It starts disabled, and the layout enables it only while the drawer is open.
        super(false);
        this.layout = layout;
    }

    @Override
    public final void handleOnBackCancelled() {
        layout.settleWithFling(0.0F, true);
    }

    @Override
    public final void handleOnBackPressed() {
        layout.settleWithFling(0.0F, false);
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat event) {
        ShellLayout layout = this.layout;
        // Stops a running spring so it does not overwrite the offset that the gesture drives.
        SpringAnimation running = layout.offsetAnimation;
        if (running != null) {
            running.cancel();
        }
        // Progress 0.5 on an 800 px drawer gives (1 - 0.2) * 800 = 640.
        float f = layout.drawerWidth;

        // The back gesture's progress closes the drawer by up to 40%.
        ShellLayout.applyOffset(layout, (1f - event.getProgress() * 0.4f) * (f));
    }
}
