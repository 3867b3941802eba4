package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.l_2;

/**
 * Only stores the root view. Both texts and the icon stay null until the creating adapter assigns
 * them.
 */
public final class TextIconViewHolder extends l_2 {

    public AppCompatTextView firstText;

    public AppCompatImageView icon;

    public AppCompatTextView secondText;

    public TextIconViewHolder(View view) {
        super(view);
    }
}
