package unnamed;

import androidx.compose.runtime.Composer;

import app.cyritor.Native_drawerKt;

/**
 * Reruns DrawerIconItem with the same arguments.
 */
public final class DrawerIconItemUpdate implements Func2 {
    public final VectorIcon painter;
    public final String label;
    public final long tint;
    public final Callback0 onClick;
    public final int flags;

    public DrawerIconItemUpdate(VectorIcon painter, String label, long tint, Callback0 onClick, int flags) {
        this.painter = painter;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Native_drawerKt.DrawerIconItem(painter, label, tint, onClick, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
