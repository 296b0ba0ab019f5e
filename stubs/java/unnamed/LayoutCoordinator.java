// Stand-in for Compose UI's NodeCoordinator: draws its content and its wrapped coordinator, remembers the last canvas and layer.
package unnamed;

import android.graphics.drawable.Drawable;

public class LayoutCoordinator {
    public LayoutCoordinator wrapped;
    public Drawable content;
    public DrawTarget lastCanvas;
    public Object lastLayer;
    public boolean layerInvalid;

    public void invalidateLayer() {
        layerInvalid = true;
    }

    public void drawWith(DrawTarget target, Object layer) {
        lastCanvas = target;
        lastLayer = layer;
        layerInvalid = false;
        if (content != null) content.draw(target.canvas);
        if (wrapped != null) wrapped.drawWith(target, layer);
    }
}
