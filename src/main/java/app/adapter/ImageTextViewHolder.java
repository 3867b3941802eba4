/*
 * Holds a caption and thumbnail row; both fields start null and must be assigned before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public TextView caption;
    public ImageView thumbnail;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
