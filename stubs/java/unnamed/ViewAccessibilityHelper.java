// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat: its view and two lambdas.
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewAccessibilityHelper {
    public final AndroidComposeView view;
    /** Sends an event through the view's parent. */
    public final SingleArgFunction sendEvent = new AccessibilityCallback(this, 0);
    /** Re-observes a scroll scope whose reads changed. */
    public final SingleArgFunction onScopeChanged = new AccessibilityCallback(this, 1);

    public ViewAccessibilityHelper(AndroidComposeView view) {
        this.view = view;
    }
}
