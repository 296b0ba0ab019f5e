// Stand-in for the alignment of Compose's spacedBy (0 = start, the only one used).
package unnamed;

public final class SpacingAlignment {
    public SpacingAlignment(int value) {}
}
