// Stand-in for AndroidX ComponentActivity: the activity-result registry and the back dispatcher.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public class HostActivity extends Activity {
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private final BackDispatcher backDispatcher = new BackDispatcher(this);

    /**
     * Safe in field initialisers: the pair is only stored until launch is called.
     */
    public final ResultLauncher registerForActivityResult(ResultContract contract, ResultHandler handler) {
        ResultLauncher launcher = new ResultLauncher(this, contract, handler, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    public final BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 34) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new OnBackAnimationCallback() {
                @Override
                public void onBackProgressed(BackEvent event) {
                    backDispatcher.onBackProgressed(event.getProgress());
                }

                @Override
                public void onBackCancelled() {
                    backDispatcher.onBackCancelled();
                }

                @Override
                public void onBackInvoked() {
                    backDispatcher.onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    final void superOnBackPressed() {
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
