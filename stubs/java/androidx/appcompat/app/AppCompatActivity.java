// Stand-in for AndroidX AppCompatActivity (the activity type Tauri's PluginManager keeps).
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
}
