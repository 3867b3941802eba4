package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.l_2;

/**
 * The constructor leaves container and label null; assign both before binding.
 */
public final class TextItemViewHolder extends l_2 {
    public View container;
    public AppCompatTextView label;

    public TextItemViewHolder(View view) {
        super(view);
    }
}
