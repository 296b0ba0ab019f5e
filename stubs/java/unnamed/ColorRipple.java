// Stand-in for material3's ripple(bounded, color).
package unnamed;

public final class ColorRipple implements IndicationFactory {
    public final long color;
    public final boolean bounded;

    public ColorRipple(long color, boolean bounded) {
        this.color = color;
        this.bounded = bounded;
    }
}
