// Stand-in for AndroidX ActivityResultLauncher: starts the contract's intent and hands back its parsed result.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {
    public final ComponentActivity activity;
    public final ActivityResultContract contract;
    public final ActivityResultCallback handler;
    public final int requestCode;

    public ActivityResultLauncher(ComponentActivity activity, ActivityResultContract contract, ActivityResultCallback handler, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.handler = handler;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /**
     * AndroidX's launcher has no such method; results reach its callback through the
     * ActivityResultRegistry.
     */
    public void deliver(int resultCode, Intent data) {
        handler.onActivityResult(contract.parseResult(resultCode, data));
    }
}
