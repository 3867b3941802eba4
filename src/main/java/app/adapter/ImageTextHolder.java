/*
 * Caches a row's title, subtitle and icon views; the fields start null and are assigned after
 * construction, before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView subtitleText;
    public TextView titleText;
    public ImageView iconImage;

    public ImageTextHolder(View view) {
        super(view);
    }
}
