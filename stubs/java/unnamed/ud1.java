// Stand-in for AndroidX DynamicAnimation's SpringAnimation: moves a tz's value to the vd1 spring's rest position, one frame every 16 ms on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class ud1 implements Runnable {
    /** OnAnimationUpdateListener. */
    public interface UpdateListener {
        void update(ud1 animation, float value, float velocity);
    }

    /** OnAnimationEndListener. */
    public interface EndListener {
        void end(ud1 animation, boolean canceled, float value, float velocity);
    }

    /** The frame handler that all springs share. */
    public static final Handler m = new Handler(Looper.getMainLooper());

    public final tz holder;
    /** Velocity in units per second. */
    public float a;
    public boolean e;
    /** Minimum visible change; the spring stops once it is closer than 0.75 of it. */
    public float g = 1f;
    public final ArrayList<EndListener> h = new ArrayList<>();
    public final ArrayList<UpdateListener> i = new ArrayList<>();
    public vd1 j;
    private long frameTime;

    public ud1(tz holder) {
        this.holder = holder;
    }

    /** Starts the animation; a running one goes on. */
    public void d() {
        if (e) return;
        e = true;
        frameTime = SystemClock.uptimeMillis();
        m.postDelayed(this, 16);
    }

    /** Cancels a running animation; the end listeners hear canceled = true. */
    public void a() {
        if (e) end(true);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        double x = holder.a - j.finalPosition, v = a;
        double c = 2 * j.dampingRatio * Math.sqrt(j.stiffness);
        // Semi-implicit Euler steps of 1 ms keep the spring stable at any stiffness used here.
        for (long t = frameTime; t < now; t++) {
            v += (-j.stiffness * x - c * v) * 0.001;
            x += v * 0.001;
        }
        frameTime = now;
        float threshold = g * 0.75f;
        boolean done = Math.abs(x) < threshold && Math.abs(v) < threshold * 62.5f;
        holder.a = done ? j.finalPosition : (float) (j.finalPosition + x);
        a = done ? 0f : (float) v;
        for (UpdateListener listener : new ArrayList<>(i)) listener.update(this, holder.a, a);
        if (done) end(false);
        else m.postDelayed(this, 16);
    }

    private void end(boolean canceled) {
        e = false;
        m.removeCallbacks(this);
        for (EndListener listener : new ArrayList<>(h)) listener.end(this, canceled, holder.a, a);
    }
}
