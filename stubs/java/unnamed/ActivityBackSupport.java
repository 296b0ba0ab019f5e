// Stand-in for the accessor that reaches ComponentActivity's super.onBackPressed().
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityBackSupport {
    public static void superOnBackPressed(ComponentActivity activity) {
        activity.superOnBackPressed();
    }
}
