// Stand-in for AndroidX activity's default navigation bar scrims (DefaultLightScrim, DefaultDarkScrim).
package unnamed;

public final class SystemBarDefaults {
    public static final int LIGHT_SCRIM = 0xE6FFFFFF;
    public static final int DARK_SCRIM = 0x801B1B1B;
}
