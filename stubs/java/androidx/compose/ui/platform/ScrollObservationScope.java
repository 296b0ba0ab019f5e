// Stand-in for Compose's ScrollObservationScope: a node's scroll value, observed while the scope is in allScopes.
package androidx.compose.ui.platform;

import java.util.Collection;

public final class ScrollObservationScope {
    public final Collection allScopes;
    public float value;
    public float oldValue;

    public ScrollObservationScope(Collection allScopes) {
        this.allScopes = allScopes;
    }
}
