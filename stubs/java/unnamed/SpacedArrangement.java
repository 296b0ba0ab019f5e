// Stand-in for Compose's Arrangement.spacedBy.
package unnamed;

public final class SpacedArrangement extends RowArrangement {
    public final SpacingAlignment alignment;

    public SpacedArrangement(float spacing, SpacingAlignment alignment) {
        super(spacing);
        this.alignment = alignment;
    }
}
