// Stand-in for Material's ShapePath.PathArcOperation.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcStep {
    public final float left, top, right, bottom;
    public float startAngle, sweepAngle;

    public ArcStep(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Draws the arc in its own frame: path is moved back by transform's inverse, extended, and moved again. */
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
