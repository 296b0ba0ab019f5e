/*
 * Callback holding a LayoutCoordinator: id 0 redraws it onto its last canvas with its last layer,
 * and any other id invalidates the layer of its wrapped coordinator when one exists.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShellRefreshAction extends Lambda implements Function0 {

    public final LayoutCoordinator refresher;
    public ShellRefreshAction(LayoutCoordinator h, int id) {
        super(0);
        target = id;
        refresher = h;
    }

    public final int target;

    private static final int PERFORM_REFRESH = 0;

    @Override
    public final Object invoke() {
        switch (target) {
            default:
                LayoutCoordinator l = refresher;
                {
                    LayoutCoordinator here = l.wrapped;
                    // With no wrapped coordinator there is nothing to invalidate, and the call
                    // does nothing.
                    if (here != null) here.invalidateLayer();
                }
                break;
            case PERFORM_REFRESH:
                LayoutCoordinator self = refresher;
                AndroidCanvas d = self.lastCanvas;
                // Throws if no canvas was recorded, so a redraw needs an earlier draw.
                d.getClass();
                self.drawWith(d, self.lastLayer);
        }
        return Unit.INSTANCE;
    }
}
