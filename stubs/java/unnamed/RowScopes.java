// Stand-in for Compose's RowScope.weight(1f).
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class RowScopes {
    public static Modifier fillWeight() {
        // Returns the bare element, where Compose's weight chains it onto the receiver modifier
        // with then.
        return new LayoutWeightElement(1f, true);
    }
}
