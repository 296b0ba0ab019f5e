// Stand-in for Compose runtime's SlotTable error helpers.
package unnamed;

import java.util.ConcurrentModificationException;

public final class TableErrors {
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
