/*
 * Holder for a sidebar row. The constructor only passes the view up, so every public view field
 * starts null and must be assigned by the code that creates the holder.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SidebarViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView arrowView;
    public CircleImageView avatarView;
    public ConstraintLayout labelContainer;
    public View mainTitleContainer;
    public TextView subtitleView;
    public TextView titleView;
    public View dividerView;
    public ConstraintLayout termsContainer;


    public SidebarViewHolder(final View view) {
        super(view);
    }
}
