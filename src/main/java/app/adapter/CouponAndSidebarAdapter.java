/*
 * Binds one of seven row kinds into a RecyclerView, and each constructor fixes which kind through
 * viewType. onCreateViewHolder() inflates the layout for that kind and caches its child views on a
 * holder. onBindViewHolder() then copies fields from the model at each position into those views
 * and wires click listeners, some of which carry this adapter onward, such as
 * WithdrawActionListener. The untyped host field holds the screen or helper that those listeners
 * and some bind paths cast back to, so each constructor pairs a viewType with the host type its
 * rows expect. Coupon rows also run per-row countdown timers and may remove expired coupons from
 * the host's list during binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ScreenClickListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.AllGamesActivity;
import com.rendanix.games.DepositActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.model.GameDeatailsObject;
import com.rendanix.games.model.JoshAllWithdrawalTransactionsResponseData;
import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.PlayBonusScope;
import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.model.WithdrawsHistoryResponseData;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.firebase_auth_api.m8_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.callbacks.AnimationResources;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.startup.AppInfoProvider;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

/**
 * One adapter serving several row kinds; viewType picks both the layout built in
 * onCreateViewHolder() and how onBindViewHolder() binds it. 0 offer coupons, 1 game sections,
 * 2 play-bonus scopes, 3 scratch cards, 4 sidebar menu, 5 withdrawal history, anything else
 * (6 here) withdrawal transactions.
 */
public final class CouponAndSidebarAdapter extends RecyclerView.Adapter {
    /**
     * Used for strings, colors, animations and Glide loads; for viewType 1 it is also checked for
     * AllGamesActivity to widen rows.
     */
    public final Context context;
    /**
     * Untyped collaborator whose real type depends on viewType: DepositActivityNew for expired
     * coupons in 0, DepositActivity in 2, ScratchCardsActivity in 3, AppInfoProvider in 4,
     * PaymentActions in 5 and OnPositionSelectedListener in 6. The code here and in
     * WithdrawActionListener that casts it throws ClassCastException if this pairing is broken.
     */
    public Object host;
    /**
     * The caller's list itself is kept, not a copy, so the caller may change it and then call a
     * notify method. Each element must be the model class that this viewType's bind branch casts
     * to.
     */
    public final List items;
    /**
     * Fixed at construction and read by all three adapter callbacks in place of the per-position
     * view type, so every row in one adapter uses the same layout.
     */
    public final int viewType;

    /**
     * General constructor and the only route to viewType 0 and 1; the caller must supply a host
     * that matches the chosen type.
     */
    public CouponAndSidebarAdapter(Context context, ArrayList arrayList, Object host, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = arrayList;
        this.host = host;
    }

    /**
     * Sidebar menu form with viewType 4, whose host is a fresh AppInfoProvider built from the
     * context; NavigationClickListener uses this form to fill an expanded submenu.
     */
    public CouponAndSidebarAdapter(Context context, ArrayList arrayList) {
        this.viewType = 4;
        this.items = arrayList;
        this.context = context;
        this.host = new AppInfoProvider(context);
    }

    /**
     * Play-bonus scope rows (viewType 2): the first activity supplies resources and the second is
     * kept as host.
     */
    public CouponAndSidebarAdapter(List list, DepositActivity depositActivity, DepositActivity depositActivity2) {
        this.viewType = 2;
        this.context = depositActivity;
        this.items = list;
        this.host = depositActivity2;
    }

    /**
     * Scratch card rows (viewType 3), with the activity serving as both context and host.
     */
    public CouponAndSidebarAdapter(ScratchCardsActivity scratchCardsActivity, List list) {
        this.viewType = 3;
        ArrayList arrayList = new ArrayList();
        this.context = scratchCardsActivity;
        this.items = list;
        try {
            this.host = scratchCardsActivity;
        } catch (Exception unused) {
        }
    }

