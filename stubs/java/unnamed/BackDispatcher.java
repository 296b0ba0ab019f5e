// Stand-in for AndroidX OnBackPressedDispatcher: the most recently added enabled callback gets back.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    private final HostActivity activity;
    private final ArrayList<kt0> callbacks = new ArrayList<>();

    BackDispatcher(HostActivity activity) {
        this.activity = activity;
    }

    public void addCallback(Object owner, kt0 callback) {
        callbacks.add(callback);
    }

    private kt0 top() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                return callbacks.get(i);
            }
        }
        return null;
    }

    public void onBackPressed() {
        kt0 callback = top();
        if (callback != null) {
            callback.b();
        } else {
            new MenuRefreshTask(activity, 1).run();
        }
    }

    public void onBackProgressed(float progress) {
        kt0 callback = top();
        if (callback != null) {
            je event = new je();
            event.c = progress;
            callback.c(event);
        }
    }

    public void onBackCancelled() {
        kt0 callback = top();
        if (callback != null) {
            callback.a();
        }
    }
}
