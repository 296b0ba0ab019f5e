/*
 * Walks groups of a SlotTable from a start index up to, but not including, a terminal index,
 * returning a SlotTableGroup for each one. It records the table's version when built, and next
 * reports through TableErrors.concurrentModification if that version has changed. Removal is never
 * supported.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotTableGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapEntryIterator implements Iterator, KMappedMarker {

    public final SlotTable map;

    public int index;

    public int expectedModCount;

    public final int terminalIndex;

    public final int kind;

    public MapEntryIterator(final SlotTable map, final int startIndex, final int terminalIndex) {
        this.kind = 0;
        this.map = map;
        this.terminalIndex = terminalIndex;
        this.index = startIndex;
        this.expectedModCount = map.version;
        // Construction is refused while a writer is active on the table.
        if (map.writerActive) TableErrors.concurrentModification();
    }


    public MapEntryIterator(final SlotTable map, final int terminalIndex, GroupSource source, InitCallback callback) {
        this.kind = 1;
        this.map = map;
        this.terminalIndex = terminalIndex;
        this.index = map.version;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.map.version != this.expectedModCount) {
                    TableErrors.concurrentModification();
                }
                int startIndex = this.index;
                // Each group takes five ints in groups, and the fourth holds the step to the next
                // index. For example, from group 2, groups[13] = 4 moves the index to 6.
                this.index = this.map.groups[startIndex * 5 + 3] + this.index;
                // The new group gets the start index and the version recorded at construction.
                return new SlotTableGroup(this.map, startIndex, this.expectedModCount);
            default:
                throw null;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.terminalIndex;
            default:
                throw null;
        }
    }

}
