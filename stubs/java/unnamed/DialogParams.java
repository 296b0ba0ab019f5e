// Stand-in for AppCompat's AlertController.AlertParams: what the dialog shows and who hears its buttons.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike AlertParams, it has no icon, custom view, item list or cancelable flag.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence okButtonText;
    public CharSequence noButtonText;
    public CharSequence cancelButtonText;
    public DialogInterface.OnClickListener okButtonListener;
    public DialogInterface.OnClickListener noButtonListener;
    public DialogInterface.OnClickListener cancelButtonListener;
    public DialogInterface.OnCancelListener dismissListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
