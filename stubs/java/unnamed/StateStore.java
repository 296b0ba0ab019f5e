// Stand-in for a library state holder that an R8-merged lambda (EditorToolbarSupplier 5) creates.
package unnamed;

public final class StateStore {
}
