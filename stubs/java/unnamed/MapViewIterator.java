// Stand-in for the iterator of a BackedMap's views: kind 0 keys, 1 values, 2 entries.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator {
    private final Iterator<Map.Entry> entries;
    private final int kind;

    public MapViewIterator(BackedMap map, int kind) {
        this.entries = map.backing.entrySet().iterator();
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry e = entries.next();
        return kind == 0 ? e.getKey() : kind == 1 ? e.getValue() : e;
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
