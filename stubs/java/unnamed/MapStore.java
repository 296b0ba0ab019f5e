// Stand-in for a library map holder that EditorToolbarSupplier 7 creates.
package unnamed;

import java.util.Map;

public final class MapStore {
    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
