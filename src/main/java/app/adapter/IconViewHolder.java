package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.l_2;

/**
 * The icon field is filled by the adapter right after construction.
 */
public final class IconViewHolder extends l_2 {
    public ImageView icon;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}
