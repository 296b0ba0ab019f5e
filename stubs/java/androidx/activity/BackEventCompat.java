// Stand-in for AndroidX BackEventCompat: a predictive back gesture's touch point, progress and edge.
package androidx.activity;

public final class BackEventCompat {
    public static final int EDGE_LEFT = 0;

    private final float touchX;
    private final float touchY;
    private final float progress;
    private final int swipeEdge;

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public float getProgress() {
        return progress;
    }
}
