// Stand-in for a Compose marker object (Composer.Empty, Arrangement.Top).
package unnamed;

public final class ComposeToken {
}
