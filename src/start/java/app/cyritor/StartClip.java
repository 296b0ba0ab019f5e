package app.cyritor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start's clipboard and picker commands, played as a user would: copying text or an image
 * (a content URI another app serves) and answering the create-document picker.
 */
public final class StartClip {
    public static final String AUTHORITY = "app.cyritor.start.files";

    /** Another app's provider: serves any file by its path, typed by its name; a gone file opens as null. */
    public static final class Files extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(uri.getPath());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(uri.getPath());
            return file.exists() ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode)) : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The content URI the provider above serves a file under. */
    public static Uri uri(File file) {
        Robolectric.setupContentProvider(Files.class, AUTHORITY);
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
    }

    /** clip text TEXT... | clip image FILE | clip clear */
    public static void clip(Activity activity, String rest) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String[] words = rest.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "text" -> clipboard.setPrimaryClip(ClipData.newPlainText("text", arg));
            case "image" -> clipboard.setPrimaryClip(ClipData.newUri(activity.getContentResolver(), "image", uri(new File(arg))));
            case "clear" -> clipboard.clearPrimaryClip();
            default -> System.out.println("unknown clip " + rest);
        }
    }

    /** pick FILE | pick cancel: answers the open create-document picker. */
    public static void pick(Activity activity, String rest) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            System.out.println("no picker open");
            return;
        }
        Intent intent = request.intent;
        System.out.println("picker " + intent.getAction() + " " + intent.getType() + " " + intent.getStringExtra(Intent.EXTRA_TITLE));
        if (rest.equals("cancel")) {
            shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
        } else {
            shadow.receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(rest).getAbsoluteFile())));
        }
    }
}
