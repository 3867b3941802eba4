/*
 * Row holder whose icon and title are left null by the constructor; the creating code assigns
 * them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TitleImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public TitleImageViewHolder(View view) {
        super(view);
    }
}
