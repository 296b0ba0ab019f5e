// Stand-in for Compose's CompositionLocalMap; this stand-in provides no locals but the density.
package unnamed;

public final class LocalValues {
    public static final LocalValues EMPTY = new LocalValues();
}
