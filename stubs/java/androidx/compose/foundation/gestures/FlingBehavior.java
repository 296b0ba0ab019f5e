// Stand-in for Compose's FlingBehavior.
package androidx.compose.foundation.gestures;

public interface FlingBehavior {
}
