// Stand-in for Compose's MutableInteractionSource (this host keeps no interactions).
package unnamed;

public final class InteractionSource {
}
