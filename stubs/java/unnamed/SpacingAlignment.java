// Stand-in for the alignment of Compose's spacedBy (0 = start).
package unnamed;

public final class SpacingAlignment {
    public final int value;

    public SpacingAlignment(int value) {
        this.value = value;
    }
}
