// Stand-in for Compose's Row measure policy (children centred vertically).
package androidx.compose.foundation.layout;

import unnamed.RowArrangement;

public final class RowMeasurePolicy {
    public final RowArrangement arrangement;

    public RowMeasurePolicy(RowArrangement arrangement) {
        this.arrangement = arrangement;
    }
}
