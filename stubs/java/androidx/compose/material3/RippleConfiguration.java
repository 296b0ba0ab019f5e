// Stand-in for material3's RippleConfiguration.
package androidx.compose.material3;

public final class RippleConfiguration {
}
