// Stand-in for the accessor that reaches ComponentActivity's super.onBackPressed().
package unnamed;

public final class ActivityBackSupport {
    public static void superOnBackPressed(HostActivity activity) {
        activity.superOnBackPressed();
    }
}
