/*
 * Holds the views of one expandable sidebar row. NavigationClickListener swaps the visibility of
 * iconImage and toggleImage and shows or hides subMenuList. All fields start null and must be set
 * before such a click.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NavigationHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView arrowImage;
    public ConstraintLayout headerLayout;
    public ImageView iconImage;
    public RecyclerView subMenuList;
    public ConstraintLayout subMenuLayout;
    public ImageView toggleImage;
    public TextView countText;
    public TextView titleText;

    public NavigationHolder(View view) {
        super(view);
    }
}
