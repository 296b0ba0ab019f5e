// Stand-in for Compose UI's AndroidCanvas (a Canvas): wraps the android.graphics.Canvas a coordinator draws into.
package androidx.compose.ui.graphics;

import android.graphics.Canvas;

public class AndroidCanvas {
    public final Canvas canvas;

    public AndroidCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
