package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.cyritor.AndroidClipboard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the primary clip on the UI thread. An empty clipboard is answered at once with empty
 * text; otherwise the first item is read on a worker thread (BackgroundTask kind 0).
 */
public final class ClipboardTask implements Runnable {

    public final int kind;
    public final AndroidClipboard clipboard;
    public final String id;

    public ClipboardTask(int kind, AndroidClipboard clipboard, String id) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.id = id;
    }

    @Override
    public final void run() {
        ClipboardManager manager = (ClipboardManager) clipboard.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            try {
                clipboard.clipboard.send(new JSONObject().put("id", id).put("text", "").toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        new Thread(new BackgroundTask(id, clip.getItemAt(0), clipboard, 0)).start();
    }
}
