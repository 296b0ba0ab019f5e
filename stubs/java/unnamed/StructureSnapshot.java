// Stand-in for AndroidX ViewStructureCompat: a wrapped android.view.ViewStructure.
package unnamed;

import android.view.ViewStructure;

public final class StructureSnapshot {
    public final ViewStructure structure;

    public StructureSnapshot(ViewStructure structure) {
        this.structure = structure;
    }
}
