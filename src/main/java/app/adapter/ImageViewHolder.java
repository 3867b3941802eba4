/*
 * Holds a row's title and subtitle text views and an icon view, left null by the constructor for
 * the creator to fill.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public ImageViewHolder(View view) {
        super(view);
    }

}
