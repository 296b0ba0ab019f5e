package unnamed;

import androidx.compose.runtime.Composer;

import app.cyritor.Native_drawerKt;
import app.cyritor.ShellLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the shell's two hosts: tag 0 draws the drawer, tag 1 the edit toolbar, both
 * from the layout's shell.
 */
public final class ShellComposeContent implements Function2 {
    public final ShellLayout layout;
    public final int tag;

    public ShellComposeContent(ShellLayout layout, int tag) {
        this.layout = layout;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (tag == 0) {
            Native_drawerKt.NativeDrawer(layout.nativeShell, (Composer) composer, 0);
        } else {
            Native_drawerKt.NativeEditToolbar(layout.nativeShell, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
