package unnamed;

import app.cyritor.ShellLayout;

/** Posted after a size change (kind 11): keeps an open drawer at its new full width. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final ShellLayout layout;

    public IndexedRunnable(int kind, ShellLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        ShellLayout.reapplyOpenOffset(layout);
    }
}
