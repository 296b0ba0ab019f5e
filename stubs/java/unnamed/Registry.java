// Stand-in for a library registry that EditorToolbarSupplier 6 creates.
package unnamed;

public final class Registry {
}
