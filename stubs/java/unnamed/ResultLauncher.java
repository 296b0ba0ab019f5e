// Stand-in for AndroidX ActivityResultLauncher: starts the contract's intent and hands back its parsed result.
package unnamed;

import androidx.activity.ComponentActivity;

import android.content.Intent;

public final class ResultLauncher {
    public final ComponentActivity activity;
    public final ResultContract contract;
    public final ResultHandler handler;
    public final int requestCode;

    public ResultLauncher(ComponentActivity activity, ResultContract contract, ResultHandler handler, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.handler = handler;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, Intent data) {
        handler.onActivityResult(contract.parseResult(resultCode, data));
    }
}
