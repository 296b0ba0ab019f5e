// Stand-in for Compose's LocalIndication key.
package unnamed;

public final class IndicationKeys {
    public static final int LOCAL_KEY = 0;
}
