// Stand-in for Compose's CornerSize(dp).
package androidx.compose.foundation.shape;

public final class CornerSize {
    public final float dp;

    public CornerSize(float dp) {
        this.dp = dp;
    }
}
