/*
 * Row holder that keeps direct references to an icon, two layouts, and title, subtitle and amount
 * texts. The constructor assigns none of them, so each stays null until set after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public LinearLayout linearLayout;
    public ConstraintLayout layout;
    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView amountText;

    public CardViewHolder3(View view) {
        super(view);
    }
}
