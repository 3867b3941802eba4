package app.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one bonus history row (bonus_item_adapter). The constructor assigns none of them;
 * MultiViewAdapter finds each in the inflated row before binding.
 */
public final class BonusHolder extends RecyclerView.ViewHolder {
    public TextView bonusId;
    public TextView bonusName;
    public TextView releaseAmount;
    public TextView currentAmount;
    public TextView bonusStatus;
    public ConstraintLayout rowLayout;

    public BonusHolder(View view) {
        super(view);
    }
}
