package unnamed;

import android.view.View;

/**
 * Adds no behavior to ItemHolder. Only its type sets it apart.
 */
public final class ContentHolder extends ItemHolder {
    public ContentHolder(View view) {
        super(view);
    }
}
