// Stand-in for Compose's Composer.Empty: the value of a slot that holds nothing yet.
package unnamed;

public final class ComposerEmpty {
    public static final ComposeToken VALUE = new ComposeToken();
}
