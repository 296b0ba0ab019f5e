// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat: its view and two lambdas.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewAccessibilityHelper {
    public final OwnerView view;
    /** Sends an event through the view's parent. */
    public final Function1 sendEvent = new AccessibilityCallback(this, 0);
    /** Re-observes a scroll scope whose reads changed. */
    public final Function1 onScopeChanged = new AccessibilityCallback(this, 1);

    public ViewAccessibilityHelper(OwnerView view) {
        this.view = view;
    }
}
