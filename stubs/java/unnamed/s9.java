// Stand-in for AppCompatActivity under its minified name (the activity type Tauri's PluginManager keeps).
package unnamed;

public class s9 extends HostActivity {
}
