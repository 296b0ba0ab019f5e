/*
 * A Compose restart lambda for the shell's two composables, replaying one with the stored shell
 * and flags. Any tag other than 0 or 3 falls to the drawer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cyritor.NativeShell;
import app.cyritor.Native_drawerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns the toolbar (tags 0 and 3) or the drawer (tags 1 and 2) with the same shell and flags.
 */
public final class ShellUpdate implements Function2 {
    public final NativeShell shell;
    public final int flags;
    public final int tag;

    public ShellUpdate(NativeShell shell, int flags, int tag) {
        this.shell = shell;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (tag == 0 || tag == 3) {
            // Bit 0 of the changed mask is set, as in the drawer branch, to force the replayed
            // call to recompose.
            Native_drawerKt.NativeEditToolbar(shell, (Composer) composer, flags | 1);
        } else {
            Native_drawerKt.NativeDrawer(shell, (Composer) composer, flags | 1);
        }
        return Unit.INSTANCE;
    }
}
