// Stand-in for material3's RippleConfiguration.
package unnamed;

public final class RippleConfig {
}
