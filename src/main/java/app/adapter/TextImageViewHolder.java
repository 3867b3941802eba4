/*
 * Holds an icon and label row; both fields start null and must be assigned before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public TextImageViewHolder(View view) {
        super(view);
    }
}
