/*
 * Holder for a section row with an icon, a title and a container layout. The constructor sets none
 * of these fields; they are filled after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView titleText;
    public ConstraintLayout container;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}
