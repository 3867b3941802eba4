package navigation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Settings and parts of a navigation menu that CategoryMenuAdapter (mode 1) lists: the menu, the
 * inflater and header, the item click listener, and how items are drawn (icon tint, text
 * appearance and colour, background, paddings, icon size, line count, separator padding).
 */
public final class NavMenuPresenter {
    public MenuBuilder menu;
    public LayoutInflater layoutInflater;
    public LinearLayout headerLayout;
    public View.OnClickListener onClickListener;
    public ColorStateList iconTintList;
    public boolean textAppearanceSet;
    public int textAppearance;
    public ColorStateList textColor;
    public Drawable itemBackground;
    public int itemHorizontalPadding;
    public int itemIconPadding;
    public boolean hasCustomIconSize;
    public int itemIconSize;
    public int itemMaxLines;
    public int separatorPadding;
}
