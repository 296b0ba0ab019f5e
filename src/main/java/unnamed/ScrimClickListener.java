package unnamed;

import android.view.View;

import app.cyritor.ShellLayout;

/** A tap on the scrim closes the drawer, animated. */
public final class ScrimClickListener implements View.OnClickListener {
    public final ShellLayout layout;

    public ScrimClickListener(ShellLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.settle(true);
    }
}
