/*
 * Runs one of six background jobs chosen by kind: reading the clipboard into JSON, showing a
 * message dialog, starting emoji font loading, writing bytes to a content URI, applying system bar
 * colors, or loading a URL with headers. Each case casts arg1 to arg3 to the types it expects, so
 * a caller must pair each kind with matching arguments or a ClassCastException follows. Any
 * throwable that escapes a case is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.util.Base64;
import android.view.KeyEvent;

import app.cyritor.AndroidClipboard;
import app.cyritor.MainActivity;
import app.cyritor.RustWebView;
import app.tauri.dialog.DialogPlugin;
import app.tauri.dialog.MessageOptions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.io.CloseableKt;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {

    // Selects which task run() performs.
    public final int kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;


    public final void run() {
        try {
            switch (this.kind) {
                // Kind 0 takes the clipboard in arg3, the request id in arg2 and the clip item in
                // arg1. The JSON result carries the id plus one of image, text or error, and it
                // goes to MainThreadTask on the UI thread.
                case 0 -> {
                    AndroidClipboard clipboard = (AndroidClipboard) this.arg3;
                    String id = (String) this.arg2;
                    ClipData.Item item = (ClipData.Item) this.arg1;

                    Activity activity = clipboard.activity;
                    JSONObject json = new JSONObject().put("id", id);
                    try {
                        var text = "";

                        Uri uri = item.getUri();

                        // Try to get Mime Type safely
                        String mimeType = uri != null ? activity.getContentResolver().getType(uri) : null;

                        // Only an image MIME type reads raw bytes. A URI with any other type or no
                        // known type falls through to text coercion.
                        if (uri != null && mimeType != null && mimeType.startsWith("image/")) {
                            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                            if (inputStream == null) {
                                throw new IllegalStateException("The copied image is no longer available. Copy it again.");
                            }
                            byte[] bytes;
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[8192];
                                while (true) {
                                    int read = inputStream.read(chunk);
                                    if (read < 0) {
                                        break;
                                    }
                                    // The limit is checked before each write, so the buffer never
                                    // grows past 31457280 bytes (30 × 1,048,576). For example,
                                    // 31,450,000 bytes plus an 8,192-byte read gives 31,458,192,
                                    // which throws.
                                    if (buffer.size() + read > 31457280) {
                                        throw new IllegalStateException("Choose an image smaller than 30 MB.");
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                                bytes = buffer.toByteArray();
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(inputStream, e);
                                throw e;
                            }
                            inputStream.close();
                            JSONObject image = new JSONObject().put("mime", mimeType)
                                    .put("data", Base64.encodeToString(bytes, Base64.NO_WRAP));
                            json.put("image", image);
                        } else {
                            CharSequence charSequence = item.coerceToText(activity);
                            String coerceText;
                            // A null coercion leaves text as the empty string, so an empty clip is
                            // sent as text rather than as an error.
                            if (charSequence != null && (coerceText = charSequence.toString()) != null) {
                                text = coerceText;
                            }

                            // The limit counts UTF-16 chars as returned by length.
                            if (text.length() > 1000000) {
                                throw new IllegalStateException("Notes can contain up to 1 million characters.");
                            }
                            json.put("text", text);
                        }
                    } catch (Exception e) {
                        // When the exception has its own message it is sent, so the size and
                        // availability messages above reach the caller word for word.
                        String message = e.getMessage();
                        if (message == null) {
                            message = "The clipboard could not be read. Copy the content again.";
                        }

                        json.put("error", message);
                    }

                    ((Activity) activity).runOnUiThread(new MainThreadTask(1, clipboard, json));


                }
                // Kind 1 takes the dialog plugin in arg2, the message options in arg1 and the
                // invocation in arg3, which the button and dismiss listeners receive.
                case 1 -> {
                    DialogPlugin plugin = (DialogPlugin) this.arg2;
                    MessageOptions arg = (MessageOptions) this.arg1;
                    final PluginInvocation invoke = (PluginInvocation) this.arg3;

                    InsetMaterialDialog builder = new InsetMaterialDialog(plugin.activity);
                    DialogParams builderParams = (DialogParams) builder.params;

                    if (arg.getTitle() != null) {
                        builderParams.title = arg.getTitle();
                    }

                    // Without a label the OK button reads "Ok", and the OK listener gets that same
                    // label.
                    String okButtonlabel = arg.getOkButtonLabel() != null ? arg.getOkButtonLabel() : "Ok";
                    builderParams.message = arg.getMessage();
                    OkButtonListener okButtonListener = new OkButtonListener(0, invoke, okButtonlabel);
                    builderParams.okButtonText = okButtonlabel;
                    builderParams.okButtonListener = okButtonListener;
                    builderParams.dismissListener = new DialogCancelListener(invoke, arg);

                    // The no and cancel buttons are added only when their labels are set. Each
                    // uses an ExtraButtonListener, built with 0 for no and 1 for cancel.
                    if (arg.getNoButtonLabel() != null) {

                        String noButtonLabel = arg.getNoButtonLabel();
                        ExtraButtonListener noButtonListener = new ExtraButtonListener(invoke, arg, 0);
                        builderParams.noButtonText = noButtonLabel;
                        builderParams.noButtonListener = noButtonListener;
                    }

                    if (arg.getCancelButtonLabel() != null) {

                        String cancelButtonLabel = arg.getCancelButtonLabel();
                        ExtraButtonListener cancelButtonListener = new ExtraButtonListener(invoke, arg, 1);
                        builderParams.cancelButtonText = cancelButtonLabel;
                        builderParams.cancelButtonListener = cancelButtonListener;
                    }
                    builder.create().show();
                }

                // Kind 2 takes the result callback in arg1, the executor for the loader in arg3,
                // and in arg2 the setup whose context is used to find a font provider.
                case 2 -> {
                    InitCallback callback = (InitCallback) this.arg1;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                    EmojiSetup setup = (EmojiSetup) this.arg2;

                    try {
                        EmojiFontConfig config = FontProviderLookup.createConfig(setup.context);
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontLoader loader = (FontLoader) config.loader;
                        // The executor is stored under loader.lock before load is called, so code
                        // reading it under the same lock sees it.
                        synchronized (loader.lock) {
                            loader.executor = executor;
                        }
                        config.loader.load(new LoaderCallback(callback, executor));
                    } catch (Throwable th) {
                        callback.onFailed(th);
                        executor.shutdown();
                    }
                }

                // Kind 3 takes the activity in arg2, the destination URI in arg1 and the bytes to
                // write in arg3.
                case 3 -> {
                    MainActivity activity = (MainActivity) this.arg2;
                    Uri uri = (Uri) this.arg1;
                    byte[] bytes = (byte[]) this.arg3;

                    try {
                        // Mode "wt" opens the file for writing and truncates it, so shorter
                        // content fully replaces the old file.
                        OutputStream output = activity.getContentResolver().openOutputStream(uri, "wt");

                        if (output != null) {
                            try {
                                output.write(bytes);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(output, e);
                                throw e;
                            }
                            output.close();
                            activity.showMessage("File saved.");
                        } else {
                            throw new IllegalStateException("Destination unavailable");
                        }
                    } catch (Exception unused) {
                        activity.showMessage("The file could not be saved. Choose another destination.");
                    }

                }
                // Kind 4 passes true only for the exact string "dark". Any other theme, including
                // "Dark", passes false, and a null theme throws NullPointerException.
                case 4 -> {
                    MainActivity activity = (MainActivity) this.arg1;
                    String theme = (String) this.arg2;
                    Integer color = (Integer) this.arg3;

                    boolean isDarkTheme = theme.equals("dark");
                    activity.applySystemBars(isDarkTheme, color);


                }
                // Every kind outside 0 to 4 loads the URL in arg2 into the web view in arg1, using
                // the header map in arg3.
                default -> {
                    RustWebView webView = (RustWebView) this.arg1;
                    String url = (String) this.arg2;
                    Map headers = (Map) this.arg3;

                    webView.loadUrl(url, headers);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first parameter is stored as arg2 and the second as arg1, the reverse of the other
     * constructor.
     */
    public BackgroundTask(Object arg2, Object arg1, Object arg3, int n) {
        this.kind = n;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * Stores arguments in declared order. Java picks this overload when the first argument is
     * typed as a KeyEvent.Callback and the second as a String.
     */
    public BackgroundTask(KeyEvent.Callback arg1, String arg2, Object arg3, int n) {
        this.kind = n;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
