/*
 * Row holder for a game category page with a nested RecyclerView, title and subtitle, two buttons
 * and two layouts. GameCategoryClickListener reads both buttons' labels to decide what a tap does.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GamePagesViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public TextView titleText;
    public TextView subtitleText;

    public Button firstButton;

    public Button secondButton;

    public ConstraintLayout firstLayout;

    public ConstraintLayout secondLayout;

    public GamePagesViewHolder(View view) {
        super(view);
    }
}
