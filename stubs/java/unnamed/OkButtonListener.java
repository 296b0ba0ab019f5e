// Stand-in for tauri-plugin-dialog's OK button lambda (kind 0): closes the dialog, answers with the label.
package unnamed;

import android.content.DialogInterface;

import app.tauri.dialog.DialogPlugin;

public final class OkButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PluginInvocation invoke;
    public final String label;

    public OkButtonListener(int kind, PluginInvocation invoke, String label) {
        this.kind = kind;
        this.invoke = invoke;
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DialogPlugin.answer(invoke, label, false);
    }
}
