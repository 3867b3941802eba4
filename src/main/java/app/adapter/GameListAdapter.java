/*
 * One RecyclerView adapter serves three different lists, chosen by which constructor ran and
 * recorded in mode: category rows that each host a horizontal game list, payment or trust icons,
 * and provider check boxes. onCreateViewHolder, getItemCount and onBindViewHolder all switch on
 * the same mode, so a holder created in one mode is only cast back in that mode. The field current
 * is reused per mode: title list in mode 1, last inflated view in mode 2, last nested adapter in
 * mode 0. source is a String in modes 0 and 1 and the HomeFragment in mode 2.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import androidx.core.content.ContextCompat;
import app.home.HomeFragment;
import app.listeners.AdapterClickListener;
import text.StringUtils;

import com.rendanix.games.model.GamePagesCategoriesList;
import com.rendanix.games.model.GamesProviderList;
import com.rendanix.games.model.WeAcceptListData;

import java.util.ArrayList;
import java.util.List;

public final class GameListAdapter extends RecyclerView.Adapter {

    /**
     * The element type depends on mode: GamePagesCategoriesList, WeAcceptListData or
     * GamesProviderList, so every get is cast to match.
     */
    public final List items;
    public final Context context;
    /**
     * Its type changes with mode, so every cast of it relies on mode being fixed from
     * construction.
     */
    public Object current;

    public final Object source;
    // 0: game categories, 1: payment / trust icons, 2: provider check boxes
    public final int mode;

    public GameListAdapter(Context context, ArrayList<GamePagesCategoriesList> items, String source) {
        mode = 0;
        this.items = items;
        this.context = context;
        this.source = source;
    }

    /**
     * payTitles is kept in current. When source is not "weAccept", getItemCount uses the size of
     * that list instead of the size of items.
     */
    public GameListAdapter(Context context, ArrayList<WeAcceptListData> items, ArrayList payTitles, String source) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.current = payTitles;
        this.source = source;
    }
    /**
     * The providers are copied into a new list, so adding to or removing from the caller's list
     * afterwards does not change this adapter's count.
     */
    public GameListAdapter(Context context, ArrayList<GamesProviderList> items, HomeFragment source) {
        mode = 2;
        this.items = new ArrayList();
        this.context = context;
        ((ArrayList) this.items).addAll(items);
        this.source = source;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (mode) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.activity_home_listgames_item, parent, false);
                GamePagesViewHolder gpvh = new GamePagesViewHolder(view);
                gpvh.recyclerView = view.findViewById(ViewIds.games_rv);
                gpvh.titleText = view.findViewById(ViewIds.label_title);
                gpvh.firstButton = view.findViewById(ViewIds.btn_go);
                gpvh.firstLayout = view.findViewById(ViewIds.title_layout);
                gpvh.subtitleText = view.findViewById(ViewIds.label_title_2);
                gpvh.secondButton = view.findViewById(ViewIds.btn_go_2);
                gpvh.secondLayout = view.findViewById(ViewIds.title_layout_2);
                return gpvh;
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.image_item, parent, false);
                IconViewHolder vh = new IconViewHolder(view);
                vh.icon = view.findViewById(ViewIds.img_icon);
                return vh;
            }
            default: {
                // Inflates with the adapter's context, not the parent's. It also overwrites
                // current each time a holder is created, so current only ever holds the newest
                // row.
                current = LayoutInflater.from(context).inflate(LayoutIds.searchbyprovider_rv_item, parent, false);
                CheckBoxViewHolder vh = new CheckBoxViewHolder((View) current);
                vh.checkBox = ((View) current).findViewById(ViewIds.checkBox);
                return vh;
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                // With source "weAccept" and 4 items the count is 4. Otherwise the count is the
                // size of payTitles, and since binding reads items.get(position), payTitles must
                // not be longer than items.
                return ((String) source).equalsIgnoreCase("weAccept") ? items.size() : ((List) current).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                    GamePagesViewHolder gamePagesViewHolder = (GamePagesViewHolder) holder;
                    // A new nested adapter is built on every bind, including rebinds of recycled
                    // rows. current keeps only the latest one.
                    current = new CouponAndSidebarAdapter(context, ((GamePagesCategoriesList) items.get(position)).getGameDeatailsList(), (String) source,1);
                    // A new horizontal layout manager is set on every bind and replaces the one
                    // from the holder's previous use.
                    gamePagesViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    gamePagesViewHolder.recyclerView.setAdapter((CouponAndSidebarAdapter) current);

                    // Sources other than "home" hide the first title row and show the second, with
                    // a capitalised name. "home" shows the raw name in the first row.
                    if (!((String) source).equalsIgnoreCase("home")) {
                        gamePagesViewHolder.firstLayout.setVisibility(View.GONE);
                        gamePagesViewHolder.secondLayout.setVisibility(View.VISIBLE);
                        String value = "";

                        // capitalise the first letter of every word of the category name
                        for (String s : ((GamePagesCategoriesList) items.get(position)).getCatName().split("\\s")) {

                            // split returns an empty token for leading whitespace or a run of
                            // spaces; it is skipped, because substring(0, 1) throws on it.
                            // Only the first letter is raised: "live CASINO" becomes "Live
                            // CASINO".
                            if (s.isEmpty()) continue;
                            String first = s.substring(0, 1);
                            String appended = s.substring(1);
                            // Each word is followed by one space. For example, "slot games" builds
                            // "Slot Games " and the trailing space is removed by the trim below.
                            value = StringUtils.builder(value).append(first.toUpperCase()).append(appended).append(" ").toString();
                        }

                        gamePagesViewHolder.subtitleText.setText(value.trim());

                    } else {
                        gamePagesViewHolder.titleText.setText(((GamePagesCategoriesList) items.get(position)).getCatName());
                        // fromHtml is used so that markup inside the see_all string resource
                        // renders as styled text.
                        gamePagesViewHolder.firstButton.setText(Html.fromHtml(context.getString(StringResourceIds.see_all)));
                    }
                    gamePagesViewHolder.secondButton.setText(Html.fromHtml(context.getString(StringResourceIds.see_all)));
                    // Both buttons get a listener bound to this row's position; the two listeners
                    // differ only in their last argument.
                    gamePagesViewHolder.secondButton.setOnClickListener(new GameCategoryClickListener(this, gamePagesViewHolder, position, 0));
                    gamePagesViewHolder.firstButton.setOnClickListener(new GameCategoryClickListener(this, gamePagesViewHolder, position, 1));
                    break;
            }
            case 1: {
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                // The id picks the drawable. Ids 1 to 3 give a different icon depending on whether
                // source is "weAccept", ids 4 to 6 always give the same icon, and any other id,
                // such as 0 or 7, falls back to promise_icon1.
                int id = ((WeAcceptListData) items.get(position)).getId();
                if (id == 1) {
                    if (((String) source).equalsIgnoreCase("weAccept")) {
                        iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.paytm_icon));
                    } else {
                        iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.sitelock_icon));
                    }
                } else if (id == 2) {
                    if (((String) source).equalsIgnoreCase("weAccept")) {
                        iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.hdfc_icon));
                    } else {
                        iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.mcafee_icon));
                    }
                } else if (id == 3) {
                    if (((String) source).equalsIgnoreCase("weAccept")) {
                        iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.upi_icon));
                    } else {
                        iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.truste_icon));
                    }
                } else if (id == 4) {
                    iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.googlepay_icon));
                } else if (id == 5) {
                    iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.sbi_icon));
                } else if (id == 6) {
                    iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.icici_icon));
                } else {
                    iconViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.promise_icon1));
                }

                iconViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, 9));
                break;
            }

            default: {
                CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
                checkBoxViewHolder.checkBox.setText(((GamesProviderList)items.get(position)).getProviderName());
                // The checked state is read from the model on every bind, so a recycled check box
                // shows this provider's selection rather than the one it showed before.
                checkBoxViewHolder.checkBox.setChecked(((GamesProviderList)items.get(position)).isSelected());

                // The position is captured at bind time. If rows are inserted or removed without
                // rebinding, the listener keeps the old index.
                checkBoxViewHolder.checkBox.setOnClickListener(new ItemClickListener(this, checkBoxViewHolder, position, 6));
                break;
            }
        }
    }
}
