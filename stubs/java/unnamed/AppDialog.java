// Stand-in for AppCompat's AlertDialog: the platform AlertDialog, as DialogBuilder makes it.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
