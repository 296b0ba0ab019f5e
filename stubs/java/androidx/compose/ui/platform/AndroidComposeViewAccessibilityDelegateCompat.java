// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat: its view and two lambdas.
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;

import unnamed.AccessibilityCallback;

public final class AndroidComposeViewAccessibilityDelegateCompat {
    public final AndroidComposeView view;
    /** Sends an event through the view's parent. */
    public final Function1 sendEvent = new AccessibilityCallback(this, 0);
    /** Re-observes a scroll scope whose reads changed. */
    public final Function1 onScopeChanged = new AccessibilityCallback(this, 1);

    public AndroidComposeViewAccessibilityDelegateCompat(AndroidComposeView view) {
        this.view = view;
    }
}
