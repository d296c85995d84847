/*
 * RecyclerView view holder that only wraps the given item view, with one view-type constant.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;
    
    public CardViewHolder(View view) {
        super(view);
    }
}
