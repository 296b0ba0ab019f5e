/*
 * Dialog builder that applies Material alert-dialog theming and draws the window background as a
 * shaped, inset surface. The constructor builds the themed context, reads the four background
 * insets from the alert-dialog style, and mirrors start and end for right-to-left layouts. It then
 * builds a surface-colored ShapedDrawable whose corners may be overridden by the platform dialog
 * corner radius, and it does not complete when the theme lacks a surface color. create matches the
 * drawable's elevation to the window's decor view, installs the drawable inside an InsetDrawable
 * and attaches a touch listener built from the dialog and the same insets.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import app.cyritor.R;

public final class InsetMaterialDialog extends DialogBuilder {
    public final ShapedDrawable background;
    public final Rect insets;

    public InsetMaterialDialog(Context context) {
        // The overlay theme wraps the context only when materialAlertDialogTheme resolves to a
        // nonzero value. A missing or zero attribute leaves the plain themed wrapper.
        TypedValue dialogTheme = SupportUtils.resolve(context, R.attr.materialAlertDialogTheme);
        Context themedContext = ThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog, new int[0]);
        int overlayTheme = dialogTheme == null ? 0 : dialogTheme.data;
        if (overlayTheme != 0) {
            themedContext = new ThemedContext(themedContext, overlayTheme);
        }
        // The attribute is resolved again from the original context so the same theme id, or 0,
        // reaches the superclass constructor.
        TypedValue themeValue = SupportUtils.resolve(context, R.attr.materialAlertDialogTheme);
        super(themedContext, themeValue != null ? themeValue.data : 0);
        // From here on, every attribute is read from the builder's own context rather than from
        // the constructor argument.
        Context dialogContext = params.context;
        Resources.Theme theme = dialogContext.getTheme();
        boolean rtl = false;
        int[] extraAttrs = new int[0];
        ThemeCompat.checkTheme(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        int[] styleable = MaterialStyleables.ALERT_DIALOG;
        ThemeCompat.checkStyledAttributes(dialogContext, null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog, extraAttrs);
        TypedArray insetAttributes = dialogContext.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        Resources resources = dialogContext.getResources();
        // Each inset takes the style's value at its index and falls back to the Material default
        // dimension. As read here, indices 2, 3, 1 and 0 give start, top, end and bottom.
        int insetStart = insetAttributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = insetAttributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = insetAttributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = insetAttributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled as soon as the four reads finish. A second TypedArray is obtained later for the
        // surface color.
        insetAttributes.recycle();
        // A right-to-left layout direction swaps the start and end sides. For example,
        // start 24 and end 16 give left 24/right 16 left-to-right, and left 16/right 24
        // right-to-left.
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtl = true;
        }
        int left = rtl ? insetEnd : insetStart;
        int right = rtl ? insetStart : insetEnd;
        this.insets = new Rect(left, insetTop, right, insetBottom);
        String canonicalName = InsetMaterialDialog.class.getCanonicalName();
        TypedValue surfaceValue = SupportUtils.resolve(dialogContext, R.attr.colorSurface);
        if (surfaceValue != null) {
            int colorResource = surfaceValue.resourceId;
            // A color resource reference is resolved through the context, so theme-dependent
            // colors apply. Otherwise the raw color data from the attribute is used.
            int color = colorResource != 0 ? dialogContext.getColor(colorResource) : surfaceValue.data;
            TypedArray surfaceAttributes = dialogContext.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
            // Index 4 of the style can override the theme surface color, and the theme value
            // serves only as the fallback.
            int styleColor = surfaceAttributes.getColor(4, color);
            surfaceAttributes.recycle();
            ShapedDrawable drawable = new ShapedDrawable(ShapeModel.builder(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog).build());
            drawable.initElevationOverlay(dialogContext);
            drawable.setFillColor(ColorStateList.valueOf(styleColor));
            TypedValue typedValue = new TypedValue();
            // If the theme sets dialogCornerRadius as a dimension, it replaces all four corners of
            // the style's shape. For example, 28dp at density 2 gives 56px on every corner.
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(params.context.getResources().getDisplayMetrics());
            // A non-dimension type or a negative radius leaves the corner shape from the style in
            // place.
            if (typedValue.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0f) {
                ShapeModelBuilder builder = drawable.state.shapeModel.toBuilder();
                builder.topLeft = new FixedCornerSize(dimension);
                builder.topRight = new FixedCornerSize(dimension);
                builder.bottomRight = new FixedCornerSize(dimension);
                builder.bottomLeft = new FixedCornerSize(dimension);
                drawable.setShapeAppearanceModel(builder.build());
            }
            this.background = drawable;
            return;
        }
        // Reached only when colorSurface does not resolve. The constructor never returns normally
        // on this path, because the throw on the next line ends it even if fail returns.
        Errors.fail("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{canonicalName, dialogContext.getResources().getResourceName(R.attr.colorSurface)});
        throw null;
    }

    @Override
    public final AppDialog create() {
        AppDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapedDrawable drawable = this.background;
        // Copies the decor view's elevation into the drawable state and reruns the elevation
        // update only when the value has changed.
        if (drawable != null) {
            float elevation = decorView.getElevation();
            ShapedDrawableState state = drawable.state;
            if (state.elevation != elevation) {
                state.elevation = elevation;
                drawable.updateElevation();
            }
        }
        // The InsetDrawable leaves the inset margins around the shaped surface, so the visible
        // card sits inside the window bounds.
        window.setBackgroundDrawable(new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        // The listener receives the same Rect used for the background, so touch handling and
        // drawing use identical insets.
        decorView.setOnTouchListener(new InsetTouchListener(dialog, this.insets));
        return dialog;
    }
}
