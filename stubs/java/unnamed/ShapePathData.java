// Stand-in for Material's ShapePath: one corner's outline as steps, and the shadow steps that go with it.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathData {
    public float startX, startY, endX, endY;
    public float currentShadowAngle, endShadowAngle;
    public final List<ArcStep> operations = new ArrayList<>();
    public final List<ArcShadowStep> shadowOperations = new ArrayList<>();

    public void reset(float startY, float startShadowAngle, float sweep) {
        this.startX = this.endX = 0.0f;
        this.startY = this.endY = startY;
        this.currentShadowAngle = startShadowAngle;
        this.endShadowAngle = (startShadowAngle + sweep) % 360.0f;
        operations.clear();
        shadowOperations.clear();
    }

    /** Turns the shadow at the end point from the current angle to angle, if that is a turn of at most 180 degrees. */
    public void addShadowConnection(float angle) {
        float sweep = (angle - currentShadowAngle + 360.0f) % 360.0f;
        if (sweep == 0.0f || sweep > 180.0f) {
            return;
        }
        ArcStep arc = new ArcStep(endX, endY, endX, endY);
        arc.startAngle = currentShadowAngle;
        arc.sweepAngle = sweep;
        shadowOperations.add(new ArcShadowStep(arc));
        currentShadowAngle = angle;
    }

    /** Appends the steps to path, placed by transform. */
    public void applyToPath(Matrix transform, Path path) {
        for (ArcStep step : operations) {
            step.applyToPath(transform, path);
        }
    }
}
