// Stand-in for Compose's ResourceFont: a font resource and its weight.
package unnamed;

public final class FontEntry {
    public final int resId;
    public final FontWeights weight;

    public FontEntry(int resId, FontWeights weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
