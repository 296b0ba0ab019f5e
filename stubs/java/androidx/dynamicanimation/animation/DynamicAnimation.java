// Stand-in for AndroidX DynamicAnimation: the base of SpringAnimation and its listener types.
package androidx.dynamicanimation.animation;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {
    public interface OnAnimationUpdateListener {
        void onAnimationUpdate(DynamicAnimation animation, float value, float velocity);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
    }
}
