package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor leaves viewLine and center null; assign both before binding.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public View viewLine;
    public AppCompatTextView center;

    public TextItemViewHolder(View view) {
        super(view);
    }
}
