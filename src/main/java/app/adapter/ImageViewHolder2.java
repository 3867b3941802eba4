package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The constructor leaves img null, and the creating adapter must assign it before binding.
 */
public final class ImageViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public AppCompatImageView img;

    public ImageViewHolder2(View view) {
        super(view);
    }
}
