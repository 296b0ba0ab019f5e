package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no behavior to RecyclerView.ViewHolder. Only its type sets it apart.
 */
public final class ContentHolder extends RecyclerView.ViewHolder {
    public ContentHolder(View view) {
        super(view);
    }
}
