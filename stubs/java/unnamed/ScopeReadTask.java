// Stand-in for the Compose accessibility delegate's scroll read block (kind 1, the only kind).
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeReadTask implements Function0 {
    public final int kind;
    public final ScrollObservationScope scope;
    public final AndroidComposeViewAccessibilityDelegateCompat helper;

    public ScopeReadTask(int kind, ScrollObservationScope scope, AndroidComposeViewAccessibilityDelegateCompat helper) {
        this.kind = kind;
        this.scope = scope;
        this.helper = helper;
    }

    /** Sends a scroll event when the value moved since the last read, and remembers it. */
    @Override
    public Object invoke() {
        if (scope.value != scope.oldValue) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
            event.setScrollDeltaY(Math.round(scope.value - scope.oldValue));
            helper.sendEvent.invoke(event);
            scope.oldValue = scope.value;
        }
        return Unit.INSTANCE;
    }
}
