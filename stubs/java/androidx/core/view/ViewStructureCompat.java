// Stand-in for AndroidX core's ViewStructureCompat: a wrapped android.view.ViewStructure.
package androidx.core.view;

import android.view.ViewStructure;

public final class ViewStructureCompat {
    public final ViewStructure structure;

    public ViewStructureCompat(ViewStructure structure) {
        this.structure = structure;
    }
}
