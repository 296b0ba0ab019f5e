// Stand-in for material3's default ripple and RippleConfiguration.
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.material3.RippleConfiguration;

public final class RippleDefaults {
    public static final IndicationNodeFactory DEFAULT = new ColorRipple(Colors.UNSPECIFIED, true);
    public static final RippleConfiguration CONFIG = new RippleConfiguration();
}
