/*
 * Plain RecyclerView holder with public slots for five text views and one image view. The
 * constructor only passes the item view up, so the slots stay null until the creating code fills
 * them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView valueText;
    public TextView detailText;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconImage;
    public TextView nameText;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
