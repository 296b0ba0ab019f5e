// Stand-in for Compose's Orientation as the drawer names it.
package unnamed;

public final class Orientation {
    public static final ScrollOrientation Horizontal = ScrollOrientation.Horizontal;
}
