// Stand-in for Compose's OverscrollEffect.
package androidx.compose.foundation;

public interface OverscrollEffect {
}
