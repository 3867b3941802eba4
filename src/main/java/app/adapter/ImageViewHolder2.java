package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The constructor leaves image null, and the creating adapter must assign it before binding.
 */
public final class ImageViewHolder2 extends androidx.recyclerview.widget.l_2 {

    public AppCompatImageView image;

    public ImageViewHolder2(View view) {
        super(view);
    }
}
