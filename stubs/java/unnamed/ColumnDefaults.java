// Stand-in for Compose's DefaultColumnMeasurePolicy.
package unnamed;

public final class ColumnDefaults {
    public static final ColumnPolicy POLICY = new ColumnPolicy();
}
