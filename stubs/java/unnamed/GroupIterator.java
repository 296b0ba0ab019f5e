// Stand-in for Compose's VectorGroup iterator: walks the group's children.
package unnamed;

import java.util.Iterator;

public final class GroupIterator implements Iterator {
    private final Iterator children;

    public GroupIterator(ItemSequence group) {
        this.children = group.tags.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
