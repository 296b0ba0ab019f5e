package unnamed;

import app.cyritor.AndroidClipboard;

import org.json.JSONObject;

/**
 * Hands a clipboard reply to the page through the clipboard channel; runs on the UI thread.
 */
public final class MainThreadTask implements Runnable {

    public final int kind;
    public final AndroidClipboard clipboard;
    public final JSONObject json;

    public MainThreadTask(int kind, AndroidClipboard clipboard, JSONObject json) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.json = json;
    }

    @Override
    public final void run() {
        clipboard.clipboard.send(json.toString());
    }
}
