/*
 * Adds a rounded corner to a shape path: a quarter circle whose radius is size times scale,
 * followed by a matching shadow step.
 */
package unnamed;

public final class RoundedCornerPathBuilder extends CornerStyle {

    @Override
    public final void addCorner(ShapePathData path, float scale, float size) {
        float radius = size * scale;
        path.reset(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;

        // Quarter arc starting at 180 degrees.
        ArcStep arc = new ArcStep(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ArcShadowStep shadow = new ArcShadowStep(arc);
        path.addShadowConnection(180.0f);
        path.shadowOperations.add(shadow);
        path.currentShadowAngle = 270.0f;
        // For example, size 10 and scale 0.5 give radius 5 and a 10-wide box. The arc then ends at
        // about (5, 0), the top of the circle, which matches the 270 degree shadow angle.
        float center = (0.0f + diameter) * 0.5f;
        float arcRadius = (diameter - 0.0f) / 2.0f;
        path.endX = (float) Math.cos(Math.toRadians(270.0)) * arcRadius + center;
        path.endY = arcRadius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }

    public RoundedCornerPathBuilder() {
        super(0);
    }
}
