// Stand-in for Compose's IndicationNodeFactory (a ripple).
package androidx.compose.foundation;

import androidx.compose.foundation.Indication;

public interface IndicationNodeFactory extends Indication {
}
