/*
 * Holder for a single ImageView; icon stays null until the adapter assigns it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}
