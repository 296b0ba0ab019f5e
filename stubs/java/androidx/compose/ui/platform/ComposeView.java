// Stand-in for Compose's ComposeView: runs its content with a fresh Composer and
// turns the node tree into ordinary Android views. A change of any MutableState rebuilds every
// attached host; scroll positions are carried over in tree order.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.ScrollingContainerElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawBehindElement;
import androidx.compose.ui.graphics.GraphicsLayerElement;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import unnamed.AutoTextSize;
import unnamed.BoxPolicy;
import unnamed.ColorRipple;
import unnamed.Colors;
import unnamed.ComposeUiNode;
import unnamed.TextStyleParams;
import unnamed.VectorIcon;

/**
 * Unlike Compose, which measures and draws its own node tree inside one view and recomposes only
 * the scopes that read a changed state, this stub reruns the whole content and rebuilds the host
 * as nested Android views (LinearLayout, FrameLayout, TextView, scroll views). Rebuilds are
 * coalesced: one is posted to the host's message queue, and further invalidations before it runs
 * are dropped through the pending flag. Modifiers become layout params, margins, padding, a
 * GradientDrawable background and a ripple foreground. An element type not matched below only
 * marks the node as decorated and adds nothing else.
 */
public final class ComposeView extends FrameLayout {
    private static final List<ComposeView> live = new ArrayList<>();
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT, MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    private final Density density;
    private Function2 content;
    private boolean pending;

    public ComposeView(Context context) {
        super(context);
        density = new Density(getResources().getDisplayMetrics().density);
    }

    public void setContent(Function2 content) {
        this.content = content;
        invalidateContent();
    }

