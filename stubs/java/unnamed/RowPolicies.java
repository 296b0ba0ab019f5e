// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy measurePolicy(RowArrangement arrangement, Composer composer, int flags) {
        return new RowMeasurePolicy(arrangement);
    }
}
