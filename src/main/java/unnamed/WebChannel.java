package unnamed;

import app.cyritor.MainActivity;
import app.cyritor.RustWebView;

/** Sends JSON to the page as the detail of a 'notes2:NAME' event, from any thread. */
public final class WebChannel {
    public final MainActivity activity;
    public final String name;

    public WebChannel(MainActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    public final void send(String json) {
        activity.runOnUiThread(() -> {
            RustWebView webView = activity.webView;
            if (webView != null) {
                webView.evaluateJavascript("window.dispatchEvent(new CustomEvent('notes2:" + name + "', {detail:" + json + "}))", null);
            }
        });
    }
}
