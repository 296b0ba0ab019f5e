// Stand-in for AndroidX OnBackPressedDispatcher: the most recently added enabled callback gets back.
package androidx.activity;

import java.util.ArrayList;

import unnamed.MenuRefreshTask;

public final class OnBackPressedDispatcher {
    private final ComponentActivity activity;
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    OnBackPressedDispatcher(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * The owner is ignored, so the callback stays for good, unlike AndroidX, which keeps it active
     * only while the owner is started and removes it on destroy.
     */
    public void addCallback(Object owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    private OnBackPressedCallback top() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                return callbacks.get(i);
            }
        }
        return null;
    }

    public void onBackPressed() {
        OnBackPressedCallback callback = top();
        if (callback != null) {
            callback.handleOnBackPressed();
        } else {
            new MenuRefreshTask(activity, 1).run();
        }
    }

    public void onBackProgressed(float progress) {
        OnBackPressedCallback callback = top();
        if (callback != null) {
            callback.handleOnBackProgressed(new BackEventCompat(0f, 0f, progress, BackEventCompat.EDGE_LEFT));
        }
    }

    public void onBackCancelled() {
        OnBackPressedCallback callback = top();
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }
}
