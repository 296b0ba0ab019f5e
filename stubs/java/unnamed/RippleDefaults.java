// Stand-in for material3's default ripple and RippleConfiguration.
package unnamed;

public final class RippleDefaults {
    public static final IndicationFactory DEFAULT = new ColorRipple(Colors.UNSPECIFIED, true);
    public static final RippleConfig CONFIG = new RippleConfig();
}
