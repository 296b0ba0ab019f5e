// Stand-in for a map whose key/value/entry views read a backing java.util.Map.
package unnamed;

import java.util.Map;

public class BackedMap {
    public final Map backing;

    public BackedMap(Map backing) {
        this.backing = backing;
    }

    public void clear() {
        backing.clear();
    }

    public boolean containsValue(Object value) {
        return backing.containsValue(value);
    }
}
