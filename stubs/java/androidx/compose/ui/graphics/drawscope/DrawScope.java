// Stand-in for Compose's DrawScope: the canvas and size (px) of the decorated view.
package androidx.compose.ui.graphics.drawscope;

import android.graphics.Canvas;

public final class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;

    public DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
