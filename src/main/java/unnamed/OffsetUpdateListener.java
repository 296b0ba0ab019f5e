/*
 * Spring update listener that forwards each frame's animated value to
 * ShellLayout.applyAnimatedOffset for the stored layout. The animation and velocity arguments are
 * not read.
 */
package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

import app.cyritor.ShellLayout;

/** Moves the drawer with each frame of the settle spring. */
public final class OffsetUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final ShellLayout layout;

    public OffsetUpdateListener(ShellLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        ShellLayout.applyAnimatedOffset(layout, value);
    }
}
