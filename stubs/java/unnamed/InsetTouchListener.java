// Stand-in for Material's InsetsAwareDialogTouchListener: a touch on the inset margin is a touch outside the dialog.
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public final class InsetTouchListener implements View.OnTouchListener {
    public final AppDialog dialog;
    public final Rect insets;

    public InsetTouchListener(AppDialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insets = insets;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        float left = insets.left + content.getLeft();
        float top = insets.top + content.getTop();
        if (new RectF(left, top, left + content.getWidth(), top + content.getHeight()).contains(event.getX(), event.getY())) {
            return false;
        }
        // A lift outside counts as ACTION_OUTSIDE, which cancels a dialog that closes on outside touches.
        MotionEvent outside = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outside.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        boolean handled = dialog.onTouchEvent(outside);
        outside.recycle();
        return handled;
    }
}
