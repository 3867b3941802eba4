/*
 * Shows a list of play bonuses as rows that expand in place into a detail panel. onBindViewHolder
 * reads each row's PlayBonusItem from items. By bonus id it then looks up the loaded detail, the
 * wager-history count and whether a load is running, all held in the adapter's maps and sets. Only
 * the row whose id equals selectedBonusId is expanded, and expanding it sends a one-time
 * wager-history request through bonusLoader. Every row's horizontal scroller is kept at the shared
 * scrollX, reapplied on bind and on attach, while attached holders are tracked in boundHolders.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.model.PlayBonusDetail;
import com.rendanix.games.model.PlayBonusItem;
import com.rendanix.games.model.PlayBonusMapper;
import com.rendanix.games.model.PlayBonusScope;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.PlayBonusClickListener;
import app.callbacks.StringResourceIds;
import app.callbacks.SwitchClickListener;
import app.shared.util.AppUtils;

public final class BonusAdapter extends RecyclerView.Adapter {

    public final PlayBonusClickListener bonusLoader;
    
    public final BonusScopeClickListener onScopes;
    
    public final PlayBonusClickListener onActivate;
    
    public final PlayBonusClickListener onForfeit;
    
    public final PlayBonusClickListener onWagerHistory;
    
    public final PlayBonusClickListener onDetails;
    
    public final Context context;
    
    /**
     * One PlayBonusItem per row, in display order; getItemCount and the position lookup in
     * onBindViewHolder both read this list.
     */
    public final ArrayList items;
    /**
     * Bonus id to PlayBonusDetail; an expanded, non-loading row with no entry here shows neither
     * the loading view nor the detail content.
     */
    public final HashMap detailsById;
    /**
     * Bonus id to wager-history count; once an id has a key, no further history request is sent
     * for it.
     */
    public final HashMap wagerCountById;
    
    /**
     * Ids whose wager-history request has been sent; checked together with wagerCountById so that
     * binding again before the count arrives sends no second request.
     */
    public final HashSet pendingIds;
    
    /**
     * Holders currently attached to the window, added and removed only by the attach and detach
     * callbacks below.
     */
    public final HashSet boundHolders;
    
    /**
     * Ids whose detail is loading; an expanded row whose id is in this set shows only the loading
     * view.
     */
    public final HashSet loadingIds;
    
    /**
     * Id of the single expanded row; null means every row is collapsed.
     */
    public String selectedBonusId;
    
    /**
     * Horizontal offset shared by all rows, so every row's scroller is put at the same position.
     */
    public int scrollX;
    /**
     * Stores the listeners and starts with no rows, nothing expanded and an offset of 0.
     */
    public BonusAdapter(PlayBonusClickListener onForfeit, PlayBonusClickListener onDetails, PlayBonusClickListener onActivate, Context context, PlayBonusClickListener onScope, PlayBonusClickListener onWagerHistory, PlayBonusClickListener bonusLoader) {
        this.items = new ArrayList();
        this.selectedBonusId = null;
        this.detailsById = new HashMap();
        this.loadingIds = new HashSet();
        this.wagerCountById = new HashMap();
        this.pendingIds = new HashSet<>();
        this.scrollX = 0;
        this.boundHolders = new HashSet();
        this.context = context;
        this.onForfeit = onForfeit;
        this.onDetails = onDetails;
        this.onActivate = onActivate;
        this.onScopes = onScope;
        this.onWagerHistory = onWagerHistory;
        this.bonusLoader = bonusLoader;
    }

    @Override
    public final int getItemCount() {
        return this.items.size(); 
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_play_bonus_row, parent, false);
        return new BonusRowViewHolder(v, new ScrollSyncHolder(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BonusRowViewHolder vh = (BonusRowViewHolder) holder;
        PlayBonusItem item = (PlayBonusItem) this.items.get(position);
        // equals is called on the item's id, so a null selectedBonusId simply leaves the row
        // collapsed.
        boolean expanded = item.getBonusId().equals(this.selectedBonusId);
        boolean loading = this.loadingIds.contains(item.getBonusId());
        PlayBonusDetail detail = (PlayBonusDetail) this.detailsById.get(item.getBonusId());
        Integer wagerCount = (Integer) this.wagerCountById.get(item.getBonusId());
        if (expanded) {
            String bonusId = item.getBonusId();
            // request the wager history count once per expanded bonus
            if (!this.wagerCountById.containsKey(bonusId)) {
                HashSet set = this.pendingIds;
                if (!set.contains(bonusId)) {
                    // The id is marked before the call is made, so a bind that happens while the
                    // request is outstanding does not send another one.
                    set.add(bonusId);
                    MultiRoleCallback callback = new MultiRoleCallback(this, bonusId, 14);
                    this.bonusLoader.activity.loadWagerHistory(bonusId, callback);
                }
            }
        }
        PlayBonusClickListener onForfeit = this.onForfeit;
        // A fresh ScrollSyncHolder is built on each bind and handed to the row header's click
        // listener below.
        ScrollSyncHolder scrollSyncHolder = new ScrollSyncHolder(this);
        Context context = this.context;
        BonusScopeClickListener onScopes = this.onScopes;
        PlayBonusClickListener onWagerHistory = this.onWagerHistory;
        vh.bonusId.setText(item.getBonusId());
        vh.bonusName.setText(item.getBonusName());
        vh.statusText.setText(item.getStatus());
        vh.releasedText.setText(item.getReleasedAmount());
        vh.currentText.setText(item.getCurrentAmount());
        vh.expiryText.setText(item.getExpiry());
        vh.wageringPercent.setText(item.getWageringPercent() + "%");
        vh.wageringProgress.setProgress(item.getWageringPercent());
        // The status picks an index for a text and background colour pair; CANCELLED (3) and any
        // unrecognised status (-1) both fall to the last pair.
        String status = item.getStatus();
        int sc;
        switch (status) {
            case "QUEUED":
                sc = 2;
                break;
            case "CANCELLED":
                sc = 3;
                break;
            case "COMPLETED":
                sc = 0;
                break;
            case "ACTIVE":
                sc = 1;
                break;
            default:
                sc = -1;
                break;
        }
        int tc, bg;
        if (sc == 0) {
            tc = Color.parseColor("#4C7DFF");
            bg = Color.parseColor("#1E2A4D");
        } else if (sc == 1) {
            tc = Color.parseColor("#4CD964");
            bg = Color.parseColor("#1E3A24");
        } else if (sc == 2) {
            tc = Color.parseColor("#F5B942");
            bg = Color.parseColor("#3D3320");
        } else {
            tc = Color.parseColor("#8A8792");
            bg = Color.parseColor("#332F3B");
        }
        vh.statusText.setTextColor(tc);
        Drawable bgShape = vh.statusText.getBackground();
        if (bgShape != null) {
            // The background is mutated before tinting so the tint stays on this view's drawable
            // instead of the state shared with other views inflated from the same resource.
            Drawable mutable = bgShape.mutate();
            DrawableCompat.setTint(mutable, bg);
            vh.statusText.setBackground(mutable);
        }
        // A null label shows an em dash and leaves the view unclickable with no listener;
        // otherwise clicks go to onForfeit through SwitchClickListener kind 4.
        String action = item.getActionLabel();
        boolean clickable = action != null;
        vh.actionText.setText(clickable ? action : "\u2014");
        // Visibility is reset first because a recycled holder may still be GONE from an earlier
        // "Forfeit" row.
        vh.actionText.setVisibility(View.VISIBLE);
        // "Activate" gets the button background and text colour -1; any other label that is not
        // "Forfeit", the dash included, loses its background and gets the grey text colour.
        if ("Activate".equals(action)) {
            vh.actionText.setBackground(ContextCompat.getDrawable(vh.itemView.getContext(), DrawableIds.button_bg));
            vh.actionText.setTextColor(-1);
        } else if ("Forfeit".equals(action)) {
            vh.actionText.setVisibility(View.GONE);
        } else {
            vh.actionText.setBackground(null);
            vh.actionText.setTextColor(Color.parseColor("#8A8792"));
        }
        vh.actionText.setOnClickListener(clickable ? new SwitchClickListener(4, onForfeit, item) : null);
        vh.actionText.setClickable(clickable);
        vh.rowHeader.setOnClickListener(new SwitchClickListener(2, scrollSyncHolder, item));
        vh.wagerHistoryButton.setOnClickListener(new SwitchClickListener(3, onWagerHistory, item));
        // 0 and 8 are View.VISIBLE and View.GONE; a collapsed row hides its whole detail
        // container.
        vh.detailContainer.setVisibility(expanded ? 0 : 8);
        if (expanded) {
            vh.detailLoading.setVisibility(loading ? 0 : 8);
            // Content shows only when nothing is loading and a detail exists; when there is no
            // detail and no load, both the loading view and the content stay hidden.
            vh.detailContent.setVisibility((loading || detail == null) ? 8 : 0);
            if (!loading && detail != null) {
                List<PlayBonusScope> scopes = detail.getScopes();
                AppUtils.bindBonusScopes(vh.gamesContainer, scopes, onScopes);
                String stickyValue = context.getString(StringResourceIds.sticky);
                // status is reused here to hold the sticky flag's shown value, either "sticky" or
                // "non_sticky".
                status = "sticky";
                if (!detail.isSticky()) {
                    status = "non_sticky";
                }
                BonusRowViewHolder.setLabelValue(vh.rowSticky, stickyValue, status);
                String label = context.getString(StringResourceIds.wagering);
                // The multiplier is cut to a whole number, so 3.5 with appliesTo "slots" reads "3x
                // on slots".
                StringBuilder wagering = new StringBuilder();
                wagering.append((long) detail.getRolloverMultiplier());
                wagering.append("x on ");
                wagering.append(detail.getAppliesTo());
                BonusRowViewHolder.setLabelValue(vh.rowWagering, label, wagering.toString());
                String label2 = context.getString(StringResourceIds.max_withdrawal);
                String maxWithdrawal;
                // A null cap shows the no_cap string in place of an amount.
                if (detail.getMaxWithdrawalCap() != null) {
                    maxWithdrawal = PlayBonusMapper.formatAmount(detail.getMaxWithdrawalCap().doubleValue());
                } else {
                    maxWithdrawal = context.getString(StringResourceIds.no_cap);
                }
                BonusRowViewHolder.setLabelValue(vh.rowMaxWithdrawal, label2, maxWithdrawal);
                String label3 = context.getString(StringResourceIds.granted);
                String value = detail.getSource();
                BonusRowViewHolder.setLabelValue(vh.rowGranted, label3, value);
                String label4 = context.getString(StringResourceIds.bonus_amount);
                String bonusAmount = PlayBonusMapper.formatAmount(detail.getBonusAmount());
                BonusRowViewHolder.setLabelValue(vh.rowBonusAmount, label4, bonusAmount);
                String label5 = context.getString(StringResourceIds.view_wager_history);
                String historyText = label5;
                // With a count of 5 the button reads the label followed by " (5)"; until a count
                // is stored, only the label shows.
                if (wagerCount != null) {
                    historyText = label5 + " (" + wagerCount + ")";
                }
                vh.wagerHistoryButton.setText(historyText);
                String code = context.getString(StringResourceIds.terms_v, detail.getTerms());
                vh.termsCodeText.setText(code);
            }
        }
        // vh.scrolling is true only while this programmatic scrollTo runs and is cleared straight
        // after.
        int scrollX = this.scrollX;
        vh.scrolling = true;
        vh.rowScroll.scrollTo(scrollX, 0);
        vh.scrolling = false;
    }

    /**
     * Registers the holder as attached and reapplies scrollX, covering holders that come back on
     * screen after the offset changed without being bound again.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BonusRowViewHolder vh = (BonusRowViewHolder) holder;
        this.boundHolders.add(vh);
        int scrollX = this.scrollX;
        vh.scrolling = true;
        vh.rowScroll.scrollTo(scrollX, 0);
        vh.scrolling = false;
    }

    /**
     * Drops the holder from the attached set once it leaves the window.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BonusRowViewHolder vh = (BonusRowViewHolder) holder;
        this.boundHolders.remove(vh);
    }
}
