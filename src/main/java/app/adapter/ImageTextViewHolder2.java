/*
 * Holder for an image and a label; both fields stay null until its creator assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public ImageTextViewHolder2(View itemView) {
        super(itemView);
    }
}
