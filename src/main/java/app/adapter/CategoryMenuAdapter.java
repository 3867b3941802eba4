/*
 * RecyclerView adapter with two modes chosen by the constructor. Mode 0 binds a caller-supplied
 * list of casino game categories into sidebar rows, and mode 1 flattens a NavMenuPresenter's menu
 * into header, subheader, separator and text rows. The mode-0 constructor keeps a Context in
 * checkedItem, while the mode-1 constructor builds its own list through rebuildItems. In mode 1,
 * getItemViewType classifies each entry, onCreateViewHolder inflates a holder for that type,
 * onBindViewHolder styles it from the presenter's settings, and onViewRecycled strips per-item
 * views. Mode 0 takes its selected row from AIOApplication.sessionState, and mode 1 keeps a single
 * checked menu item through setCheckedItem.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.SportsbookActivityHolder;
import app.callbacks.ViewIds;
import app.dispatch.ActionClickListener;
import app.home.HomeFragment2;
import app.listener.HomeView;

import com.rendanix.games.model.GamePagesCategoriesList;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import image.glide.GlideRequestBuilder;
import image.glide.GlideRequestManager;

import navigation.NavHeaderItem;
import navigation.NavItemViewHolder;
import navigation.NavMenuItem;
import navigation.NavMenuPresenter;
import navigation.NavSeparatorItem;
import navigation.NavSimpleViewHolder;
import navigation.NavTextItem;
import navigation.NavViewHolder;

import svg.SvgLoader;

import text.StringUtils;

import java.util.ArrayList;

public final class CategoryMenuAdapter extends RecyclerView.Adapter {
    /**
     * One field serves two roles, so every use casts it to the type for the current mode; a cast
     * that does not match the mode throws ClassCastException.
     */
    public Object checkedItem; // Context in mode 0, checked menu item in mode 1
    /**
     * Mode 0 holds the caller's list exactly as passed, while mode 1 owns a fresh list that
     * rebuildItems clears and refills.
     */
    public final ArrayList items;
    public final int mode; // 0: casino categories, 1: navigation menu
    public final Object presenter; // HomeView or NavMenuPresenter
    /**
     * Re-entry guard for rebuildItems: it is true while a rebuild runs and false once one
     * finishes. The mode-0 constructor sets it true, so rebuildItems returns at once in that mode
     * for as long as it stays set.
     */
    public boolean menuBuilt;

    /**
     * Mode-0 constructor: rebuildItems is not called, so rows follow the passed list one to one,
     * and presenter holds the HomeView.
     */
    public CategoryMenuAdapter(Context context, ArrayList datalist, HomeView homeView) {
        this.mode = 0;
        this.menuBuilt = true;
        this.items = datalist;
        this.checkedItem = context;
        this.presenter = homeView;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // Only mode 1 reports ids, each equal to its position; mode 0 returns -1, which is
        // RecyclerView's NO_ID.
        switch (this.mode) {
            case 1: {
                return position;
            }
        }
        return -1L;
    }

    @Override
    public final int getItemViewType(int position) {
        // Starts at 0 so that a NavTextItem without a submenu stays a plain row; mode 0 uses this
        // single type for every row.
        int type = 0;
        switch (this.mode) {
            case 1: {
                // Mode 1 maps separators to 2, the header to 3, and a text item that owns a
                // submenu to 1 (its title becomes a subheader); any other text item is 0, and any
                // other NavMenuItem subclass throws.
                NavMenuItem item = (NavMenuItem) this.items.get(position);
                if (item instanceof NavSeparatorItem) {
                    type = 2;
                } else if (item instanceof NavHeaderItem) {
                    type = 3;
                } else {
                    if (!(item instanceof NavTextItem)) {
                        throw new RuntimeException("Unknown item type.");
                    }
                    if (((NavTextItem) item).menuItem.hasSubMenu()) {
                        type = 1;
                    }
                }
                return type;
            }
            default:
                return 0;
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
            {
                // ----- First Adapter -----
                final int TERMS_POSITION = 0;

                final SidebarViewHolder viewHolder = (SidebarViewHolder) holder;
                int temp = HomeFragment2.currentPageId;
                // Only row 0 shows the all-games entry and its underline. Other rows hide the
                // entry with GONE, which frees its space, but hide the underline with INVISIBLE,
                // which keeps its space; a recycled row 0 therefore never carries the header into
                // another position.
                if (position == TERMS_POSITION) {

                    viewHolder.termsContainer.setVisibility(View.VISIBLE);
                    viewHolder.mainTitleContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.termsContainer.setVisibility(View.GONE);
                    viewHolder.mainTitleContainer.setVisibility(View.INVISIBLE);
                }

                GamePagesCategoriesList category = (GamePagesCategoriesList) this.items.get(position);

                // Capitalize the first letter of every word of the category name
                String[] words = String.valueOf(category.getCatName()).split("\\s");
                // The name is split on single whitespace characters, so a run of spaces yields
                // empty tokens, which are skipped; each word gets its first character upper-cased
                // and the rest unchanged. Example: "live  casino" splits into "live", "",
                // "casino", builds "Live Casino ", and trim removes the trailing space.
                String formattedName = "";
                for (String word : words) {
                    if (word.isEmpty()) {
                        continue;
                    }
                    String firstLetter = word.substring(0, 1);
                    String rest = word.substring(1);
                    formattedName = StringUtils.builder(formattedName).append(firstLetter.toUpperCase()).append(rest).append(" ").toString();
                }
                viewHolder.subtitleView.setText(formattedName.trim());
                String categoryImage = category.getCatImage();
                ImageView iconView = viewHolder.iconView;
                // Values ending in ".svg" (a case-sensitive check) use the shared SvgLoader, other
                // non-null values are passed to m8_2.B0 with the icon view, and a null value hides
                // the icon.
                if (categoryImage != null && category.getCatImage().endsWith(".svg")) {
                    // Load SVG image
                    iconView.setVisibility(View.VISIBLE);
                    try {
                        // The SvgLoader is created lazily once and shared. Its requestBuilder is
                        // replaced on every SVG bind with one tied to this adapter's Context, with
                        // a cross-fade and a SportsbookActivityHolder listener, before load is
                        // called.
                        if (SvgLoader.instance == null) {
                            SvgLoader.instance = new SvgLoader();
                        }
                        SvgLoader svgLoader = SvgLoader.instance;
                        Context context = (Context) this.checkedItem;
                        com.bumptech.glide.RequestManager requestManager = (GlideRequestManager) Glide.with(context);
                        svgLoader.requestBuilder = new GlideRequestBuilder(Glide.get(context), requestManager, PictureDrawable.class, context)
                                .withCrossFade()
                                .withListener(new SportsbookActivityHolder());
                        // Any exception from building the request or from loading is caught and
                        // dropped, and the icon stays visible.
                        SvgLoader.instance.load(Uri.parse(category.getCatImage()), iconView);
                    } catch (Exception e2) {
                    }
                } else if (category.getCatImage() != null){
                    // Load regular image
                    iconView.setVisibility(View.VISIBLE);
                    m8_2.B0((Context) this.checkedItem, iconView, category.getCatImage());
                } else {
                    iconView.setVisibility(View.GONE);
                }
                // Listeners are replaced on every bind, so a recycled row's clicks carry its new
                // position and category.
                ItemClickListener clickListener = new ItemClickListener(position, 0, this, category);
                viewHolder.itemView.setOnClickListener(clickListener);
                viewHolder.termsContainer.setOnClickListener(new ActionClickListener(this, 8));

                // Every styled view is set in both branches because rows are recycled; a view left
                // unset would keep the previous row's look. Example: with sessionState 2, row 2
                // gets btn_select, D5F6D9 text and bold, and row 0's all-games entry is set to the
                // unselected style. With -1, no category row is highlighted, and the all-games
                // entry, visible only on row 0, gets the selected style.
                int listPerPosition = AIOApplication.sessionState;
                ImageView categoryBackgroundAll = viewHolder.avatarView;
                View categoryView = viewHolder.labelContainer;
                ImageView iconArrowAll = viewHolder.arrowView;
                TextView categoryTitle = viewHolder.subtitleView;
                TextView title = viewHolder.titleView;
                // On the selected row, the category label is highlighted and the all-games entry
                // is forced to the unselected style, because a category rather than all games is
                // chosen.
                if (position == listPerPosition) {
                    categoryView.setBackground(((Context) this.checkedItem).getResources().getDrawable(DrawableIds.btn_select));
                    categoryTitle.setTextColor(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_D5F6D9));
                    categoryBackgroundAll.setImageTintList(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_D5F6D9));
                    categoryTitle.setTypeface(null, Typeface.BOLD);
                    viewHolder.termsContainer.setBackground(((Context) this.checkedItem).getResources().getDrawable(DrawableIds.btn_unselect));
                    title.setTextColor(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_2ECD3F));
                    iconArrowAll.setImageTintList(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_2ECD3F));
                    title.setTypeface(null, Typeface.NORMAL);
                } else {
                    // -1 means the "all games" entry is selected
                    if (listPerPosition == -1) {
                        viewHolder.termsContainer.setBackground(((Context) this.checkedItem).getResources().getDrawable(DrawableIds.btn_select));
                        title.setTextColor(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_D5F6D9));
                        iconArrowAll.setImageTintList(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_D5F6D9));
                        title.setTypeface(null, Typeface.BOLD);
                    } else {
                        viewHolder.termsContainer.setBackground(((Context) this.checkedItem).getResources().getDrawable(DrawableIds.btn_unselect));
                        title.setTextColor(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_2ECD3F));
                        iconArrowAll.setImageTintList(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_2ECD3F));
                        title.setTypeface(null, Typeface.NORMAL);
                    }
                    // Rows that are not selected always get the unselected category style,
                    // whatever the state of the all-games entry.
                    categoryTitle.setTextColor(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_2ECD3F));
                    categoryView.setBackground(((Context) this.checkedItem).getResources().getDrawable(DrawableIds.btn_unselect));
                    categoryBackgroundAll.setImageTintList(ContextCompat.getColorStateList((Context) this.checkedItem, ColorIds.text_col_2ECD3F));
                    categoryTitle.setTypeface(null, Typeface.NORMAL);
                }
                return;
            }

        // ----- Second Adapter -----
        default: {
            // Mode 1 binds by the view type from getItemViewType(). Type 3 (header) needs no
            // binding and falls to the default.
            final int type = getItemViewType(position);
            final RecyclerView.ViewHolder viewHolder = (NavViewHolder) holder;
            View itemView = viewHolder.itemView;
            switch (type) {
                case 0:
                    NavigationMenuItemView menuItemView = (NavigationMenuItemView) itemView;
                    // The icon is the text view's start compound drawable, so tinting the compound
                    // drawables tints the icon.
                    TextViewCompat.setCompoundDrawableTintList((CheckedTextView) menuItemView.findViewById(
                            com.google.android.material.R.id.design_menu_item_text), ((NavMenuPresenter) this.presenter).iconTintList);
                    NavMenuPresenter navPresenter = (NavMenuPresenter) this.presenter;
                    // The text appearance is applied only when the presenter marks it as set, so
                    // the layout default stays otherwise; the text colour likewise is applied only
                    // when it is non-null.
                    if (navPresenter.textAppearanceSet) {
                        menuItemView.setTextAppearance(navPresenter.textAppearance);
                    }
                    ColorStateList textColor = ((NavMenuPresenter) this.presenter).textColor;
                    if (textColor != null) {
                        menuItemView.setTextColor(textColor);
                    }

                    Drawable background = ((NavMenuPresenter) this.presenter).itemBackground;
                    // Each row gets its own Drawable from the presenter background's constant
                    // state, because one Drawable instance set on several views would share bounds
                    // and state. A null presenter background clears the row's background.
                    Drawable backgroundCopy = (background != null) ? background.getConstantState().newDrawable() : null;
                    ViewCompat.setBackground(menuItemView, backgroundCopy);

                    NavTextItem textItem = (NavTextItem) this.items.get(position);
                    // needsEmptyIcon is computed by rebuildItems and reserves icon space, so text
                    // in a group that has any icons lines up.
                    menuItemView.setNeedsEmptyIcon(textItem.needsEmptyIcon);
                    menuItemView.setHorizontalPadding(((NavMenuPresenter) this.presenter).itemHorizontalPadding);
                    menuItemView.setIconPadding(((NavMenuPresenter) this.presenter).itemIconPadding);
                    NavMenuPresenter navPresenter2 = (NavMenuPresenter) this.presenter;
                    if (navPresenter2.hasCustomIconSize) {
                        menuItemView.setIconSize(navPresenter2.itemIconSize);
                    }
                    menuItemView.setMaxLines(((NavMenuPresenter) this.presenter).itemMaxLines);
                    menuItemView.initialize(textItem.menuItem, 0);
                    break;
                case 1:
                    ((TextView) itemView).setText(((NavTextItem) this.items.get(position)).menuItem.getTitle());
                    break;
                case 2:
                    NavSeparatorItem separator = (NavSeparatorItem) this.items.get(position);
                    // rebuildItems gives a separator between groups separatorPadding on both
                    // sides, and a separator before a submenu top padding only.
                    itemView.setPadding(0, separator.paddingTop, 0, separator.paddingBottom);
                    break;
                default:
                    return;
            }
        }
    }
}

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Applies only to mode-1 plain item holders. The action area's child views and the text
        // view's compound drawables are cleared, so a reused row does not show the last item's
        // action view or icon before it is bound again.
        if (this.mode == 1) {
            RecyclerView.ViewHolder navHolder = (NavViewHolder) holder;
            if (navHolder instanceof NavItemViewHolder) {
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) navHolder.itemView;
                ViewGroup actionArea = (ViewGroup) navigationMenuItemView.findViewById(com.google.android.material.R.id.design_menu_item_action_area);
                if (actionArea != null) {
                    actionArea.removeAllViews();
                }
                ((CheckedTextView) navigationMenuItemView.findViewById(com.google.android.material.R.id.design_menu_item_text)).setCompoundDrawables(null, null, null, null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                // Mode 0 inflates the category row and stores its views in the holder, so
                // onBindViewHolder does no view lookups.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.activity_casino_category_banners, parent, false);
                SidebarViewHolder holder = new SidebarViewHolder(inflate);

                holder.labelContainer = (ConstraintLayout) inflate.findViewById(ViewIds.category_cl);
                holder.arrowView = (ImageView) inflate.findViewById(ViewIds.img_casino_category_all);
                CircleImageView allCategoryBackground = (CircleImageView) inflate.findViewById(ViewIds.img_casino_category_bg_all);
                holder.avatarView = (CircleImageView) inflate.findViewById(ViewIds.img_casino_category_bg);
                holder.iconView = (ImageView) inflate.findViewById(ViewIds.img_casino_category);
                holder.subtitleView = (TextView) inflate.findViewById(ViewIds.txt_title);
                holder.titleView = (TextView) inflate.findViewById(ViewIds.txt_title_all);
                holder.termsContainer = (ConstraintLayout) inflate.findViewById(ViewIds.layout_all_games_category);
                holder.mainTitleContainer = inflate.findViewById(ViewIds.underline_category_all);
                holder.dividerView = inflate.findViewById(ViewIds.underline_category);
                return holder;
            }
        }
        // mode == 1
        RecyclerView.ViewHolder holder = null;
        // viewType values match getItemViewType(): 0 is a plain item whose clicks go to the
        // presenter's listener, 1 and 2 pass 2 and 1 to NavSimpleViewHolder, and 3 wraps the
        // presenter's headerLayout. Any other value returns null, which getItemViewType() never
        // produces.
        if (viewType == 0) {
            NavMenuPresenter navPresenter = (NavMenuPresenter) this.presenter;
            View view = navPresenter.layoutInflater.inflate(com.google.android.material.R.layout.design_navigation_item, parent, false);
            holder = new NavItemViewHolder(view);
            view.setOnClickListener(navPresenter.onClickListener);
        } else if (viewType != 1) {
            if (viewType == 2) {
                NavMenuPresenter navPresenter2 = (NavMenuPresenter) this.presenter;
                holder = new NavSimpleViewHolder(navPresenter2.layoutInflater, parent, 1);
            } else if (viewType == 3) {
                holder = new NavSimpleViewHolder(((NavMenuPresenter) this.presenter).headerLayout);
            }
        } else {
            NavMenuPresenter navPresenter3 = (NavMenuPresenter) this.presenter;
            holder = new NavSimpleViewHolder(navPresenter3.layoutInflater, parent, 2);
        }
        return holder;
    }

    public final void rebuildItems() {
        if (this.menuBuilt) {
            return;
        }
        // Set before the list is cleared, so a nested call made during the rebuild returns at
        // once.
        this.menuBuilt = true;
        this.items.clear();
        // The header is always at index 0, and the i != 0 checks below keep the first visible menu
        // item from getting a leading separator.
        this.items.add(new NavHeaderItem());
        int size = ((NavMenuPresenter) this.presenter).menu.getVisibleItems().size();
        int lastGroupId = -1;
        boolean lastAddedNeedsIcon = false;
        int previousGroupStart = 0;
        for (int i = 0; i < size; i++) {
            MenuItemImpl menuItem = ((NavMenuPresenter) this.presenter).menu.getVisibleItems().get(i);
            // A checked item goes through setCheckedItem, which unchecks the one before it, so the
            // last checked item found stays checked.
            if (menuItem.isChecked()) {
                setCheckedItem(menuItem);
            }
            // Checkable items are made non-exclusive, and setCheckedItem then keeps a single
            // checked item across the whole list.
            if (menuItem.isCheckable()) {
                menuItem.setExclusiveCheckable(false);
            }
            // A submenu with visible items adds an optional separator (top padding only), the
            // owning item as a subheader row, and then its visible children; a submenu with no
            // visible items adds nothing. Submenus do not change lastGroupId.
            if (menuItem.hasSubMenu()) {
                SubMenuBuilder subMenu = (SubMenuBuilder) menuItem.getSubMenu();
                if (subMenu.hasVisibleItems()) {
                    if (i != 0) {
                        this.items.add(new NavSeparatorItem(((NavMenuPresenter) this.presenter).separatorPadding, 0));
                    }
                    this.items.add(new NavTextItem(menuItem));
                    // Index of the first child row, used by the icon backfill below.
                    int subItemsStart = this.items.size();
                    int subItemCount = subMenu.size();
                    boolean subMenuHasIcon = false;
                    for (int j = 0; j < subItemCount; j++) {
                        MenuItemImpl subItem = (MenuItemImpl) subMenu.getItem(j);
                        if (subItem.isVisible()) {
                            if (!subMenuHasIcon && subItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (subItem.isCheckable()) {
                                subItem.setExclusiveCheckable(false);
                            }
                            if (subItem.isChecked()) {
                                setCheckedItem(subItem);
                            }
                            this.items.add(new NavTextItem(subItem));
                        }
                    }
                    // If any visible child has an icon, every child row gets needsEmptyIcon, so
                    // children without an icon are indented to match.
                    if (subMenuHasIcon) {
                        int itemCount = this.items.size();
                        for (int k = subItemsStart; k < itemCount; k++) {
                            ((NavTextItem) this.items.get(k)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                int groupId = menuItem.getGroupId();
                // A new group records where its rows start and whether its first item has an icon.
                // After the first visible item, a separator with padding on both sides is added
                // and the start index moves past it.
                if (groupId != lastGroupId) {
                    previousGroupStart = this.items.size();
                    lastAddedNeedsIcon = menuItem.getIcon() != null;
                    if (i != 0) {
                        previousGroupStart++;
                        this.items.add(new NavSeparatorItem(((NavMenuPresenter) this.presenter).separatorPadding, ((NavMenuPresenter) this.presenter).separatorPadding));
                    }
                } else if (!lastAddedNeedsIcon && menuItem.getIcon() != null) {
                    int itemCount = this.items.size();
                    for (int k = previousGroupStart; k < itemCount; k++) {
                        ((NavTextItem) this.items.get(k)).needsEmptyIcon = true;
                    }
                    lastAddedNeedsIcon = true;
                }
                NavTextItem navMenuItem = new NavTextItem(menuItem);
                navMenuItem.needsEmptyIcon = lastAddedNeedsIcon;
                this.items.add(navMenuItem);
                lastGroupId = groupId;
            }
        }
        // Cleared at the end, so a later call rebuilds again.
        this.menuBuilt = false;
    }

    /**
     * Keeps at most one checked item and does nothing for the current item or a non-checkable one.
     * Valid only in mode 1, where checkedItem is a MenuItemImpl or null.
     */
    public final void setCheckedItem(MenuItemImpl item) {
        if (((MenuItemImpl) this.checkedItem) == item || !item.isCheckable()) {
            return;
        }
        // The previous checked item is unchecked before the new one is checked; in mode 1,
        // checkedItem starts as null, so the first call only checks.
        MenuItemImpl previousItem = (MenuItemImpl) this.checkedItem;
        if (previousItem != null) {
            previousItem.setChecked(false);
        }
        this.checkedItem = item;
        item.setChecked(true);
    }

    /**
     * Mode-1 constructor: it starts from an empty list and builds it at once, and the build runs
     * because menuBuilt defaults to false.
     */
    public CategoryMenuAdapter(NavMenuPresenter navMenuPresenter) {
        this.mode = 1;
        this.presenter = navMenuPresenter;
        this.items = new ArrayList();
        rebuildItems();
    }
}