    public static void invalidateAll() {
        synchronized (live) {
            for (ComposeView host : live) host.invalidateContent();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (live) {
            live.add(this);
        }
        invalidateContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (live) {
            live.remove(this);
        }
        super.onDetachedFromWindow();
    }

    private void invalidateContent() {
        if (pending) return;
        pending = true;
        post(this::recompose);
    }

    private void recompose() {
        pending = false;
        if (content == null) return;
        ComposeUiNode root = new ComposeUiNode(ComposeUiNode.BOX, null);
        content.invoke(new Composer(density, root), 0);
        // Scroll offsets are matched by index alone, not by identity as Compose does through each
        // ScrollState: the n-th scroll view after the rebuild gets the n-th one's offsets from
        // before. With two scroll views before and one after, only the first gets its offset back.
        // The restore runs in a later posted message, not at once.
        List<View> before = scrollViews(this, new ArrayList<>());
        int[] offsets = new int[before.size() * 2];
        for (int i = 0; i < before.size(); i++) {
            offsets[2 * i] = before.get(i).getScrollX();
            offsets[2 * i + 1] = before.get(i).getScrollY();
        }
        removeAllViews();
        for (int i = 0; i < root.children.size(); i++) build(root.children.get(i), this, -1, 0f, i == 0);
        List<View> after = scrollViews(this, new ArrayList<>());
        post(() -> {
            for (int i = 0; i < Math.min(before.size(), after.size()); i++) after.get(i).scrollTo(offsets[2 * i], offsets[2 * i + 1]);
        });
    }

    private static List<View> scrollViews(View view, List<View> found) {
        if (view instanceof ScrollView || view instanceof HorizontalScrollView) found.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) scrollViews(group.getChildAt(i), found);
        }
        return found;
    }

    private void build(ComposeUiNode node, ViewGroup parent, int gravity, float spacing, boolean first) {
        Context context = getContext();
        View view;
        ViewGroup group = null;
        switch (node.kind) {
            case ComposeUiNode.ROW, ComposeUiNode.COLUMN, ComposeUiNode.LIST -> {
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(node.kind == ComposeUiNode.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (node.kind == ComposeUiNode.ROW) line.setGravity(Gravity.CENTER_VERTICAL);
                view = group = line;
            }
            case ComposeUiNode.TEXT -> view = text(context, node);
            case ComposeUiNode.ICON -> {
                view = new IconView(context, node.icon, Colors.argb(node.tint));
                view.setContentDescription(node.text);
            }
            case ComposeUiNode.SPACER -> view = new View(context);
            default -> view = group = new FrameLayout(context);
        }
        // Sizes: the first one set wins. Paddings before the first decoration are margins, after it padding.
        // A spacer is empty (a plain View would take all the room it is offered); a list is as wide as its parent.
        int width = node.kind == ComposeUiNode.SPACER ? 0 : node.kind == ComposeUiNode.LIST ? MATCH : WRAP;
        int height = node.kind == ComposeUiNode.SPACER ? 0 : WRAP, minHeight = 0;
        boolean widthSet = false, heightSet = false, decorated = false, clip = false, scroll = false;
        float weight = 0f, radius = 0f;
        int[] margins = new int[4], padding = new int[4];
        Integer color = null, border = null;
        Function1 drawBehind = null;
        ClickableElement click = null;
        for (Modifier element : Modifier.elements(node.modifier)) {
            if (element instanceof SizeElement size) {
                if (size.width >= 0 && !widthSet) {
                    width = density.px(size.width);
                    widthSet = true;
                }
                if (size.height >= 0 && size.min) {
                    minHeight = Math.max(minHeight, density.px(size.height));
                } else if (size.height >= 0 && !heightSet) {
                    height = density.px(size.height);
                    heightSet = true;
                }
            } else if (element instanceof FillElement fill) {
                if (fill.width && !widthSet) width = MATCH;
                if (fill.height && !heightSet) height = MATCH;
                widthSet |= fill.width;
                heightSet |= fill.height;
            } else if (element instanceof LayoutWeightElement weighted) {
                weight = weighted.weight;
            } else if (element instanceof PaddingElement pad) {
                int[] sides = decorated ? padding : margins;
                sides[0] += density.px(pad.start);
                sides[1] += density.px(pad.top);
                sides[2] += density.px(pad.end);
                sides[3] += density.px(pad.bottom);
            } else {
                decorated = true;
                if (element instanceof BackgroundElement background) {
                    color = Colors.argb(background.color);
                } else if (element instanceof GraphicsLayerElement clipped) {
                    clip = true;
                    // Only the top-start corner size, in dp, is read, and it is used for all four
                    // corners, whereas Compose shapes can give each corner its own size; a later
                    // clip or border element overwrites the radius of an earlier one.
                    radius = clipped.shape.topStart.dp;
                } else if (element instanceof BorderModifierNodeElement bordered) {
                    border = Colors.argb(bordered.brush.color);
                    radius = bordered.shape.topStart.dp;
                } else if (element instanceof DrawBehindElement draw) {
                    drawBehind = draw.onDraw;
                } else if (element instanceof ClickableElement clickable) {
                    click = clickable;
                } else if (element instanceof ScrollingContainerElement) {
                    scroll = true;
                }
            }
        }
        View outer = view;
        // Any scrolling element becomes a HorizontalScrollView, whatever orientation it has in
        // Compose. A LIST node instead becomes a vertical ScrollView, with its content padding
        // applied inside the list.
        if (scroll) {
            HorizontalScrollView scroller = new HorizontalScrollView(context);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(view, new FrameLayout.LayoutParams(WRAP, MATCH));
            outer = scroller;
        } else if (node.kind == ComposeUiNode.LIST) {
            ScrollView scroller = new ScrollView(context);
            scroller.addView(view, new FrameLayout.LayoutParams(MATCH, WRAP));
            outer = scroller;
            padding[0] += density.px(node.padding.horizontal);
            padding[2] += density.px(node.padding.horizontal);
            padding[1] += density.px(node.padding.vertical);
            padding[3] += density.px(node.padding.vertical);
        }
        view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        float radiusPx = Math.min(radius, 10000f) * density.density;
        if (color != null || border != null || drawBehind != null || clip) {
            Function1 onDraw = drawBehind;
            GradientDrawable shape = new GradientDrawable() {
                @Override
                public void draw(Canvas canvas) {
                    super.draw(canvas);
                    Rect bounds = getBounds();
                    if (onDraw != null) onDraw.invoke(new DrawScope(canvas, bounds.width(), bounds.height(), density.density));
                }
            };
            shape.setColor(color == null ? 0 : color);
            shape.setCornerRadius(radiusPx);
            // The stroke is always 1 dp rounded to px (at least 1 px); the width carried by
            // Compose's border element is not read here.
            if (border != null) shape.setStroke(Math.max(1, density.px(1f)), border);
            outer.setBackground(shape);
            outer.setClipToOutline(clip);
        }
        if (click != null) {
            Function0 onClick = click.onClick;
            outer.setOnClickListener(clicked -> onClick.invoke());
            outer.setContentDescription(click.label);
            long ripple = click.indication instanceof ColorRipple colored ? colored.color : Colors.UNSPECIFIED;
            int rippleColor = ripple == Colors.UNSPECIFIED ? 0 : Colors.argb(ripple) & 0xFFFFFF;
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(0xFFFFFFFF);
            mask.setCornerRadius(radiusPx);
            outer.setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000 | rippleColor), null, mask));
        }
        outer.setMinimumHeight(minHeight);
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout line) {
            if (weight > 0f && line.getOrientation() == LinearLayout.HORIZONTAL) width = 0;
            if (weight > 0f && line.getOrientation() == LinearLayout.VERTICAL) height = 0;
            params = new LinearLayout.LayoutParams(width, height, weight);
        } else {
            params = new FrameLayout.LayoutParams(width, height, gravity);
        }
        params.setMarginStart(margins[0] + (first ? 0 : density.px(spacing)));
        params.topMargin = margins[1];
        params.setMarginEnd(margins[2]);
        params.bottomMargin = margins[3];
        parent.addView(outer, params);
        if (group == null) return;
        float childSpacing = node.policy instanceof RowMeasurePolicy row ? row.arrangement.spacing : 0f;
        int childGravity = node.policy instanceof BoxPolicy box ? box.alignment.gravity : -1;
        for (int i = 0; i < node.children.size(); i++) build(node.children.get(i), group, childGravity, childSpacing, i == 0);
    }

    private TextView text(Context context, ComposeUiNode node) {
        TextStyleParams style = node.style;
        TextView view = node.autoSize == null ? new TextView(context) : new FitTextView(context, node.autoSize, style.spacing);
        view.setText(node.text);
        view.setTextColor(Colors.argb(style.color));
        if (style.size != 0L) {
            float size = Float.intBitsToFloat((int) style.size);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            view.setLetterSpacing(Float.intBitsToFloat((int) style.spacing) / size);
        }
        if (style.family != null) view.setTypeface(style.family.typeface(context, style.weight));
        if (node.maxLines > 0) view.setMaxLines(node.maxLines);
        if (node.ellipsize) view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    /** Text auto-sized on one line: the largest step from max down to min whose width fits. */
    static final class FitTextView extends TextView {
        private final AutoTextSize sizes;
        private final float spacing;

        FitTextView(Context context, AutoTextSize sizes, long spacing) {
            super(context);
            this.sizes = sizes;
            this.spacing = Float.intBitsToFloat((int) spacing);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            float min = Float.intBitsToFloat((int) sizes.min), step = Float.intBitsToFloat((int) sizes.step);
            float size = Float.intBitsToFloat((int) sizes.max);
            float room = MeasureSpec.getSize(widthSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            TextPaint paint = new TextPaint(getPaint());
            while (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && size > min) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
                paint.setLetterSpacing(spacing / size);
                if (paint.measureText(getText().toString()) <= room) break;
                size = Math.max(min, size - step);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            setLetterSpacing(spacing / size);
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /**
     * Strokes the icon's paths (closed ones filled) on its 24x24 viewport, in the tint; a
     * placeholder's shape is a faint backdrop for its word.
     */
    static final class IconView extends View {
        private final VectorIcon icon;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconView(Context context, VectorIcon icon, int tint) {
            super(context);
            this.icon = icon;
            paint.setColor(tint);
            paint.setStrokeWidth(2f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.scale(getWidth() / 24f, getHeight() / 24f);
            Path[] paths = icon.outlines();
            int alpha = paint.getAlpha();
            if (icon.word != null) paint.setAlpha(alpha / 4);
            for (int i = 0; i < paths.length; i++) {
                paint.setStyle(icon.closed(i) ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
                canvas.drawPath(paths[i], paint);
            }
            paint.setAlpha(alpha);
            if (icon.word != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);
                paint.setTextSize(10f);
                paint.setTextSize(Math.min(10f, 10f * 23f / paint.measureText(icon.word)));
                canvas.drawText(icon.word, 12f, 12f - (paint.ascent() + paint.descent()) / 2f, paint);
            }
            canvas.restore();
        }
    }
}
