// Stand-in for Compose runtime's SlotTable: groups stored 5 ints each (slot 3 = group size), with a version and a writer flag.
package unnamed;

public class GroupTable implements GroupSource {
    public int[] groups = new int[0];
    public int version;
    public boolean writerActive;
}
