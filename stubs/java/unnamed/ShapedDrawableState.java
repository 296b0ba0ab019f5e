// Stand-in for Material's MaterialShapeDrawable.MaterialShapeDrawableState.
package unnamed;

import android.content.res.ColorStateList;

public final class ShapedDrawableState {
    public ShapeModel shapeModel;
    public float elevation;
    public ColorStateList fillColor;
    /** Whether elevation lightens the fill (dark theme), and the density that turns elevation into dp. */
    public boolean overlay;
    public float density = 1.0f;
}
