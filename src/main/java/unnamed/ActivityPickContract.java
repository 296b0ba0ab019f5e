package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import app.cyritor.MainActivity;

/**
 * The create-document contract. The input is a KeyValue of file name and MIME type. A picked
 * place gets the pending bytes on a write thread (BackgroundTask kind 3); either way the pending
 * bytes are dropped.
 */
public final class ActivityPickContract extends ActivityResultContract {

    public final MainActivity activity;

    public ActivityPickContract(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        KeyValue file = (KeyValue) input;
        return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType((String) file.second)
                .putExtra(Intent.EXTRA_TITLE, (String) file.first);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        byte[] bytes = activity.pendingBytes;
        activity.pendingBytes = null;
        if (uri != null) {
            new Thread(new BackgroundTask(activity, uri, bytes, 3)).start();
        }
        return uri;
    }
}
