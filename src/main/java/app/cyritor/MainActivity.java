/*
 * Hosts the page's web view inside a native shell layout and keeps the window, the page and the
 * updater in step with the activity lifecycle. onCreate sets up edge-to-edge bars before the
 * superclass runs, then installs the shell layout, so any WebView later passed to setContentView
 * lands in the shell's content frame rather than replacing it. onWebViewCreate attaches the
 * JavaScript bridge and the back handlers. onPause and onResume tell the page about visibility and
 * stop or reschedule the updater's automatic check, and applySystemBars keeps bar icons and
 * background colors matched to light or dark mode.
 */
package app.cyritor;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import org.json.JSONObject;

import unnamed.ActivityPickContract;
import unnamed.JsBackCallback;
import unnamed.Lazy;
import unnamed.LazyInit;
import unnamed.MainStringTask;
import unnamed.NightModeCheck;
import unnamed.ResultCallback;
import unnamed.SystemBarDefaults;
import unnamed.WindowAppearance;
import unnamed.WindowAppearanceApi30;
import unnamed.WindowAppearanceApi35;
import unnamed.WindowAppearanceLegacy;

public final class MainActivity extends TauriActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityPickContract(this), new ResultCallback(1));
    /**
     * Each holder is read through getValue and cast by the typed getters below.
     */
    public final Lazy nativeShellHolder = new Lazy(new LazyInit(this, 0));
    public final Lazy clipboardHolder = new Lazy(new LazyInit(this, 1));
    public final Lazy updaterHolder = new Lazy(new LazyInit(this, 2));
    public RustWebView webView;
    /**
     * Written on the UI thread in onPause and onResume but read from the bridge thread through
     * isForeground, so the field is volatile.
     */
    public volatile boolean foreground;
    public byte[] pendingBytes;
    /**
     * Last bar color applied; kept so a shell layout created later can pick it up in
     * installShellLayout.
     */
    public Integer barsColor;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeImpl edgeToEdge;
        // Status bar stays transparent in both modes, while the navigation bar gets a light or
        // dark scrim.
        SystemBarStyle statusBarStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, NightModeCheck.INSTANCE);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(SystemBarDefaults.LIGHT_SCRIM, SystemBarDefaults.DARK_SCRIM, NightModeCheck.INSTANCE);
        Window window;
        boolean statusBarIsDark;
        boolean navigationBarIsDark;
        View view = this.getWindow().getDecorView();
        Resources resources = view.getResources();
        statusBarIsDark = NightModeCheck.INSTANCE.invoke(resources);
        navigationBarIsDark = NightModeCheck.INSTANCE.invoke(resources);
        // Picks the edge-to-edge implementation by API level: 30 and up, 29, or the oldest path
        // for everything below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else {
            edgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new EdgeToEdgeApi29() : new EdgeToEdgeApi28();
        }
        window = this.getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window = this.getWindow();
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window);
        // Edge-to-edge setup happens before the superclass creates its views, so the window flags
        // are already in place when content is laid out.
        super.onCreate(bundle);
        // Skipped when setContentView has already installed the layout, so the shell is never
        // built twice.
        if (this.getNativeShell().layout == null) {
            this.installShellLayout();
        }
        // Dark only when the night bits of uiMode say yes; an undefined night mode counts as
        // light.
        boolean dark = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        this.applySystemBars(dark, null);
    }

    @Override
    public final void onDestroy() {
        AndroidUpdater updater = this.getUpdater();
        updater.destroyed = true;
        updater.resumed = false;
        // Clears the scheduled automatic check and every other pending post, so no updater work
        // runs on the handler after destroy.
        updater.handler.removeCallbacks(updater.automaticCheckTask);
        updater.handler.removeCallbacksAndMessages(null);
        Dialog dialog = updater.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // shutdownNow also interrupts any running background task rather than waiting for it.
        updater.executor.shutdownNow();
        this.webView = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        this.foreground = false;
        RustWebView rustWebView = this.webView;
        if (rustWebView != null) {
            // The page listens for this event; detail false marks the app as hidden.
            rustWebView.evaluateJavascript("window.dispatchEvent(new CustomEvent('notes2:visibility', {detail:false}))", null);
        }
        AndroidUpdater updater = this.getUpdater();
        updater.resumed = false;
        updater.handler.removeCallbacks(updater.automaticCheckTask);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.foreground = true;
        RustWebView rustWebView = this.webView;
        if (rustWebView != null) {
            rustWebView.evaluateJavascript("window.dispatchEvent(new CustomEvent('notes2:visibility', {detail:true}))", null);
        }
        AndroidUpdater updater = this.getUpdater();
        Runnable task = updater.automaticCheckTask;
        Handler handler = updater.handler;
        updater.resumed = true;
        // A return from the install-permission screen is handled first: verify the update if
        // permission was granted, else ask again. A return from the installer only resets the
        // status, and any other resume may show a pending install prompt.
        if (updater.awaitingPermission) {
            updater.awaitingPermission = false;
            if (updater.activity.getPackageManager().canRequestPackageInstalls()) {
                updater.verifyUpdate();
            } else {
                AndroidUpdater.setStatus(updater, "ready", "Allow Cyritor to install updates, then try again.");
            }
        } else if (updater.installing) {
            updater.installing = false;
            AndroidUpdater.setStatus(updater, "ready", "The update is ready to install.");
        } else {
            updater.promptInstall(false);
        }
        // Removing before posting keeps a single pending check, run 2.5 s after the latest resume,
        // however often the activity resumes.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 2500L);
    }

    @Override
    public final void onWebViewCreate(RustWebView webView) {
        this.webView = webView;
        webView.setBackgroundColor(this.getColor(R.color.splash_background));
        webView.addJavascriptInterface(new WebAppBridge(this), "Notes2Android");
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            // Lets the page close its own dialogs and menus before the shell handles back.
            @Override
            public final void handleOnBackPressed() {
                // Receives the boolean result of the script below: true when the page handled back
                // by cancelling an open dialog, closing an open menu with an Escape key event, or
                // through its own __notes2Back hook.
                JsBackCallback callback = new JsBackCallback(MainActivity.this);
                webView.evaluateJavascript("(function(){const dialog=document.querySelector('dialog[open]');if(dialog){dialog.dispatchEvent(new Event('cancel',{cancelable:true}));return true;}if(document.querySelector('[role=dialog][data-open],[role=alertdialog][data-open],[role=menu][data-open],[role=listbox][data-open]')){(document.activeElement||document.body).dispatchEvent(new KeyboardEvent('keydown',{key:'Escape',code:'Escape',keyCode:27,bubbles:true,cancelable:true}));return true;}return window.__notes2Back ? window.__notes2Back() : false;})()", callback);
            }
        });
        // The dispatcher tries the most recently added enabled callback first, so the shell
        // layout's back handler runs ahead of the page script above.
        this.getOnBackPressedDispatcher().addCallback(this, this.getNativeShell().getLayout().getBack());
    }

    @Override
    public void setContentView(View view) {
        // Only WebViews are redirected into the shell; any other view replaces the content as
        // usual.
        if (!(view instanceof WebView)) {
            super.setContentView(view);
            return;
        }
        if (this.getNativeShell().layout == null) {
            this.installShellLayout();
        }
        NativeShell shell = this.getNativeShell();
        WebView existingWebView = (WebView)view;
        shell.webView = existingWebView;
        ShellLayout layout = shell.getLayout();
        layout.webView = existingWebView;
        // Index 0 puts the web view beneath the frame's other children, and -1 by -1 means
        // match_parent in both directions.
        layout.contentFrame.addView((View)existingWebView, 0, new FrameLayout.LayoutParams(-1, -1));
        layout.updateBottomBar();
    }

    public final void applySystemBars(boolean dark, Integer color) {
        WindowAppearance controller;
        int n;
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        SoftwareKeyboardControllerCompat insets = new SoftwareKeyboardControllerCompat(decorView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new WindowAppearanceApi35(window, insets);
        } else {
            controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new WindowAppearanceApi30(window, insets) : new WindowAppearanceLegacy(window, insets);
        }
        // Light bar icons are used on a light background, so they are the inverse of dark.
        boolean bl = !dark;
        controller.setLightStatusBars(bl);
        controller.setLightNavigationBars(bl);
        // An explicit color wins; with null, dark mode selects the dark drawer color and light
        // mode the light one.
        this.barsColor = n = color != null ? color.intValue() : this.getColor(dark ? R.color.shell_drawer_dark : R.color.shell_drawer_light);
        this.findViewById(android.R.id.content).setBackgroundColor(n);
        // Before the shell layout exists only the content background changes; installShellLayout
        // applies the stored barsColor later.
        if (this.getNativeShell().layout != null) {
            this.getNativeShell().getLayout().setBarsColor(n);
        }
    }

    public final NativeShell getNativeShell() {
        return (NativeShell)this.nativeShellHolder.getValue();
    }

    public final AndroidUpdater getUpdater() {
        return (AndroidUpdater)this.updaterHolder.getValue();
    }

    public final void installShellLayout() {
        NativeShell shell = this.getNativeShell();
        MainActivity hostActivity = shell.activity;
        shell.layout = new ShellLayout(hostActivity, shell);
        // Calls the superclass directly so the overridden setContentView does not treat the shell
        // layout as page content.
        super.setContentView(shell.getLayout());
        Integer integer = this.barsColor;
        if (integer != null) {
            int n = integer;
            this.getNativeShell().getLayout().setBarsColor(n);
        }
    }

    public final void showMessage(String message) {
        // Quoting makes the text a JSON string literal with surrounding quotes and escapes, so He
        // said "hi" becomes "He said \"hi\"" before the UI-thread task takes it.
        String quoted = JSONObject.quote(message);
        this.runOnUiThread(new MainStringTask(this, quoted, 0));
    }
}
