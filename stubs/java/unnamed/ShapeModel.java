// Stand-in for Material's ShapeAppearanceModel: a corner style and the four corner sizes.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ShapeModel {
    public final CornerStyle corner;
    public final FixedCornerSize topLeft, topRight, bottomRight, bottomLeft;

    ShapeModel(ShapeModelBuilder builder) {
        corner = builder.corner;
        topLeft = builder.topLeft;
        topRight = builder.topRight;
        bottomRight = builder.bottomRight;
        bottomLeft = builder.bottomLeft;
    }

    // Material reads shapeAppearance attributes from the style here; without them its defaults remain:
    // rounded corners of size 0.
    public static ShapeModelBuilder builder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return new ShapeModelBuilder();
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.corner = corner;
        builder.topLeft = topLeft;
        builder.topRight = topRight;
        builder.bottomRight = bottomRight;
        builder.bottomLeft = bottomLeft;
        return builder;
    }
}
