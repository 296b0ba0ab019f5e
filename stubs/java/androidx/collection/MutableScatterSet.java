// Stand-in for androidx.collection.MutableScatterSet: an open-addressing hash set with one metadata byte per slot.
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

/**
 * Slot i's byte is byte (i & 7) of metadata[i >> 3]: below 0x80 a full slot (7 bits of its hash), 0x80 empty, 0xFE
 * deleted, 0xFF the sentinel at index capacity; every byte past it is empty. Capacity (elements.length) is 0 or
 * 2^k - 1 with k >= 3, at most 7/8 full; probing is linear. removeElementAt only marks the slot deleted.
 */
public final class MutableScatterSet {
    public static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;
    static final int SENTINEL = 0xFF;

    public Object[] elements;
    public long[] metadata;
    public int size;
    /** How many more empty slots may be filled before a rehash. */
    int growthLimit;

    public MutableScatterSet() {
        rehash(0);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        int before = size;
        plusAssign(element);
        return size != before;
    }

    public void plusAssign(Object element) {
        if (find(element) >= 0) {
            return;
        }
        int hash = hash(element);
        int slot = elements.length == 0 ? -1 : freeSlot(hash);
        if (slot < 0 || (byteAt(slot) == EMPTY && growthLimit == 0)) {
            int capacity = elements.length;
            // Grow when full enough; otherwise deleted slots use up the room, and a rehash at the same size frees it.
            rehash(capacity == 0 ? 7 : size + 1 > capacity * 7 / 8 ? capacity * 2 + 1 : capacity);
            slot = freeSlot(hash);
        }
        put(slot, hash, element);
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        removeElementAt(slot);
        return true;
    }

    public void minusAssign(Object element) {
        remove(element);
    }

    public void removeElementAt(int slot) {
        size--;
        setByte(slot, DELETED);
        elements[slot] = null;
    }

    public void clear() {
        size = 0;
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(elements.length, SENTINEL);
        growthLimit = elements.length * 7 / 8;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MutableScatterSet set) || set.size != size) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (byteAt(i) < EMPTY && !set.contains(elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < elements.length; i++) {
            if (byteAt(i) < EMPTY) {
                hash += Objects.hashCode(elements[i]);
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < elements.length; i++) {
            if (byteAt(i) < EMPTY) {
                if (text.length() > 1) {
                    text.append(", ");
                }
                text.append(elements[i] == this ? "(this)" : elements[i]);
            }
        }
        return text.append(']').toString();
    }

    public int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    static int hash(Object element) {
        int hash = Objects.hashCode(element) * 0xCC9E2D51;
        return hash ^ (hash << 16);
    }

    /** The slot holding element, or -1. Ends at an empty slot; at least one always exists. */
    int find(Object element) {
        int capacity = elements.length;
        if (capacity == 0) {
            return -1;
        }
        int hash = hash(element);
        for (int i = (hash >>> 7) & capacity; ; i = (i + 1) & capacity) {
            int b = byteAt(i);
            if (b == EMPTY) {
                return -1;
            }
            if (b == (hash & 0x7F) && Objects.equals(elements[i], element)) {
                return i;
            }
        }
    }

    /** The first empty or deleted slot on hash's probe path (the sentinel is neither). */
    int freeSlot(int hash) {
        int capacity = elements.length;
        int i = (hash >>> 7) & capacity;
        while (byteAt(i) != EMPTY && byteAt(i) != DELETED) {
            i = (i + 1) & capacity;
        }
        return i;
    }

    void put(int slot, int hash, Object element) {
        if (byteAt(slot) == EMPTY) {
            growthLimit--;
        }
        setByte(slot, hash & 0x7F);
        elements[slot] = element;
        size++;
    }

    void rehash(int capacity) {
        Object[] oldElements = elements;
        long[] oldMetadata = metadata;
        elements = new Object[capacity];
        metadata = new long[(capacity + 15) >> 3];
        clear();
        if (oldElements != null) {
            for (int i = 0; i < oldElements.length; i++) {
                if (((int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < EMPTY) {
                    int hash = hash(oldElements[i]);
                    put(freeSlot(hash), hash, oldElements[i]);
                }
            }
        }
    }
}
