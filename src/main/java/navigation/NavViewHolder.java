package navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the navigation menu rows' view holders.
 */
public abstract class NavViewHolder extends RecyclerView.ViewHolder {

    public NavViewHolder(View itemView) {
        super(itemView);
    }
}
