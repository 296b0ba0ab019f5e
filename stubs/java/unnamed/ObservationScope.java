// Stand-in for Compose's ScrollObservationScope: a node's scroll value, observed while the scope is in allScopes.
package unnamed;

import java.util.Collection;

public final class ObservationScope {
    public final Collection allScopes;
    public float value;
    public float oldValue;

    public ObservationScope(Collection allScopes) {
        this.allScopes = allScopes;
    }
}
