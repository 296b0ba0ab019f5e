// Stand-in for Compose's Alignment (2D), as an Android gravity.
package androidx.compose.ui;

public final class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
