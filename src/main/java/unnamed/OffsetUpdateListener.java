package unnamed;

import app.cyritor.ShellLayout;

/** Moves the drawer with each frame of the settle spring. */
public final class OffsetUpdateListener implements ud1.UpdateListener {
    public final ShellLayout layout;

    public OffsetUpdateListener(ShellLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void update(ud1 animation, float value, float velocity) {
        ShellLayout.applyAnimatedOffset(layout, value);
    }
}
