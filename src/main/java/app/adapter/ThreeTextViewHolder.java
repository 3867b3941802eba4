/*
 * Holds a title, subtitle and value text row; all three start null and must be assigned before
 * binding.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleView;
    public TextView titleView;
    public TextView valueView;

    public ThreeTextViewHolder(View view) {
        super(view);
    }
}
