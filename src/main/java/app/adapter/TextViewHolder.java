/*
 * Holder whose four text fields and container start null. The constructor only passes the view up,
 * so the creating code must assign them before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public AppCompatTextView bonusText;
    public AppCompatTextView codeText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView titleText;
    public LinearLayout textContainer;


    public TextViewHolder(View view) {
        super(view);
    }
}
