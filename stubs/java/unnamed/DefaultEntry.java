// Stand-in for a library singleton that EditorToolbarSupplier 4 returns.
package unnamed;

public final class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();
}
