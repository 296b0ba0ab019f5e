/*
 * Holds the arguments of one DrawerIconItem call so that Compose can invoke it again as a
 * Function2. Each invocation passes them back unchanged, except for the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cyritor.Native_drawerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns DrawerIconItem with the same arguments.
 */
public final class DrawerIconItemUpdate implements Function2 {
    public final VectorIcon painter;
    public final String label;
    public final long tint;
    public final Function0 onClick;
    public final int flags;

    public DrawerIconItemUpdate(VectorIcon painter, String label, long tint, Function0 onClick, int flags) {
        this.painter = painter;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read; the stored flags are passed with bit 1 set.
        Native_drawerKt.DrawerIconItem(painter, label, tint, onClick, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
