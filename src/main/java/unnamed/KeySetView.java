/*
 * Exposes a MutableScatterSet as a java.util.Set: reads go to map, writes to mutableMap, iteration
 * to KeySetIterator, and array conversion to shared helpers. Bulk operations report a change by
 * comparing the set's size before and after.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Set view over a MutableScatterSet. map and mutableMap are the same instance, so every change writes
 * through to it.
 */
public final class KeySetView implements KMutableSet, Set, KMappedMarker {
    
    public final MutableScatterSet map;
    public final MutableScatterSet mutableMap;
    
    public KeySetView(MutableScatterSet keys) {
        map = keys;
        mutableMap = keys;
    }
    
    @Override
    public final int size() {
        return map.size;
    }
    
    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }
    
    /**
     * Equal only to another KeySetView of exactly this class whose backing sets are equal; a plain
     * Set with the same elements is not equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean eq;
        eq = (this == other);
        if (eq) return true;
        
        eq = (other != null);
        if (eq) {
            eq = (KeySetView.class == other.getClass());
        }
        if (eq) {
            final KeySetView that = (KeySetView) other;
            eq = map.equals(that.map);
        }
        return eq;
    }
    
    @Override
    public final int hashCode() {
        return map.hashCode();
    }
    
    @Override
    public final boolean add(Object element) {
        return mutableMap.add(element);
    }
    
    @Override
    public final boolean addAll(Collection inter) {
        // A null collection throws NullPointerException here.
        inter.getClass();
        final MutableScatterSet old = mutableMap;
        final int oldSize = old.size;
        for (Object element : (Collection<?>) inter) {
            old.plusAssign(element);
        }
        // Adding only grows the set, so the size comparison detects any insert; an all-duplicate
        // input yields false.
        return oldSize != old.size;
    }
    
    @Override
    public final void clear() {
        mutableMap.clear();
    }
    
    @Override
    public final boolean contains(Object element) {
        return map.contains(element);
    }
    
    @Override
    public final boolean containsAll(Collection inter) {
        inter.getClass();
        for (Object element : (Collection<?>) inter) {
            // Stops at the first missing element; an empty collection yields true.
            final boolean contained = map.contains(element);
            if (!contained) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean remove(Object element) {
        return mutableMap.remove(element);
    }
    
    @Override
    public final boolean removeAll(Collection inter) {
        inter.getClass();
        final MutableScatterSet old = mutableMap;
        final int oldSize = old.size;
        for (Object element : (Iterable<?>) inter) {
            old.minusAssign(element);
        }
        // Removing only shrinks the set, so any removal changes the size.
        return oldSize != old.size;
    }
    
    @Override
    public final boolean retainAll(Collection col) {
        col.getClass();
        final MutableScatterSet m = mutableMap;
        // Reads the backing arrays directly to visit each slot in place.
        final Object[] keys = m.elements;
        final int oldSize = m.size;
        final long[] metadata = m.metadata;
        // Scan each group of 8 metadata bytes; a byte below 0x80 marks a full slot.
        for (int group = 0, last = metadata.length - 2;  group <= last;  group += 1) {
            long w = metadata[group];
            // A group is skipped when all eight bytes have the high bit set and the low bit clear;
            // such bytes are not full slots.
            if (((~w << 7) & w & 0x8080808080808080L) != 0x8080808080808080L) {
                // Gives 8 for groups before last and 7 for group last, e.g. with 4 metadata words
                // last is 2 and group 2 scans 7 bytes; a partial group then ends the loop.
                int bitCount = 8 - (~(group - last) >>> 31);
                for (int i = 0;  i < bitCount;  i += 1) {
                    if ((w & 0xFF) < 0x80) {
                        // Slot index is group times 8 plus byte position, e.g. group 1 byte 3 is
                        // slot 11.
                        final int n = (group << 3) + i;
                        // w is a local copy of the metadata word, so later bytes of this group are
                        // still read from the value taken before any removal.
                        if (!(CollectionsKt.contains(col, keys[n]))) {
                            m.removeElementAt(n);
                        }
                    }
                    w >>= 8;
                }
                if (bitCount != 8) break;
            }
        }
        return oldSize != m.size;
    }
    
    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this);
    }
    
    @Override
    public final Object[] toArray() {
        return SharedUtil.collectionToArray(this);
    }
    
    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return SharedUtil.collectionToArrayInto(this, array);
    }
    
    @Override
    public final String toString() {
        return map.toString();
    }
}
