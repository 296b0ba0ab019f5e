/*
 * Live values view of a BackedMap. clear and contains act on the map itself, size reads its
 * backing store, and iteration uses MapViewIterator built with 1.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection {

    public final BackedMap map;

    public ValuesView(BackedMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapViewIterator(this.map, 1);
    }

    @Override
    public final int size() {
        return this.map.backing.size();
    }
}
