// Stand-in for a library state holder that EditorToolbarSupplier 5 creates.
package unnamed;

public final class StateStore {
}
