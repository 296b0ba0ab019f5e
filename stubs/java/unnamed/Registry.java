// Stand-in for a library registry that an R8-merged lambda (EditorToolbarSupplier 6) creates.
package unnamed;

public final class Registry {
}
