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

/**
 * Builds the dialog window background as a shaped, elevation-aware drawable inset by margins taken
 * from the theme.
 */
public final class InsetMaterialDialog extends DialogBuilder {
    public final ShapedDrawable background;
    public final Rect insets;

    public InsetMaterialDialog(Context context) {
        // Resolved before super so the themed context exists. A value of 0 means no extra
        // wrapping. The second lookup reads the same attribute for the theme id.
        TypedValue dialogTheme = SupportUtils.resolve(context, R.attr.materialAlertDialogTheme);
        Context themedContext = ThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog, new int[0]);
        int i = dialogTheme == null ? 0 : dialogTheme.data;
        if (i != 0) {
            themedContext = new ThemedContext(themedContext, i);
        }
        TypedValue themeValue = SupportUtils.resolve(context, R.attr.materialAlertDialogTheme);
        super(themedContext, themeValue != null ? themeValue.data : 0);
        Context context2 = ((DialogParams) params).context;
        Resources.Theme theme = context2.getTheme();
        boolean z = false;
        int[] extraAttrs = new int[0];
        ThemeCompat.checkTheme(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        int[] styleable = MaterialStyleables.ALERT_DIALOG;
        ThemeCompat.checkStyledAttributes(context2, null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog, extraAttrs);
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        Resources resources = context2.getResources();
        // Each inset falls back to a dimension resource when the style leaves it unset.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        obtainStyledAttributes.recycle();
        // A right-to-left layout direction swaps the start and end sides. For example,
        // start 24 and end 16 give left 24/right 16 left-to-right, and left 16/right 24
        // right-to-left.
        if (context2.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            z = true;
        }
        int i3 = z ? dimensionPixelSize3 : dimensionPixelSize;
        if (!z) {
            dimensionPixelSize = dimensionPixelSize3;
        }
        this.insets = new Rect(i3, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize4);
        String canonicalName = InsetMaterialDialog.class.getCanonicalName();
        // This surface color attribute is required. Without it, construction goes to Errors.fail.
        TypedValue surfaceValue = SupportUtils.resolve(context2, R.attr.colorSurface);
        if (surfaceValue != null) {
            int i4 = surfaceValue.resourceId;
            // Uses the referenced color resource if there is one, else the inline value. The
            // style's color at index 4 overrides both.
            int color = i4 != 0 ? context2.getColor(i4) : surfaceValue.data;
            TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
            int color2 = obtainStyledAttributes2.getColor(4, color);
            obtainStyledAttributes2.recycle();
            ShapedDrawable drawable = new ShapedDrawable(ShapeModel.builder(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog).build());
            drawable.initElevationOverlay(context2);
            drawable.setFillColor(ColorStateList.valueOf(color2));
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((DialogParams) params).context.getResources().getDisplayMetrics());
            // Only a dimension-typed, non-negative radius replaces all four corners. Otherwise the
            // shape model's corners stay.
            if (typedValue.type == 5 && dimension >= 0.0f) {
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
        Errors.fail("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{canonicalName, context2.getResources().getResourceName(R.attr.colorSurface)});
        throw null;
    }

    @Override
    public final AppDialog create() {
        AppDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapedDrawable drawable = this.background;
        if (drawable != null) {
            // Copies the decor view's elevation into the drawable. It recomputes only when the
            // value changed.
            float elevation = decorView.getElevation();
            ShapedDrawableState state = drawable.state;
            if (state.elevation != elevation) {
                state.elevation = elevation;
                drawable.updateElevation();
            }
        }
        // The background is inset by the same margins the touch listener receives, so both agree
        // on the dialog bounds.
        window.setBackgroundDrawable(new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new InsetTouchListener(dialog, this.insets));
        return dialog;
    }
}
