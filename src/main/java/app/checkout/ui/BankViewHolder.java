/*
 * Holds the views of one bank row and themes them once, at creation. The name takes the theme's
 * primary text color. The radio button is tinted with the navigation-bar background color when
 * checked and the fixed color -7829368 otherwise. Implementing SelectableItem lets
 * BankClickListener walk the adapter's holders.
 */
package app.checkout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.rendanix.games.R;

public final class BankViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements SelectableItem {

    public final CFNetworkImageView logoView;
    public final RelativeLayout container;
    public final TextView nameView;
    public final AppCompatRadioButton radioButton;


    public BankViewHolder(View itemView, CFTheme cFTheme) {
        super(itemView);
        this.container = (RelativeLayout) itemView.findViewById(R.id.nb_app);
        this.logoView = (CFNetworkImageView) itemView.findViewById(R.id.app_img);
        this.nameView = (TextView) itemView.findViewById(R.id.app_name);
        this.radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.rb_nb);
        // Color.parseColor throws IllegalArgumentException for a theme string it cannot parse,
        // failing holder creation.
        int parseColor = Color.parseColor(cFTheme.getNavigationBarBackgroundColor());
        // ColorStateList uses the first state set that matches, so checked is listed before
        // unchecked.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}}, new int[]{parseColor, -7829368});
        int parseColor2 = Color.parseColor(cFTheme.getPrimaryTextColor());
        this.nameView.setTextColor(parseColor2);
        this.radioButton.setSupportButtonTintList(colorStateList);
    }
}
