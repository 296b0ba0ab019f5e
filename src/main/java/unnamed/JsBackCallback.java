package unnamed;

import android.webkit.ValueCallback;

import app.cyritor.MainActivity;

/** Receives the page's back answer: "true" means the page handled it, anything else takes the default back. */
public final class JsBackCallback implements ValueCallback<String> {
    public final MainActivity activity;

    public JsBackCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(String value) {
        if (!"true".equals(value)) {
            new MenuRefreshTask(activity, 1).run();
        }
    }
}
