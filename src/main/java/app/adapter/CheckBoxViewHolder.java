package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.l_2;

/**
 * The constructor leaves checkBox null; set it before binding.
 */
public final class CheckBoxViewHolder extends l_2 {
    public CheckBox checkBox;

    public CheckBoxViewHolder(View view) {
        super(view);
    }
}
