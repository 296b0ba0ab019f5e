// Stand-in for AndroidX ComponentActivity: the activity-result registry and the back dispatcher.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class ComponentActivity extends Activity {
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this);

    /**
     * Safe in field initialisers: the pair is only stored until launch is called.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback handler) {
        // Request codes here are 1, 2, 3… in registration order, unlike AndroidX, whose registry
        // generates random codes. Nothing checks the lifecycle either, whereas AndroidX refuses
        // registration once the activity is started.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, contract, handler, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /** Activity's own onBackPressed, for the dispatcher's fallback. */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
            }
        }
    }
}
