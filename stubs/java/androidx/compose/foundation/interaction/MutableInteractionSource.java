// Stand-in for Compose's MutableInteractionSource (this host keeps no interactions).
package androidx.compose.foundation.interaction;

public final class MutableInteractionSource {
}
