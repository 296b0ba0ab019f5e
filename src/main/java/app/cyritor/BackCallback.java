package app.cyritor;

import unnamed.je;
import unnamed.kt0;
import unnamed.ud1;

public final class BackCallback extends kt0 {
    public final ShellLayout layout;

    public BackCallback(ShellLayout layout) {
        super(false);
        this.layout = layout;
    }

    @Override
    public final void a() {
        int flags = ShellLayout.NO_FLAGS;
        layout.settleWithFling(0.0F, true);
    }

    @Override
    public final void b() {
        int flags = ShellLayout.NO_FLAGS;
        layout.settleWithFling(0.0F, false);
    }

    @Override
    public final void c(je event) {
        ShellLayout layout = this.layout;
        ud1 running = layout.offsetAnimation;
        if (running != null) {
            running.a();
        }
        float f = layout.drawerWidth;

        // The back gesture's progress closes the drawer by up to 40%.
        ShellLayout.applyOffset(layout, (1f - event.c * 0.4f) * (f));
    }
}
