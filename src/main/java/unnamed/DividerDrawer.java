package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the toolbar's hairline: 1dp in the divider colour along the top edge.
 */
public final class DividerDrawer implements Function1 {
    public final long color;

    public DividerDrawer(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        Paint paint = new Paint();
        paint.setColor(Colors.argb(color));
        draw.canvas.drawRect(0f, 0f, draw.width, Math.max(1f, draw.density), paint);
        return Unit.INSTANCE;
    }
}
