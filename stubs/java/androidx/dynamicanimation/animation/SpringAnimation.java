// Stand-in for AndroidX DynamicAnimation's SpringAnimation: moves a FloatValueHolder's value to the SpringForce's rest position, one frame every 16 ms on the main thread.
package androidx.dynamicanimation.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> implements Runnable {
    /** The frame handler that all springs share. */
    private static final Handler FRAME_HANDLER = new Handler(Looper.getMainLooper());

    private final FloatValueHolder holder;
    /** Velocity in units per second. */
    public float mVelocity;
    public boolean mRunning;
    /** Minimum visible change; the spring stops once it is closer than 0.75 of it. */
    public float mMinVisibleChange = 1f;
    public final ArrayList<OnAnimationEndListener> mEndListeners = new ArrayList<>();
    public final ArrayList<OnAnimationUpdateListener> mUpdateListeners = new ArrayList<>();
    public SpringForce mSpring;
    private long frameTime;

    public SpringAnimation(FloatValueHolder holder) {
        this.holder = holder;
    }

    /** Starts the animation; a running one goes on. */
    public void start() {
        if (mRunning) return;
        mRunning = true;
        frameTime = SystemClock.uptimeMillis();
        FRAME_HANDLER.postDelayed(this, 16);
    }

    /** Cancels a running animation; the end listeners hear canceled = true. */
    public void cancel() {
        if (mRunning) end(true);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        double x = holder.getValue() - mSpring.finalPosition, v = mVelocity;
        double c = 2 * mSpring.dampingRatio * Math.sqrt(mSpring.stiffness);
        // Semi-implicit Euler steps of 1 ms keep the spring stable at any stiffness used here.
        for (long t = frameTime; t < now; t++) {
            v += (-mSpring.stiffness * x - c * v) * 0.001;
            x += v * 0.001;
        }
        frameTime = now;
        float threshold = mMinVisibleChange * 0.75f;
        boolean done = Math.abs(x) < threshold && Math.abs(v) < threshold * 62.5f;
        holder.setValue(done ? mSpring.finalPosition : (float) (mSpring.finalPosition + x));
        mVelocity = done ? 0f : (float) v;
        for (OnAnimationUpdateListener listener : new ArrayList<>(mUpdateListeners)) listener.onAnimationUpdate(this, holder.getValue(), mVelocity);
        if (done) end(false);
        else FRAME_HANDLER.postDelayed(this, 16);
    }

    private void end(boolean canceled) {
        mRunning = false;
        FRAME_HANDLER.removeCallbacks(this);
        for (OnAnimationEndListener listener : new ArrayList<>(mEndListeners)) listener.onAnimationEnd(this, canceled, holder.getValue(), mVelocity);
    }
}
