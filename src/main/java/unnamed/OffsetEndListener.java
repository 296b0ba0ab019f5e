package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

import app.cyritor.ShellLayout;

/** Puts the drawer exactly at the spring's destination when the settle ends uncancelled. */
public final class OffsetEndListener implements DynamicAnimation.OnAnimationEndListener {
    public final ShellLayout layout;
    public final float destination;

    public OffsetEndListener(ShellLayout layout, float destination) {
        this.layout = layout;
        this.destination = destination;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        ShellLayout.finishOffset(layout, destination, canceled);
    }
}
