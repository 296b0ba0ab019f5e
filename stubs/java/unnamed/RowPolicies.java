// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;

public final class RowPolicies {
    /**
     * The composer and flags go unused; Compose remembers this policy, or shares a default one for
     * start arrangement and top alignment.
     */
    public static RowMeasurePolicy measurePolicy(RowArrangement arrangement, Composer composer, int flags) {
        return new RowMeasurePolicy(arrangement);
    }
}
