// Stand-in for AndroidX AppCompatActivity (the activity type Tauri's PluginManager keeps).
package androidx.appcompat.app;

import unnamed.HostActivity;

public class AppCompatActivity extends HostActivity {
}
