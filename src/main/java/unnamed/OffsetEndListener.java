package unnamed;

import app.cyritor.ShellLayout;

/** Puts the drawer exactly at the spring's destination when the settle ends uncancelled. */
public final class OffsetEndListener implements ud1.EndListener {
    public final ShellLayout layout;
    public final float destination;

    public OffsetEndListener(ShellLayout layout, float destination) {
        this.layout = layout;
        this.destination = destination;
    }

    @Override
    public final void end(ud1 animation, boolean canceled, float value, float velocity) {
        ShellLayout.finishOffset(layout, destination, canceled);
    }
}
