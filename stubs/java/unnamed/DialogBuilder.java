// Stand-in for AppCompat's AlertDialog.Builder: gathers DialogParams, then builds the dialog from them.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
    public final DialogParams params;
    private final int themeResId;

    /** The platform builder resolves the dialog theme (themeResId, else the theme's alertDialogTheme) into its context. */
    public DialogBuilder(Context context, int themeResId) {
        this.params = new DialogParams(new AlertDialog.Builder(context, themeResId).getContext());
        this.themeResId = themeResId;
    }

    /** OK, No and Cancel become the positive, negative and neutral buttons; each is shown only with a label. */
    public AppDialog create() {
        AppDialog dialog = new AppDialog(params.context, themeResId);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        dialog.setMessage(params.message);
        if (params.okButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.okButtonText, params.okButtonListener);
        }
        if (params.noButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.noButtonText, params.noButtonListener);
        }
        if (params.cancelButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.cancelButtonText, params.cancelButtonListener);
        }
        dialog.setOnCancelListener(params.dismissListener);
        return dialog;
    }
}
