// Stand-in for AndroidX ComponentActivity: the activity-result registry and the back dispatcher.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.ResultContract;
import unnamed.ResultHandler;
import unnamed.ResultLauncher;

public class ComponentActivity extends Activity {
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this);

    /**
     * Safe in field initialisers: the pair is only stored until launch is called.
     */
    public final ResultLauncher registerForActivityResult(ResultContract contract, ResultHandler handler) {
        ResultLauncher launcher = new ResultLauncher(this, contract, handler, launchers.size() + 1);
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
        for (ResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
            }
        }
    }
}
