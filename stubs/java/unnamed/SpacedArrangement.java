// Stand-in for Compose's Arrangement.spacedBy (start aligned).
package unnamed;

public final class SpacedArrangement extends RowArrangement {
    public SpacedArrangement(float spacing, SpacingAlignment alignment) {
        super(spacing);
    }
}
