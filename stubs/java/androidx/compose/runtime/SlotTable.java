// Stand-in for Compose runtime's SlotTable: groups stored 5 ints each (slot 3 = group size), with a version and a writer flag.
package androidx.compose.runtime;

import unnamed.GroupSource;

public class SlotTable implements GroupSource {
    public int[] groups = new int[0];
    public int version;
    public boolean writerActive;
}
