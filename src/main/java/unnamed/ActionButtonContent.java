/*
 * Holds the arguments of one ShellActionButton call so that Compose can invoke it again as a
 * Function2. Each invocation passes the stored values back unchanged, except that the flags gain
 * their lowest bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cyritor.Native_drawerKt;
import app.cyritor.ShellPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ShellActionButton with the same arguments.
 */
public final class ActionButtonContent implements Function2 {
    public final VectorIcon painter;
    public final String label;
    public final ShellPalette palette;
    public final Function0 onClick;
    /**
     * The flags from the original call. invoke ORs 1 into them rather than reading a new value.
     */
    public final int flags;

    public ActionButtonContent(VectorIcon painter, String label, ShellPalette palette, Function0 onClick, int flags) {
        this.painter = painter;
        this.label = label;
        this.palette = palette;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not read; the stored flags with bit 1 set go in its
        // place.
        Native_drawerKt.ShellActionButton(painter, label, palette, onClick, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
