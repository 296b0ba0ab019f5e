// Stand-in for tauri-plugin-dialog's cancel lambda: a dismissed dialog answers as cancelled, with the Cancel label.
package unnamed;

import android.content.DialogInterface;

import app.tauri.dialog.DialogPlugin;
import app.tauri.dialog.MessageOptions;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PluginInvocation invoke;
    public final MessageOptions options;

    public DialogCancelListener(PluginInvocation invoke, MessageOptions options) {
        this.invoke = invoke;
        this.options = options;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        String label = options.getCancelButtonLabel();
        DialogPlugin.answer(invoke, label != null ? label : "Cancel", true);
    }
}
