package unnamed;

import android.content.DialogInterface;

import app.cyritor.AndroidUpdater;

/** The update dialog's buttons: 0 Install verifies and installs, 1 Later snoozes the prompt for a day. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AndroidUpdater updater;

    public DialogButtonListener(int kind, AndroidUpdater updater) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            updater.verifyUpdate();
        } else {
            updater.preferences.edit().putLong("snooze-until", System.currentTimeMillis() + 24L * 3600000L).apply();
        }
    }
}
