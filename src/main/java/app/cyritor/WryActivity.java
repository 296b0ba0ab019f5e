package app.cyritor;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The wry activity template: the Rust side creates the web view on create and hands it to
 * {@link #onWebViewCreate}.
 */
public abstract class WryActivity extends AppCompatActivity {
    public RustWebView mWebView;

    /**
     * Whether the back key navigates the web view's history.
     */
    public boolean getHandleBackNavigation() {
        return true;
    }

    public void onWebViewCreate(RustWebView webView) {
    }

    /**
     * Called by the Rust side once the web view exists and is the content view.
     */
    public final void setWebView(RustWebView webView) {
        this.mWebView = webView;
        this.onWebViewCreate(webView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RustRuntime.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        RustWebView webView = this.mWebView;
        if (keyCode == KeyEvent.KEYCODE_BACK && this.getHandleBackNavigation() && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
