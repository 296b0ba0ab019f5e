// Stand-in for Compose's Column measure policy (top to bottom, start aligned).
package unnamed;

public final class ColumnPolicy {
}
