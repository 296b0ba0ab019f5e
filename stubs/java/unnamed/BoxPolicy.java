// Stand-in for Compose's Box measure policy: children placed by the alignment.
package unnamed;

import androidx.compose.ui.Alignment;

public final class BoxPolicy {
    public final Alignment alignment;

    public BoxPolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
