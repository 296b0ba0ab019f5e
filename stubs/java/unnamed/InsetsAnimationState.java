// Stand-in for AndroidX WindowInsetsAnimationCompat.Impl21's running animation and the callback told when it ends.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InsetsAnimationState {
    public final Animation animation = new Animation();
    /** Called with the view and the animation when the animation ends. */
    public final Function2 onEnd;

    public InsetsAnimationState(Function2 onEnd) {
        this.onEnd = onEnd;
    }

    /** Stand-in for WindowInsetsAnimationCompat: its progress. */
    public static final class Animation {
        public float fraction;

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }
    }
}
