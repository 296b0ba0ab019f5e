/*
 * Serves as a one-argument callback for the accessibility delegate, and kind picks the job. Kind 0
 * forwards an accessibility event to the parent of the delegate's view. Any other kind re-observes
 * snapshot reads for a scroll observation scope. Both branches use the helper given to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityCallback extends Lambda implements Function1 {

    public final int kind;
    public final AndroidComposeViewAccessibilityDelegateCompat helper;


    public AccessibilityCallback(AndroidComposeViewAccessibilityDelegateCompat helper, int kind) {
        super(1);
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AndroidComposeViewAccessibilityDelegateCompat helper = this.helper;
        // Kind 0 returns the Boolean from the parent, and every other kind returns Unit.
        switch (kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = helper.view;
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ScrollObservationScope scope = (ScrollObservationScope) obj;
                // Only scopes still in allScopes are observed, so a scope removed from that set is
                // not registered again. Reads made while ScopeReadTask runs are tracked, and their
                // changes go to helper.onScopeChanged.
                if (scope.allScopes.contains(scope)) {
                    helper.view.getSnapshotObserver().observeReads(scope, helper.onScopeChanged, new ScopeReadTask(1, scope, helper));
                }
                return Unit.INSTANCE;
        }
    }
}
