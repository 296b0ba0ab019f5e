/*
 * A Compose restart lambda that holds every argument of one ShellToggleItem call and replays it
 * with the composer the runtime hands in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cyritor.Native_drawerKt;
import app.cyritor.ShellPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ShellToggleItem with the same arguments.
 */
public final class ShellToggleUpdate implements Function2 {
    public final ShellPalette palette;
    public final String label;
    public final long tint;
    public final boolean isActive;
    public final Function0 onClick;
    public final int flags;

    public ShellToggleUpdate(ShellPalette palette, String label, long tint, boolean isActive, Function0 onClick, int flags) {
        this.palette = palette;
        this.label = label;
        this.tint = tint;
        this.isActive = isActive;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The runtime's own changed argument is ignored; the stored flags are reused with bit 0
        // set, the bit Compose reads as a forced recomposition of this call.
        Native_drawerKt.ShellToggleItem(palette, label, tint, isActive, onClick, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
