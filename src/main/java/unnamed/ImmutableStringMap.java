/*
 * Read-only map from strings to values, stored as key/value pairs in one flat array. The array
 * holds a primary hash area, a half-size secondary area and a linear overflow area, and get probes
 * them in that order.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableStringMap implements Serializable {
    /**
     * With mask 1 there are two primary pairs filling all four array slots. Every lookup finds a
     * null key there and returns null.
     */
    public static final ImmutableStringMap EMPTY = new ImmutableStringMap(1, 0, new Object[4]);
    public final int mask;
    public final int size;
    public final Object[] table;

    public ImmutableStringMap(int i, int i2, Object[] objArr) {
        this.mask = i;
        this.size = i2;
        this.table = objArr;
    }

    // Checks the primary slot, then the secondary bucket, then the overflow area
    public final Object get(String str) {
        int hashCode = str.hashCode();
        int i = this.mask;
        int i2 = i & hashCode;
        int i3 = i2 << 1;
        Object[] objArr = this.table;
        Object obj = objArr[i3];
        if (obj != str && !str.equals(obj)) {
            // An empty primary slot ends the search at once, because the later areas are only
            // consulted when the primary slot is taken by another key.
            if (obj != null) {
                i++;
                // With m = mask + 1, the secondary pair is at index m + bucket/2. For example,
                // mask 7 and bucket 5 give pair 8 + 2 = 10, which is array index 20.
                int i5 = ((i2 >> 1) + i) << 1;
                Object obj2 = objArr[i5];
                if (str.equals(obj2)) {
                    return objArr[i5 + 1];
                }
                if (obj2 != null) {
                    // Overflow starts at pair m + m/2 and is scanned for size array slots, two at
                    // a time. With mask 7 the scan starts at array index 24 and ends before 24 +
                    // size.
                    int i6 = (i + (i >> 1)) << 1;
                    int i7 = this.size + i6;
                    while (i6 < i7) {
                        Object[] objArr2 = this.table;
                        Object obj3 = objArr2[i6];
                        if (obj3 == str || str.equals(obj3)) {
                            return objArr2[i6 + 1];
                        }
                        i6 += 2;
                    }
                }
            }
            return null;
        }
        return objArr[i3 + 1];
    }
}
