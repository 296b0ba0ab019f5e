package unnamed;

import android.util.Base64;

import app.cyritor.MainActivity;

/**
 * Decodes an export off the UI thread, then on the UI thread keeps the bytes for the write and
 * opens the create-document picker with the file's name and type.
 */
public final class SaveFileTask implements Runnable {

    public final String base64;
    public final String filename;
    public final MainActivity activity;
    public final String mime;

    public SaveFileTask(String base64, String filename, MainActivity activity, String mime) {
        this.base64 = base64;
        this.filename = filename;
        this.activity = activity;
        this.mime = mime;
    }

    @Override
    public final void run() {
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            activity.showMessage("The export could not be read. Try again.");
            return;
        }
        activity.runOnUiThread(() -> {
            activity.pendingBytes = bytes;
            activity.resultLauncher.launch(new KeyValue(filename, mime));
        });
    }
}
