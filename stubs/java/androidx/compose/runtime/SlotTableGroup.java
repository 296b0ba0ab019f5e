// Stand-in for Compose runtime's SlotTableGroup: one group of a SlotTable, seen at a table version.
package androidx.compose.runtime;

public class SlotTableGroup {
    public final SlotTable table;
    public final int group;
    public final int version;

    public SlotTableGroup(SlotTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
