// Stand-in for androidx.collection's MutableSetWrapper iterator: walks the full slots; remove empties the last one.
package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeySetIterator implements Iterator {
    public final KeySetView view;
    int index = -1;
    int current = -1;

    public KeySetIterator(KeySetView view) {
        this.view = view;
    }

    int following() {
        MutableScatterSet set = view.map;
        int i = index + 1;
        while (i < set.elements.length && set.byteAt(i) >= MutableScatterSet.EMPTY) {
            i++;
        }
        return i;
    }

    @Override
    public boolean hasNext() {
        return following() < view.map.elements.length;
    }

    @Override
    public Object next() {
        int i = following();
        if (i >= view.map.elements.length) {
            throw new NoSuchElementException();
        }
        index = current = i;
        return view.map.elements[i];
    }

    @Override
    public void remove() {
        if (current < 0) {
            throw new IllegalStateException();
        }
        view.mutableMap.removeElementAt(current);
        current = -1;
    }
}
