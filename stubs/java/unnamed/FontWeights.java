// Stand-in for Compose's FontWeight (Normal 400, SemiBold 600).
package unnamed;

public final class FontWeights {
    public static final FontWeights PLAIN = new FontWeights(400);
    public static final FontWeights EMPHASIZED = new FontWeights(600);

    public final int weight;

    /**
     * Takes any weight, where Compose's FontWeight throws outside 1..1000.
     */
    public FontWeights(int weight) {
        this.weight = weight;
    }
}
