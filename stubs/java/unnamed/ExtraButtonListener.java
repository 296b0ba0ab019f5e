// Stand-in for tauri-plugin-dialog's No (mode 0) and Cancel (mode 1) button lambdas: close, answer with the label.
package unnamed;

import android.content.DialogInterface;

import app.tauri.dialog.DialogPlugin;
import app.tauri.dialog.MessageOptions;

public final class ExtraButtonListener implements DialogInterface.OnClickListener {
    public final PluginInvocation invoke;
    public final MessageOptions options;
    public final int mode;

    public ExtraButtonListener(PluginInvocation invoke, MessageOptions options, int mode) {
        this.invoke = invoke;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String label = mode == 0 ? options.getNoButtonLabel() : options.getCancelButtonLabel();
        DialogPlugin.answer(invoke, label, false);
    }
}
