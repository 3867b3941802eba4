/*
 * Row holder pairing an icon with a first and a second text view; all three stay null until
 * assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextIconViewHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView firstText;

    public AppCompatImageView icon;

    public AppCompatTextView secondText;

    public TextIconViewHolder(View view) {
        super(view);
    }
}
