// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver (pause/resume), fed by an activity's lifecycle callbacks.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * No LifecycleOwner argument, unlike DefaultLifecycleObserver's onPause(owner).
     */
    public void onPause() {}

    public void onResume() {}

    @Override public void onActivityResumed(Activity a) { onResume(); }
    @Override public void onActivityPaused(Activity a) { onPause(); }
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
