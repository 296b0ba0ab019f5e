// Stand-in for Compose's LocalDensity key.
package unnamed;

public final class Locals {
    public static final ComposeToken DENSITY = new ComposeToken();
}
