package app.cyritor;

import android.content.Context;
import android.webkit.WebView;

import java.util.LinkedHashMap;

import unnamed.BackgroundTask;

/**
 * The wry web view template: the Rust side loads pages through {@link #loadUrlMainThread}.
 */
public final class RustWebView extends WebView {
    public RustWebView(Context context) {
        super(context);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setDomStorageEnabled(true);
    }

    public final void loadUrlMainThread(String url) {
        this.post(new BackgroundTask(this, url, new LinkedHashMap(), 5));
    }
}
