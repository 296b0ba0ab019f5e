// Stand-in for Tauri's Plugin base class (tauri-android): its activity and onNewIntent.
package app.tauri.plugin;

import android.app.Activity;
import android.content.Intent;

public abstract class Plugin {
    public final Activity activity;
    /** The last intent delivered to the activity after the plugin loaded. */
    public Intent newIntent;

    protected Plugin(Activity activity) {
        this.activity = activity;
    }

    public void onNewIntent(Intent intent) {
        newIntent = intent;
    }
}
