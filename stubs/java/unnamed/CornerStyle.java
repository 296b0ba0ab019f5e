// Stand-in for Material's CornerTreatment: draws one corner, in its own frame, into a ShapePathData.
package unnamed;

public abstract class CornerStyle {
    public final int kind;

    protected CornerStyle(int kind) {
        this.kind = kind;
    }

    /** Draws the top-left corner of size * scale with the corner's point at (0, 0). */
    public abstract void addCorner(ShapePathData path, float scale, float size);
}
