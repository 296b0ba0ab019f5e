// Stand-in for Compose UI's Canvas: wraps the android.graphics.Canvas a coordinator draws into.
package unnamed;

import android.graphics.Canvas;

public class DrawTarget {
    public final Canvas canvas;

    public DrawTarget(Canvas canvas) {
        this.canvas = canvas;
    }
}