    /**
     * Withdrawal history rows (viewType 5). WithdrawActionListener later casts this PaymentActions
     * host to PaymentHistoryActivity, so it must be one.
     */
    public CouponAndSidebarAdapter(Context context, ArrayList arrayList, PaymentActions paymentActions) {
        this.viewType = 5;
        ArrayList arrayList2 = new ArrayList();
        this.context = context;
        this.items = arrayList;
        this.host = paymentActions;
    }

    /**
     * Withdrawal transaction rows (viewType 6), bound by the default branches of both callbacks.
     */
    public CouponAndSidebarAdapter(Context context, ArrayList arrayList, OnPositionSelectedListener onPositionSelectedListener) {
        this.viewType = 6;
        ArrayList arrayList2 = new ArrayList();
        this.context = context;
        this.items = arrayList;
        this.host = onPositionSelectedListener;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items, so the count is the list length whatever the
        // viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Binds the model at position i through the branch for viewType, casting the holder to the
     * class that onCreateViewHolder() built for the same type. Each branch ends in its own return,
     * so control never falls through to the next one.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) holder;
                OffersResponseData offersResponseData = (OffersResponseData) this.items.get(i);
                cardViewHolder2.textA.setText(offersResponseData.getmOfferName());
                String mOfferDesc = offersResponseData.getmOfferDesc();
                cardViewHolder2.textB.setText(mOfferDesc);
                // Milliseconds left until expiry. An offer that expires 90,000 ms after now gives
                // 90,000, and any expiry at or before now gives zero or less.
                long mExpireOn = offersResponseData.getmExpireOn() - System.currentTimeMillis();
                // A recycled holder may still hold the timer of the offer it showed before;
                // cancelling it keeps that timer from writing into this row.
                if (cardViewHolder2.countdownTimer != null) {
                    cardViewHolder2.countdownTimer.cancel();
                }
                RelativeLayout relativeLayout = cardViewHolder2.container;
                // Only offers whose type equals special_coupon, ignoring case, show the timer area
                // and pulse. A null type counts as an ordinary coupon.
                if (offersResponseData.getmOfferType() == null || !offersResponseData.getmOfferType().equalsIgnoreCase("special_coupon")) {
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                    // Fades between half and full opacity in 500 ms passes. Repeat mode 2 reverses
                    // each pass and a count of -1 repeats without end, so one full pulse takes
                    // 1000 ms.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
                    alphaAnimation.setDuration(500L);
                    alphaAnimation.setRepeatMode(2);
                    alphaAnimation.setRepeatCount(-1);
                    cardViewHolder2.root.startAnimation(alphaAnimation);
                    if (mExpireOn > 0) {
                        // Ticks every 1000 ms for the remaining time, so an offer 90,000 ms from
                        // expiry gets 90 ticks. Each bind starts a new timer in place of the row's last one.
                        cardViewHolder2.countdownTimer = new OfferCountdownTimer(this, mExpireOn, 1000L, cardViewHolder2, offersResponseData, 1).start();
                    } else {
                        // An already expired special coupon is labelled as expired and taken out
                        // of the host's coupon list, so viewType 0 with such a coupon needs a
                        // DepositActivityNew host.
                        cardViewHolder2.titleView.setText(this.context.getString(StringResourceIds.expired));
                        DepositActivityNew depositActivityNew = (DepositActivityNew) this.host;
                        // Sets the amount field to its own current text, which passes through any
                        // TextWatcher attached to that field.
                        depositActivityNew.amountInput.setText(depositActivityNew.amountInput.getText().toString());
                        depositActivityNew.couponList.remove(offersResponseData);
                        // Rebinds the whole list after the removal, so the expired row drops out.
                        depositActivityNew.couponAdapter.notifyDataSetChanged();
                    }
                }
                // The apply control gets a listener that holds this position and offer; its label
                // then mirrors isCouponSelected.
                cardViewHolder2.textC.setOnClickListener(new ItemClickListener(i, 2, this, offersResponseData));
                if (offersResponseData.isCouponSelected) {
                    cardViewHolder2.textC.setText(this.context.getString(StringResourceIds.applied));
                    return;
                } else {
                    cardViewHolder2.textC.setText(this.context.getString(StringResourceIds.apply));
                    return;
                }
            case 1:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                Context context = this.context;
                // Inside AllGamesActivity the row container is stretched to the parent's width; -1
                // is MATCH_PARENT.
                if (context != null && (context instanceof AllGamesActivity)) {
                    ViewGroup.LayoutParams layoutParams = sectionViewHolder.container.getLayoutParams();
                    layoutParams.width = -1;
                    sectionViewHolder.container.setLayoutParams(layoutParams);
                }
                GameDeatailsObject gameDeatailsObject = (GameDeatailsObject) this.items.get(i);
                TextView textView = sectionViewHolder.titleText;
                String gameName = gameDeatailsObject.getGameName();
                // Upper-cases only the first character, so poker becomes Poker; null or empty
                // names are passed on unchanged.
                if (gameName != null && gameName.length() != 0) {
                    gameName = gameName.substring(0, 1).toUpperCase() + gameName.substring(1);
                }
                textView.setText(gameName);
                m8_2.B0(this.context, sectionViewHolder.iconImage, gameDeatailsObject.getGameImage());
                sectionViewHolder.itemView.setOnClickListener(new ScreenClickListener(6, this, gameDeatailsObject));
                return;
            case 2:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                PlayBonusScope playBonusScope = (PlayBonusScope) this.items.get(i);
                imageViewHolder.titleView.setText(playBonusScope.getName());
                // The count is written only when it is positive.
                if (playBonusScope.getGameCount() > 0) {
                    imageViewHolder.subtitleView.setText("" + playBonusScope.getGameCount());
                }
                // Clearing first cancels any load still pending for a recycled icon, so an earlier
                // row's image cannot land here. With no image URL the icon stays cleared.
                Glide.with(this.context).clear(imageViewHolder.iconView);
                // Zero radii on all four corners leave the image unrounded, and a failed load
                // shows the sidebar casino drawable.
                if (playBonusScope.getGameImage() != null && !playBonusScope.getGameImage().isEmpty()) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(this.context).load(playBonusScope.getGameImage()).transform(new GranularRoundedCorners(0.0f, 0.0f, 0.0f, 0.0f))).error(this.context.getResources().getDrawable(DrawableIds.sidebar_casino_icon))).into(imageViewHolder.iconView);
                    imageViewHolder.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                imageViewHolder.itemView.setOnClickListener(new ScreenClickListener(8, this, playBonusScope));
                return;
            case 3:
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
                ScratchCardResponseData scratchCardResponseData = (ScratchCardResponseData) this.items.get(i);
                // Redeemable cards show a colored card face and hide the caption; other cards show
                // the win message instead.
                if (scratchCardResponseData.isRedeemable()) {
                    imageTextViewHolder.thumbnail.setVisibility(View.VISIBLE);
                    imageTextViewHolder.caption.setVisibility(View.GONE);
                    // Even promo ids are green, odd multiples of 3 are mustard and the rest are
                    // purple. For example, 4 and 6 give green, 9 gives mustard and 7 gives purple.
                    if (scratchCardResponseData.getPromoId() % 2 == 0) {
                        Object appId = ContextCompat.class;
                        imageTextViewHolder.thumbnail.setBackground(ContextCompat.getDrawable(this.context, DrawableIds.scratch_card_green));
                    } else {
                        if (scratchCardResponseData.getPromoId() % 3 == 0) {
                            Object appId = ContextCompat.class;
                            imageTextViewHolder.thumbnail.setBackground(ContextCompat.getDrawable(this.context, DrawableIds.scratch_card_mustard));
                        } else {
                            Object appId = ContextCompat.class;
                            imageTextViewHolder.thumbnail.setBackground(ContextCompat.getDrawable(this.context, DrawableIds.scratch_card_purple));
                        }
                    }
                } else {
                    imageTextViewHolder.thumbnail.setVisibility(View.GONE);
                    imageTextViewHolder.caption.setVisibility(View.VISIBLE);
                    imageTextViewHolder.caption.setText(scratchCardResponseData.winMessage());
                }
                imageTextViewHolder.itemView.setOnClickListener(new ScreenClickListener(10, this, scratchCardResponseData));
                return;
            case 4:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) holder;
                NavigationItemModel navigationItemModel = (NavigationItemModel) this.items.get(i);
                String title = navigationItemModel.getTitle();
                TextView textView2 = textImageViewHolder.label;
                textView2.setText(title);
                // icon is a drawable resource id held on the model.
                textImageViewHolder.icon.setImageResource(navigationItemModel.icon);
                textImageViewHolder.itemView.setOnClickListener(new ScreenClickListener(11, this, navigationItemModel));
                return;
            case 5:
                WithdrawHistoryHolder withdrawHistoryHolder = (WithdrawHistoryHolder) holder;
                WithdrawsHistoryResponseData withdrawsHistoryResponseData = (WithdrawsHistoryResponseData) this.items.get(i);
                withdrawHistoryHolder.transactionIdText.setText(String.valueOf(withdrawsHistoryResponseData.getId()));
                // Formats to two decimals in the default locale, so 12.5 shows as 12.50.
                withdrawHistoryHolder.amountText.setText(String.valueOf(String.format("%.2f", withdrawsHistoryResponseData.getAmount())));
                withdrawHistoryHolder.commissionText.setText("" + withdrawsHistoryResponseData.getCommission());
                withdrawHistoryHolder.adjustedAmountText.setText("" + withdrawsHistoryResponseData.getAdjustedAmount());
                withdrawHistoryHolder.statusText.setText("" + withdrawsHistoryResponseData.getStatus());
                long timestamp = withdrawsHistoryResponseData.getTimestamp();
                Date date = new Date(timestamp);
                // kk is the 1-24 hour, so a time just after midnight prints as 24:05; the pattern
                // ends in a space.
                withdrawHistoryHolder.dateText.setText(new SimpleDateFormat("dd MMM yyyy kk:mm ").format(date));
                // Hidden by default and shown with a zoom animation only for a PENDING status. The
                // status must be non-null, or equalsIgnoreCase throws.
                withdrawHistoryHolder.revertButton.setVisibility(View.INVISIBLE);
                if (withdrawsHistoryResponseData.getStatus().equalsIgnoreCase("PENDING")) {
                    if (withdrawsHistoryResponseData.getStatus().equalsIgnoreCase("PENDING")) {
                        withdrawHistoryHolder.revertButton.setVisibility(View.VISIBLE);
                        withdrawHistoryHolder.revertButton.startAnimation(AnimationUtils.loadAnimation(this.context, AnimationResources.zoom_out_animation));
                    } else {
                        withdrawHistoryHolder.revertButton.setVisibility(View.INVISIBLE);
                    }
                }
                // Action 0 makes WithdrawActionListener open the cancel confirmation for this
                // withdrawal.
                withdrawHistoryHolder.revertButton.setOnClickListener(new WithdrawActionListener(this, withdrawsHistoryResponseData, 0));
                // Alternates stripe colors by position: 0, 2 and 4 use gray_222222, while 1, 3 and
                // 5 use onyx.
                if (i % 2 == 1) {
                    withdrawHistoryHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(ColorIds.onyx));
                } else {
                    withdrawHistoryHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(ColorIds.gray_222222));
                }
                // A reject reason adds an info drawable at the end of the status text, and a tap
                // on it shows the reason as a toast through action 1.
                if (withdrawsHistoryResponseData.getRejectDescription() != null) {
                    withdrawHistoryHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.more_info_background, 0);
                    withdrawHistoryHolder.statusText.setOnClickListener(new WithdrawActionListener(this, withdrawsHistoryResponseData, 1));
                    return;
                } else {
                    withdrawHistoryHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                }
            default:
                // Any viewType outside 0 to 5 lands here; the dedicated constructor uses 6.
                FourTextViewHolder fourTextViewHolder = (FourTextViewHolder) holder;
                JoshAllWithdrawalTransactionsResponseData joshAllWithdrawalTransactionsResponseData = (JoshAllWithdrawalTransactionsResponseData) this.items.get(i);
                // Pending transactions show the in-progress label, a pulsing revert control, the
                // time in the device's zone and the amount. The transaction status must be
                // non-null.
                if (joshAllWithdrawalTransactionsResponseData.getmTxnStatus().equalsIgnoreCase("PENDING")) {
                    if (joshAllWithdrawalTransactionsResponseData.getmTxnStatus().equalsIgnoreCase("PENDING")) {
                        fourTextViewHolder.firstText.setText(this.context.getResources().getString(StringResourceIds.withdraw_txns_type_inprogress));
                        fourTextViewHolder.fourthText.setVisibility(View.VISIBLE);
                        fourTextViewHolder.firstText.setVisibility(View.VISIBLE);
                        fourTextViewHolder.thirdText.setVisibility(View.VISIBLE);
                        fourTextViewHolder.secondText.setVisibility(View.VISIBLE);
                        fourTextViewHolder.fourthText.startAnimation(AnimationUtils.loadAnimation(this.context, AnimationResources.zoom_out_animation));
                        long mTxnTimestamp = joshAllWithdrawalTransactionsResponseData.getmTxnTimestamp();
                        TimeZone timeZone = Calendar.getInstance().getTimeZone();
                        // h:mm a is the 12-hour clock with an AM/PM marker, for example 2:05 PM.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy h:mm a");
                        simpleDateFormat.setTimeZone(timeZone);
                        fourTextViewHolder.thirdText.setText(simpleDateFormat.format(new Date(mTxnTimestamp)));
                        fourTextViewHolder.secondText.setText("R$ " + joshAllWithdrawalTransactionsResponseData.getmTxnAmount());
                    } else {
                        fourTextViewHolder.firstText.setVisibility(View.INVISIBLE);
                        fourTextViewHolder.fourthText.setVisibility(View.INVISIBLE);
                        fourTextViewHolder.thirdText.setVisibility(View.INVISIBLE);
                        fourTextViewHolder.secondText.setVisibility(View.INVISIBLE);
                    }
                }
                // Runs for every row and writes the amount cast to int, which drops the fraction,
                // so 12.75 shows as 12.
                fourTextViewHolder.secondText.setText("" + ((int) joshAllWithdrawalTransactionsResponseData.getmTxnAmount()));
                // The revert control passes the transaction to a ScreenClickListener on every row,
                // whatever its status.
                fourTextViewHolder.fourthText.setOnClickListener(new ScreenClickListener(12, this, joshAllWithdrawalTransactionsResponseData));
                return;
        }
    }

    /**
     * Inflates the layout for viewType and ignores the i argument. attachToRoot is false so that
     * RecyclerView adds the view itself. The child views are looked up once here, so binding needs
     * no findViewById calls.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                // Coupon row: root is the pulsing container, titleView the timer text, container
                // the timer area, and textA to textC the name, description and apply control.
                CardViewHolder2 cardViewHolder2 = new CardViewHolder2(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.coupon_list_item, recyclerView, false));
                cardViewHolder2.root = (ConstraintLayout) cardViewHolder2.itemView.findViewById(ViewIds.layout_coupon);
                cardViewHolder2.titleView = (TextView) cardViewHolder2.itemView.findViewById(ViewIds.txt_special_coupon_timer);
                cardViewHolder2.container = (RelativeLayout) cardViewHolder2.itemView.findViewById(ViewIds.layout_timer);
                cardViewHolder2.textA = (AppCompatTextView) cardViewHolder2.itemView.findViewById(ViewIds.coupon_desc1);
                cardViewHolder2.textB = (AppCompatTextView) cardViewHolder2.itemView.findViewById(ViewIds.coupon_desc2);
                cardViewHolder2.textC = (AppCompatTextView) cardViewHolder2.itemView.findViewById(ViewIds.coupon_apply);
                return cardViewHolder2;
            case 1:
                // Game section row: icon, title and the container that is widened inside
                // AllGamesActivity.
                SectionViewHolder sectionViewHolder = new SectionViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.activity_home_category_list_item, recyclerView, false));
                sectionViewHolder.iconImage = (ImageView) sectionViewHolder.itemView.findViewById(ViewIds.img_home_category);
                sectionViewHolder.titleText = (TextView) sectionViewHolder.itemView.findViewById(ViewIds.txt_title);
                sectionViewHolder.container = (ConstraintLayout) sectionViewHolder.itemView.findViewById(ViewIds.parent_layout);
                return sectionViewHolder;
            case 2:
                ImageViewHolder imageViewHolder = new ImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_play_bonus_coupon_row, recyclerView, false));
                imageViewHolder.titleView = (TextView) imageViewHolder.itemView.findViewById(ViewIds.txtCatName);
                imageViewHolder.iconView = (ImageView) imageViewHolder.itemView.findViewById(ViewIds.imgGameIcon);
                imageViewHolder.subtitleView = (TextView) imageViewHolder.itemView.findViewById(ViewIds.tv_count);
                return imageViewHolder;
            case 3:
                // Scratch card row: a thumbnail for redeemable cards and a caption for the win
                // message.
                ImageTextViewHolder imageTextViewHolder = new ImageTextViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.scratch_card_row1, recyclerView, false));
                imageTextViewHolder.thumbnail = (ImageView) imageTextViewHolder.itemView.findViewById(ViewIds.img_scratch);
                imageTextViewHolder.caption = (TextView) imageTextViewHolder.itemView.findViewById(ViewIds.txt_scratch_result1);
                return imageTextViewHolder;
            case 4:
                // Sidebar row: only the icon and label are kept on the holder.
                TextImageViewHolder textImageViewHolder = new TextImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.sidebar_list_menu_item, recyclerView, false));
                ImageView imageView = (ImageView) textImageViewHolder.itemView.findViewById(ViewIds.img_arrow_1);
                textImageViewHolder.icon = (ImageView) textImageViewHolder.itemView.findViewById(ViewIds.navigation_icon_1);
                textImageViewHolder.label = (TextView) textImageViewHolder.itemView.findViewById(ViewIds.navigation_title_1);
                return textImageViewHolder;
            case 5:
                // Withdrawal history row, with every field that case 5 of onBindViewHolder()
                // writes.
                WithdrawHistoryHolder withdrawHistoryHolder = new WithdrawHistoryHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.withdraw_payment_history_adapter, recyclerView, false));
                withdrawHistoryHolder.transactionIdText = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.transaction_id);
                withdrawHistoryHolder.amountText = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.amount);
                withdrawHistoryHolder.statusText = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.status);
                withdrawHistoryHolder.dateText = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.date_time);
                LinearLayout linearLayout = (LinearLayout) withdrawHistoryHolder.itemView.findViewById(ViewIds.layout_headers);
                withdrawHistoryHolder.adjustedAmountText = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.txt_adjustedAmt);
                withdrawHistoryHolder.commissionText = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.txt_Commission);
                withdrawHistoryHolder.rowLayout = (ConstraintLayout) withdrawHistoryHolder.itemView.findViewById(ViewIds.layoutMainItem);
                withdrawHistoryHolder.revertButton = (TextView) withdrawHistoryHolder.itemView.findViewById(ViewIds.revertWithdraw);
                return withdrawHistoryHolder;
            default:
                // Transaction row. fourthText is the revert control, which shares the
                // revertWithdraw id with the history layout.
                FourTextViewHolder fourTextViewHolder = new FourTextViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.withdraw_history_item_layout, recyclerView, false));
                fourTextViewHolder.firstText = (TextView) fourTextViewHolder.itemView.findViewById(ViewIds.txt_txndesc);
                fourTextViewHolder.secondText = (TextView) fourTextViewHolder.itemView.findViewById(ViewIds.txt_txnprice);
                fourTextViewHolder.thirdText = (TextView) fourTextViewHolder.itemView.findViewById(ViewIds.txt_txndate);
                fourTextViewHolder.fourthText = (TextView) fourTextViewHolder.itemView.findViewById(ViewIds.revertWithdraw);
                return fourTextViewHolder;
        }
    }
}
