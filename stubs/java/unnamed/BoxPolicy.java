// Stand-in for Compose's Box measure policy: children placed by the alignment.
package unnamed;

public final class BoxPolicy {
    public final BoxAlignment alignment;

    public BoxPolicy(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
