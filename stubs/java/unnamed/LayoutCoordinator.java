// Stand-in for Compose UI's NodeCoordinator: draws its content and its wrapped coordinator, remembers the last canvas and layer.
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidCanvas;

public class LayoutCoordinator {
    public LayoutCoordinator wrapped;
    public Drawable content;
    public AndroidCanvas lastCanvas;
    public Object lastLayer;
    public boolean layerInvalid;

    public void invalidateLayer() {
        layerInvalid = true;
    }

    public void drawWith(AndroidCanvas target, Object layer) {
        lastCanvas = target;
        lastLayer = layer;
        layerInvalid = false;
        if (content != null) content.draw(target.canvas);
        if (wrapped != null) wrapped.drawWith(target, layer);
    }
}
