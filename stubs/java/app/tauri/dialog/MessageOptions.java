// Stand-in for tauri-plugin-dialog's MessageOptions (app.tauri.dialog): the message command's arguments.
package app.tauri.dialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageOptions {
    private final String title, message, okButtonLabel, noButtonLabel, cancelButtonLabel;

    /** The message is required; the title and labels may be absent (null). */
    public MessageOptions(JSONObject args) throws JSONException {
        title = optional(args, "title");
        message = args.getString("message");
        okButtonLabel = optional(args, "okButtonLabel");
        noButtonLabel = optional(args, "noButtonLabel");
        cancelButtonLabel = optional(args, "cancelButtonLabel");
    }

    private static String optional(JSONObject args, String key) {
        return args.isNull(key) ? null : args.optString(key);
    }

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getOkButtonLabel() { return okButtonLabel; }
    public String getNoButtonLabel() { return noButtonLabel; }
    public String getCancelButtonLabel() { return cancelButtonLabel; }
}
