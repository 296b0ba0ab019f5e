// Stand-in for Compose's Composer.Empty as the composed clickable reads it.
package unnamed;

public final class ComposerSlots {
    public static final ComposeToken EMPTY = ComposerEmpty.VALUE;
}
