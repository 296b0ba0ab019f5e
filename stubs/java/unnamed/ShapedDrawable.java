// Stand-in for Material's MaterialShapeDrawable: fills the shape model's outline with the fill colour.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Only the fill is drawn, and getOutline is not overridden, so views get Drawable's default
 * rectangular outline rather than the shape Material reports.
 */
public final class ShapedDrawable extends Drawable {
    public final ShapedDrawableState state = new ShapedDrawableState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int alpha = 255;

    public ShapedDrawable(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
    }

    public void initElevationOverlay(Context context) {
        // Night mode alone switches the overlay on here, where Material reads the theme's
        // elevation overlay attributes.
        state.overlay = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        state.density = context.getResources().getDisplayMetrics().density;
    }

    public void setFillColor(ColorStateList color) {
        state.fillColor = color;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
        invalidateSelf();
    }

    public void updateElevation() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        ShapeModel model = state.shapeModel;
        FixedCornerSize[] sizes = {model.topLeft, model.topRight, model.bottomRight, model.bottomLeft};
        float[] cornerX = {bounds.left, bounds.right, bounds.right, bounds.left};
        float[] cornerY = {bounds.top, bounds.top, bounds.bottom, bounds.bottom};
        // Each corner is drawn as the top-left one, then turned by 90 degrees per corner into place.
        ShapePathData corner = new ShapePathData();
        Matrix transform = new Matrix();
        float[] start = new float[2];
        path.rewind();
        for (int i = 0; i < 4; i++) {
            model.corner.addCorner(corner, 1.0f, sizes[i].size);
            transform.setRotate(90.0f * i);
            transform.postTranslate(cornerX[i], cornerY[i]);
            start[0] = corner.startX;
            start[1] = corner.startY;
            transform.mapPoints(start);
            if (i == 0) {
                path.moveTo(start[0], start[1]);
            } else {
                path.lineTo(start[0], start[1]);
            }
            corner.applyToPath(transform, path);
        }
        path.close();
        ColorStateList fill = state.fillColor;
        int color = fill == null ? Color.TRANSPARENT : fill.getColorForState(getState(), fill.getDefaultColor());
        if (state.overlay && state.elevation > 0.0f) {
            // Material's elevation overlay: white over the surface, stronger the higher it sits.
            float overlay = (4.5f * (float) Math.log(state.elevation / state.density + 1.0f) + 2.0f) / 100.0f;
            // Any fill colour is lightened here, where Material overlays only the theme's surface
            // colour.
            color = Color.argb(Color.alpha(color), lighten(Color.red(color), overlay), lighten(Color.green(color), overlay), lighten(Color.blue(color), overlay));
        }
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawPath(path, paint);
    }

    private static int lighten(int channel, float overlay) {
        return Math.round(channel + (255 - channel) * overlay);
    }

    @Override
    public boolean isStateful() {
        return state.fillColor != null && state.fillColor.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
