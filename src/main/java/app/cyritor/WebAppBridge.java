/*
 * Exposes native functions to the page's JavaScript. The page calls these methods on the WebView's
 * bridge thread, not the UI thread, so calls that change views or the shell post a task through
 * runOnUiThread, while simple getters read state directly. Input from the page is bounded before
 * use: JSON payloads have size caps, colors and ids must match patterns, and exports must use an
 * allowed MIME type and size. Long work such as saving a file runs on its own thread.
 */
package app.cyritor;

import android.graphics.Color;
import android.webkit.JavascriptInterface;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import unnamed.BackgroundTask;
import unnamed.ClipboardTask;
import unnamed.MainActionTask;
import unnamed.MainStringTask;
import unnamed.SaveFileTask;
import unnamed.ShellTask;

public final class WebAppBridge {
    public final MainActivity activity;

    public WebAppBridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void openDrawer() {
        this.activity.runOnUiThread(new MainActionTask(this.activity, 1));
    }

    @JavascriptInterface
    public final boolean getNativeShell() {
        return this.activity.getNativeShell().isNativeShellEnabled();
    }

    @JavascriptInterface
    public final void setNativeShell(boolean enabled) {
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new ShellTask(2, mainActivity, enabled));
    }

    @JavascriptInterface
    public final void setNavigation(String json) {
        // Payloads over 262144 characters (256 Ki) are ignored without any message to the page.
        if (json.length() > 262144) {
            return;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new MainStringTask(mainActivity, json, 1));
    }

    @JavascriptInterface
    public final void swipeVerdict(boolean verdict) {
        // Written from the bridge thread into a volatile field, so the UI thread sees the latest
        // verdict.
        this.activity.getNativeShell().swipeVerdict = verdict;
    }

    @JavascriptInterface
    public final void setEditing(boolean editing) {
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new ShellTask(0, mainActivity, editing));
    }

    @JavascriptInterface
    public final void setEditorToolbar(String json) {
        // Toolbar payloads over 4096 characters are ignored.
        if (json.length() > 4096) {
            return;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new MainStringTask(mainActivity, json, 3));
    }

    @JavascriptInterface
    public final void setAppearance(String json) {
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new MainStringTask(mainActivity, json, 2));
    }

    @JavascriptInterface
    public final void setBars(String hex, String scrim) {
        Integer color;
        // Only a full #RRGGBB scrim is accepted; anything else, including alpha forms, becomes
        // null, while hex is passed on as given.
        if (Pattern.matches("#[0-9a-fA-F]{6}", scrim)) {
            color = Color.parseColor(scrim);
        } else {
            color = null;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new BackgroundTask(mainActivity, hex, color, 4));
    }

    @JavascriptInterface
    public final String getUpdateState() {
        // Returns the updater's current status JSON string as it stands, without a trip to the UI
        // thread.
        return this.activity.getUpdater().statusJson;
    }

    @JavascriptInterface
    public final void checkForUpdates() {
        this.activity.runOnUiThread(new MainActionTask(this.activity, 0));
    }

    @JavascriptInterface
    public final void installUpdate() {
        this.activity.runOnUiThread(new MainActionTask(this.activity, 2));
    }

    @JavascriptInterface
    public final void finishUpdatePreparation(boolean success) {
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new ShellTask(1, mainActivity, success));
    }

    @JavascriptInterface
    public final boolean isForeground() {
        return this.activity.foreground;
    }

    @JavascriptInterface
    public final void saveFile(String filename, String mime, String base64) {
        MainActivity mainActivity = this.activity;
        // 188743680 base64 characters decode to at most 141557760 bytes, 135 MiB, since every 4
        // characters carry 3 bytes.
        if (base64.length() <= 188743680) {
            String[] stringArray = new String[]{"application/json", "text/markdown", "application/zip"};
            List allowed = CollectionsKt.listOf(stringArray);
            if (allowed.contains(mime)) {
                // Decoding and writing happen on a new thread so neither the bridge thread nor the
                // UI thread waits on them.
                Thread thread = new Thread(new SaveFileTask(base64, filename, mainActivity, mime));
                thread.start();
                return;
            }
        }
        // Shown both for oversize exports and for MIME types outside the three allowed.
        mainActivity.showMessage("The export is too large or uses an unsupported format. Export fewer notebooks or use the web app.");
    }

    @JavascriptInterface
    public final void readClipboard(String id) {
        AndroidClipboard androidClipboard = (AndroidClipboard)this.activity.clipboardHolder.getValue();
        Pattern clipboardIdPattern = Pattern.compile("[0-9a-f-]{36}");
        // The id must be exactly 36 lowercase hex digits or hyphens, the shape of a UUID; other
        // ids are ignored without a reply.
        if (!clipboardIdPattern.matcher(id).matches()) {
            return;
        }
        androidClipboard.activity.runOnUiThread(new ClipboardTask(0, androidClipboard, id));
    }
}
