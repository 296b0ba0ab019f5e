// Stand-in for material3's default ripple and RippleConfiguration.
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

public final class RippleDefaults {
    public static final IndicationNodeFactory DEFAULT = new ColorRipple(Colors.UNSPECIFIED, true);
    public static final RippleConfig CONFIG = new RippleConfig();
}
