/*
 * Row holder with an icon, a text and two layout references. The constructor only passes the view
 * to RecyclerView, leaving these fields null until assigned.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class IconCardViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public LinearLayout linearLayout;
    public ConstraintLayout layout;
    public AppCompatTextView text;

    public IconCardViewHolder(View view) {
        super(view);
    }
}
