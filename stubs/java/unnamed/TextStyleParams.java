// Stand-in for Compose's TextStyle: colour, size and letter spacing (packed sp, 0 = unset), weight, family.
package unnamed;

public final class TextStyleParams {
    public final long color;
    public final long size;
    public final FontWeights weight;
    public final FontSet family;
    public final long spacing;

    public TextStyleParams(long color, long size, FontWeights weight, FontSet family, long spacing, int defaults) {
        this.color = color;
        this.size = size;
        this.weight = weight;
        this.family = family;
        this.spacing = spacing;
    }
}
