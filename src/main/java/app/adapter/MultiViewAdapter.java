/*
 * Shows one list of records in a RecyclerView, where the row kind for the whole adapter is fixed
 * by the integer passed to the constructor: coupon banners, deposit history rows, a looping event
 * ticker, tournament game images, scoreboard ranks, leaderboard cards with countdowns, terms
 * lines, gateway coupons, promise tiles, scratch-card entries, or bonus history rows by default.
 * RecyclerView asks getItemCount for the length, builds holders in onCreateViewHolder and fills
 * them in onBindViewHolder, and all three switch on the same stored viewType. Holders are
 * recycled, so each bind sets every view state it touches and cancels any countdown left on the
 * holder. The static formatDuration and convertUtcToIst helpers support the leaderboard
 * countdowns.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bonus.BonusHolder;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.dispatch.ActionClickListener;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import com.rendanix.games.model.BonusHistoryResponseData;
import com.rendanix.games.model.DepositHistoryResponseData;
import com.rendanix.games.model.EventTickerResponseData;
import com.rendanix.games.model.LeaderBoardTournamentGamesData;
import com.rendanix.games.model.LeaderBoardTournamentRatingScoreboardData;
import com.rendanix.games.model.LeaderboardData;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.PgOffersResponseData;
import com.rendanix.games.model.PromiseSliderList;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class MultiViewAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests, resource lookups and, for game-image rows, inflation; every binding
     * path reads colours, strings or drawables through it.
     */
    public final Context context;
    /**
     * Raw list read by position; the element type depends on viewType (for example
     * OffersResponseData for 0, String for 6, BonusHistoryResponseData for 9 and the default), and
     * a mismatch surfaces as a ClassCastException at bind time.
     */
    public final List items;
    /**
     * Fixed for the adapter's lifetime and shared by all rows, so one adapter never mixes row
     * kinds.
     */
    public final int viewType;

    // The last argument is not used.
    public MultiViewAdapter(Context ctx, List data, int type, int ignored) {
        viewType = type;
        context = ctx;
        items = data;
    }

    /**
     * Each branch stores the same list and context, so the type only affects behaviour later, in
     * creation, binding and item count.
     */
    public MultiViewAdapter(Context ctx, List data, int type) {
        viewType = type;
        switch (viewType) {
            case 9: // Scratch card revealed
                new ArrayList<>();
                items = data;
                context = ctx;
                break;
            case 10:
                new ArrayList<>();
                items = data;
                context = ctx;
                break;
            default:
                new ArrayList<>();
                items = data;
                context = ctx;
                break;
        }
    }

    // ---------------- VIEW CREATION ----------------
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the viewType argument, so every holder this adapter
        // creates is of one class and the casts in onBindViewHolder match.
        switch (this.viewType) {
            case 0: //Coupon Items
                // Inflating with attachToRoot false leaves attaching the row to RecyclerView,
                // which adds and removes item views itself.
                View couponView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_coupon_list, parent, false);
                BannerViewHolder bannerHolder = new BannerViewHolder(couponView);
                TextView txt_apply = couponView.findViewById(ViewIds.apply);
                bannerHolder.image = couponView.findViewById(ViewIds.img_banner);
                bannerHolder.container = couponView.findViewById(ViewIds.layout_coupon);

                // The title field holds the countdown text of special coupons and layout holds its
                // container, which binding shows or hides.
                bannerHolder.title = couponView.findViewById(ViewIds.txt_special_coupon_timer);
                bannerHolder.layout = couponView.findViewById(ViewIds.layout_timer);

                return bannerHolder;

            case 1: //Deposit Items
                View depositView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.paymenty_history_adapter, parent, false);
                RowHolder row = new RowHolder(depositView);
                // The holder field names do not match the views they hold: nameText shows the
                // transaction id, valueText the gateway, statusText the amount, dateText the
                // status and amountText the date.
                row.nameText = depositView.findViewById(ViewIds.transaction_id);
                row.valueText = depositView.findViewById(ViewIds.pgcode);
                row.statusText = depositView.findViewById(ViewIds.amount);
                row.dateText = depositView.findViewById(ViewIds.status);
                row.amountText = depositView.findViewById(ViewIds.date_time);
                LinearLayout header = depositView.findViewById(ViewIds.layout_headers);
                row.rowLayout = depositView.findViewById(ViewIds.layoutMainItem);
                return row;

            case 2: //Event Ticker
                View scrollerView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.event_item_layout, parent, false);
                SingleTextHolder scroll = new SingleTextHolder(scrollerView);
                scroll.labelText = scrollerView.findViewById(ViewIds.marqueeText);
                return scroll;

            case 3: //Leaderboard Tournaments
                // Inflates from the adapter's stored context rather than the parent's, unlike the
                // other row kinds.
                View leaderboardImageView = LayoutInflater.from(context)
                        .inflate(LayoutIds.item_leaderboard_tournament_games, parent, false);
                ImageViewHolder2 imageHolder = new ImageViewHolder2(leaderboardImageView);
                imageHolder.img = leaderboardImageView.findViewById(ViewIds.lbg_iv);
                return imageHolder;

            case 4: //Scoreboard
                View scoreboardTextView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_leaderboard_tournament_rating, parent, false);
                TextViewHolder scoreHolder = new TextViewHolder(scoreboardTextView);
                scoreHolder.titleText = scoreboardTextView.findViewById(ViewIds.rank_lbr_tv);
                scoreHolder.subtitleText = scoreboardTextView.findViewById(ViewIds.username_lbr_tv);
                scoreHolder.bonusText = scoreboardTextView.findViewById(ViewIds.points_lbr_tv);
                scoreHolder.codeText = scoreboardTextView.findViewById(ViewIds.prize_lbr_tv);
                // textContainer receives the per-rank background chosen at bind time.
                scoreHolder.textContainer = scoreboardTextView.findViewById(ViewIds.parent_lbr_ll);
                return scoreHolder;

            case 5: //Leaderboard Details
                View leaderboardDetailsView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_leaderboard_details_adapter, parent, false);
                OfferViewHolder offerHolder = new OfferViewHolder(leaderboardDetailsView);
                AppCompatImageView mainIcon = leaderboardDetailsView.findViewById(ViewIds.game_type_iv);
                offerHolder.bannerImage = leaderboardDetailsView.findViewById(ViewIds.lb_img);
                offerHolder.titleText = leaderboardDetailsView.findViewById(ViewIds.lb_title1_tv);
                offerHolder.descriptionText = leaderboardDetailsView.findViewById(ViewIds.lb_title2_tv);
                offerHolder.priceText = leaderboardDetailsView.findViewById(ViewIds.lb_status);
                offerHolder.statusText = leaderboardDetailsView.findViewById(ViewIds.lb_amount_tv);
                AppCompatImageView ivPrize = leaderboardDetailsView.findViewById(ViewIds.prize_iv);
                AppCompatImageView ivParticipants = leaderboardDetailsView.findViewById(ViewIds.participants_iv);
                AppCompatImageView ivTimeRemaining = leaderboardDetailsView.findViewById(ViewIds.time_remaining_iv);
                // These pairs are label and value views: buttonText/amountText for prizes,
                // bonusText/expiryText for participants, codeText/timerText for the time
                // remaining.
                offerHolder.buttonText = leaderboardDetailsView.findViewById(ViewIds.prize_text);
                offerHolder.amountText = leaderboardDetailsView.findViewById(ViewIds.prize_value);
                offerHolder.bonusText = leaderboardDetailsView.findViewById(ViewIds.participants_text);
                offerHolder.expiryText = leaderboardDetailsView.findViewById(ViewIds.participants_value);
                offerHolder.codeText = leaderboardDetailsView.findViewById(ViewIds.time_remaining_text);
                offerHolder.timerText = leaderboardDetailsView.findViewById(ViewIds.time_remaining_value);
                return offerHolder;

            case 6: //Terms and Conditions
                View termsView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_leaderboard_terms_adapter, parent, false);
                TextItemViewHolder termsHolder = new TextItemViewHolder(termsView);
                // center shows a text line and viewLine is a divider; binding shows exactly one of
                // them.
                termsHolder.center = termsView.findViewById(ViewIds.terms_lbd_tv);
                termsHolder.viewLine = termsView.findViewById(ViewIds.trems_view);
                return termsHolder;

            case 7:
                View view7 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.pg_coupon_list_item, parent, false);
                TextIconViewHolder holder7 = new TextIconViewHolder(view7);
                // firstText carries the coupon description and secondText is the apply control
                // that binding enables, disables and relabels.
                holder7.firstText = view7.findViewById(ViewIds.pg_coupon_desc_tv);
                holder7.secondText = view7.findViewById(ViewIds.pg_coupon_apply_tv);
                holder7.icon = view7.findViewById(ViewIds.transparent_40_iv);
                return holder7;

            case 8:
                View view8 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.promise_list_adapter, parent, false);
                TitleImageViewHolder holder8 = new TitleImageViewHolder(view8);
                holder8.title = view8.findViewById(ViewIds.txt_description);
                holder8.icon = view8.findViewById(ViewIds.img_promise_icon);
                return holder8;

            case 9: // Scratch Card transaction details
                View view9 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.scratch_card_row_revealed, parent, false);
                ThreeTextViewHolder holder9 = new ThreeTextViewHolder(view9);
                // The three views receive the amount, the amount-type caption and the formatted
                // expiry date.
                holder9.titleView = view9.findViewById(ViewIds.txt_amount);
                holder9.subtitleView = view9.findViewById(ViewIds.txt_amount_type);
                holder9.valueView = view9.findViewById(ViewIds.txt_amount_date);
                return holder9;

            default: // Bonus Items
                View defaultView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.bonus_item_adapter, parent, false);
                BonusHolder defaultHolder = new BonusHolder(defaultView);
                defaultHolder.bonusId = defaultView.findViewById(ViewIds.bonus_id);
                defaultHolder.bonusName = defaultView.findViewById(ViewIds.bonus_name);
                defaultHolder.releaseAmount = defaultView.findViewById(ViewIds.release_amount);
                defaultHolder.currentAmount = defaultView.findViewById(ViewIds.current_amount);
                defaultHolder.bonusStatus = defaultView.findViewById(ViewIds.bonus_status);
                defaultHolder.rowLayout = defaultView.findViewById(ViewIds.layoutMainItem);
                return defaultHolder;
        }
    }

    // ---------------- BIND VIEW ----------------
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: //Coupon Items
                BannerViewHolder couponHolder = (BannerViewHolder) holder;
                // The play_bonus check is case-insensitive and needs both a non-null type and a
                // null coupon URL; only then does the play-bonus artwork become the error image,
                // and every other coupon falls back to the generic coupon background.
                OffersResponseData couponItem = (OffersResponseData) items.get(position);
                if (couponItem.getmOfferType() != null && couponItem.getmOfferType().equalsIgnoreCase("play_bonus")
                        && couponItem.getCouponUrl() == null) {
                    Glide.with(this.context).load(couponItem.getCouponUrl())
                            .transform(new GranularRoundedCorners(15f, 15f, 15f, 15f))
                            .error(this.context.getResources().getDrawable(DrawableRes.play_bonus_coupon))
                            .into(couponHolder.image);
                } else {
                    Glide.with(this.context).load(couponItem.getCouponUrl())
                            .transform(new GranularRoundedCorners(15f, 15f, 15f, 15f))
                            .error(this.context.getResources().getDrawable(DrawableRes.img_coupon_bg))
                            .into(couponHolder.image);
                }

                // Time left until the offer expires, from the epoch-millisecond expiry minus now;
                // negative once expired.
                long timeRemaining = couponItem.getmExpireOn() - System.currentTimeMillis();
                // The holder may be recycled from another coupon whose timer is still running, and
                // without this cancel that timer would keep writing its time into this row.
                if (couponHolder.countdownTimer != null) {
                    couponHolder.countdownTimer.cancel();
                }

                if (couponItem.getmOfferType() != null && couponItem.getmOfferType().equalsIgnoreCase("special_coupon")) {
                    couponHolder.layout.setVisibility(View.VISIBLE);

                    // Pulses the container between half and full opacity every 500 ms, reversing
                    // forever, until a later bind of a non-special coupon clears it.
                    Animation animation = new AlphaAnimation(0.5f, 1.0f);
                    animation.setDuration(500);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    couponHolder.container.startAnimation(animation);

                    // The started timer is stored on the holder so the next bind of this holder
                    // can cancel it; an expired special coupon shows a zeroed timer instead.
                    if (timeRemaining > 0) {
                        couponHolder.countdownTimer = new OfferCountdownTimer(this, timeRemaining, 1000L, couponHolder, couponItem, 0).start();
                    } else {
                        couponHolder.title.setText("00:00:00");
                    }
                } else {
                    couponHolder.layout.setVisibility(View.GONE);
                    // A recycled holder can still carry the pulsing animation from a special
                    // coupon, so it is cleared explicitly here.
                    couponHolder.container.clearAnimation();
                }

                // The listener captures both the position and the coupon object at bind time.
                couponHolder.itemView.setOnClickListener(new ItemClickListener(position, 1, this, couponItem));

                // Both branches set a colour so a recycled holder never keeps the selected green
                // of a previous coupon.
                if (couponItem.isCouponSelected) {
                    couponHolder.container.setBackgroundColor(this.context.getResources().getColor(ColorIds.fresh_green));
                } else {
                    couponHolder.container.setBackgroundColor(this.context.getResources().getColor(ColorIds.black));
                }
                break;

            case 1:
                RowHolder rHolder = (RowHolder) holder;
                final DepositHistoryResponseData item = (DepositHistoryResponseData) items.get(position);
                rHolder.nameText.setText(String.valueOf(item.getId()));
                rHolder.valueText.setText(String.valueOf(item.getPgName()));
                // Two decimals in the default locale, so an amount of 150.5 becomes 150.50.
                rHolder.statusText.setText(String.valueOf(String.format("%.2f", item.getAmount())));
                rHolder.dateText.setText(String.valueOf(item.getStatus()));
                Date date = new Date(item.getTimestamp());
                // kk is the 1–24 hour field, so the midnight hour prints as 24, and the pattern
                // uses the default time zone and keeps a trailing space.
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy kk:mm ");
                String dateString = format.format(date);
                rHolder.amountText.setText(String.valueOf(dateString));

                // Known status codes replace the raw number set above: 0, 1, 2, -1 and -2; any
                // other code stays shown as its plain number.
                if (item.getStatus() == 0) {
                    rHolder.dateText.setText("INITIALIZED");
                } else if (item.getStatus() == 1) {
                    rHolder.dateText.setText("IN-PROGRESS");
                } else if (item.getStatus() == -2) {
                    rHolder.dateText.setText("ABORTED");
                } else if (item.getStatus() == 2) {
                    rHolder.dateText.setText("SUCCESS");
                } else if (item.getStatus() == -1) {
                    rHolder.dateText.setText("FAILURE");
                }

                // Alternating stripes: odd positions use onyx, even positions gray_222222.
                if (position % 2 == 1)
                    rHolder.rowLayout.setBackgroundColor(context.getResources().getColor(ColorIds.onyx));
                else
                    rHolder.rowLayout.setBackgroundColor(context.getResources().getColor(ColorIds.gray_222222));
                break;

            case 2:
                SingleTextHolder sHolder = (SingleTextHolder) holder;
                // getItemCount reports Integer.MAX_VALUE for this kind, so the position is wrapped
                // onto the real list; with 3 items position 7 shows item 1. The list must not be
                // empty here, since the modulo needs a nonzero size.
                final EventTickerResponseData eitem = (EventTickerResponseData) items.get(position % items.size());
                // Three leading spaces, then strings of at most 75 characters are padded with
                // trailing spaces to exactly 75; a 7-character ticker becomes 10 characters and is
                // padded with 65 spaces, while longer strings stay as they are.
                String fullString = "   " + eitem.getTickerText();
                if (!fullString.isEmpty() && fullString.length() <= 75) {
                    StringBuffer s = new StringBuffer(fullString);
                    // Each pass with x beyond the current length appends one space, so the length
                    // rises by one per step until it reaches 75.
                    for (int x = 0; x <= 75; x++) {
                        if (x > s.length())
                            s.append(" ");
                    }
                    fullString = s.toString();
                }
                sHolder.labelText.setText(fullString);
                // Passes the code 5, this adapter and the ticker item to the listener.
                sHolder.itemView.setOnClickListener(new androidx.appcompat.widget.ScreenClickListener(5, this, eitem));
                break;

            case 3:
                ImageViewHolder2 iHolder2 = (ImageViewHolder2) holder;
                Glide.with(context)
                        .load(((LeaderBoardTournamentGamesData) items.get(position)).getGameImage())
                        .into(iHolder2.img);
                // Passes the position and the code 0 to the shared ClickHandler; other row kinds
                // pass 1 and 2.
                iHolder2.itemView.setOnClickListener(new ClickHandler(this, position, 0));
                break;

            case 4:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                // The rank number is shown as plain text; the same list element is cast again for
                // each field.
                textViewHolder.titleText.setText(String.valueOf(((LeaderBoardTournamentRatingScoreboardData) items.get(position)).getRank()));
                textViewHolder.subtitleText.setText(((LeaderBoardTournamentRatingScoreboardData) items.get(position)).getUserName());
                // Points and prize are cast to int, which drops any fraction, then grouped with
                // the default locale, so 12345.7 points show as 12,345.
                textViewHolder.bonusText.setText(String.format("%,d", (int) (((LeaderBoardTournamentRatingScoreboardData) items.get(position)).getPoints())));
                textViewHolder.codeText.setText("R$" + String.format("%,d", (int) (((LeaderBoardTournamentRatingScoreboardData) items.get(position)).getPrizeAmount())));
                // Positions 0, 1 and 2 get their own background and star with black text; every
                // later position shares the fourth style with white text, and every branch sets
                // all four colours so recycled holders are fully reset.
                if (position == 0) {
                    textViewHolder.textContainer.setBackground(ContextCompat.getDrawable(context, DrawableIds.leaderboard_tournament_rating_bg1));
                    textViewHolder.titleText.setBackground(ContextCompat.getDrawable(context, DrawableIds.lb_rating_star1));
                    textViewHolder.titleText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.subtitleText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.bonusText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.codeText.setTextColor(context.getResources().getColor(ColorIds.black));
                } else if (position == 1) {
                    textViewHolder.textContainer.setBackground(ContextCompat.getDrawable(context, DrawableIds.leaderboard_tournament_rating_bg2));
                    textViewHolder.titleText.setBackground(ContextCompat.getDrawable(context, DrawableIds.lb_rating_star2));
                    textViewHolder.titleText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.subtitleText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.bonusText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.codeText.setTextColor(context.getResources().getColor(ColorIds.black));
                } else if (position == 2) {
                    textViewHolder.textContainer.setBackground(ContextCompat.getDrawable(context, DrawableIds.leaderboard_tournament_rating_bg3));
                    textViewHolder.titleText.setBackground(ContextCompat.getDrawable(context, DrawableIds.lb_rating_star3));
                    textViewHolder.titleText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.subtitleText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.bonusText.setTextColor(context.getResources().getColor(ColorIds.black));
                    textViewHolder.codeText.setTextColor(context.getResources().getColor(ColorIds.black));
                } else {
                    textViewHolder.textContainer.setBackground(ContextCompat.getDrawable(context, DrawableIds.leaderboard_tournament_rating_bg4));
                    textViewHolder.titleText.setBackground(ContextCompat.getDrawable(context, DrawableIds.lb_rating_star4));
                    textViewHolder.titleText.setTextColor(context.getResources().getColor(ColorIds.white));
                    textViewHolder.subtitleText.setTextColor(context.getResources().getColor(ColorIds.white));
                    textViewHolder.bonusText.setTextColor(context.getResources().getColor(ColorIds.white));
                    textViewHolder.codeText.setTextColor(context.getResources().getColor(ColorIds.white));
                }
                break;

            case 5:
                OfferViewHolder leaderboardDetailsViewHolder = (OfferViewHolder) holder;
                // codeText is the label above the countdown; it is switched between the to-start
                // and to-end wording below.
                TextView imgGameInfo = leaderboardDetailsViewHolder.codeText;

                Glide.with(context)
                        .load(((LeaderboardData) items.get(position)).getImageURL())
                        .into(leaderboardDetailsViewHolder.bannerImage);

                leaderboardDetailsViewHolder.titleText.setText(((LeaderboardData) items.get(position)).getTitle());

                leaderboardDetailsViewHolder.descriptionText.setText(context.getString(StringResourceIds.prize_pool));
                // The total prize is truncated to int and grouped, then inserted into the rupee_v
                // format string.
                leaderboardDetailsViewHolder.statusText.setText(context.getString(StringResourceIds.rupee_v, String.format("%,d", (int) ((LeaderboardData) items.get(position)).getTotalPrizeAmount())));
                leaderboardDetailsViewHolder.buttonText.setText(context.getString(StringResourceIds.prizes));
                leaderboardDetailsViewHolder.amountText.setText(String.valueOf(((LeaderboardData) items.get(position)).getTotalPrizes()));
                leaderboardDetailsViewHolder.bonusText.setText(context.getString(StringResourceIds.participants));
                leaderboardDetailsViewHolder.expiryText.setText(String.valueOf(((LeaderboardData) items.get(position)).getTotalParticipants()));
                // Cancels a countdown left by a previous binding of this recycled holder before a
                // new one may be started.
                if (leaderboardDetailsViewHolder.countdownTimer != null) {
                    leaderboardDetailsViewHolder.countdownTimer.cancel();
                }
                String leaderboardStartDate = ((LeaderboardData) items.get(position)).getStartAt();
                boolean notStartedYet;
                try {
                    // Both the current time and the start are formatted and reparsed with the same
                    // UTC pattern, so the comparison below is done at whole-second precision.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                    String currentUTC = sdf.format(new Date());
                    String targetUTC = sdf.format(sdf.parse(leaderboardStartDate));

                    Date currentDate = sdf.parse(currentUTC);
                    Date targetDate = sdf.parse(targetUTC);

                    long diffMillis = targetDate.getTime() - currentDate.getTime();
                    // Both times pass through a seconds-only pattern in UTC, so
                    // milliseconds are dropped. A start equal to the current second still counts
                    // as not started.
                    notStartedYet = diffMillis >= 0;
                } catch (Exception e) {
                    // an unreadable start date is treated as not started yet
                    notStartedYet = true;
                }

                // Before the start the card counts down to the start time; otherwise it counts
                // down to the end time.
                if (notStartedYet) {
                    imgGameInfo.setText(context.getString(StringResourceIds.time_remaining_to_start));
                    // convertUtcToIst shifts the start to Asia/Kolkata wall-clock time but keeps
                    // the literal Z. The parse below reads that text in the Asia/Kolkata zone, so
                    // the comparison uses the real start instant.
                    String remainingToStartTime = convertUtcToIst(((LeaderboardData) items.get(position)).getStartAt());
                    long remainingTimeMillis = 0;

                    try {
                        // Formatting now in the Asia/Kolkata zone and parsing it back truncates
                        // the current instant to whole seconds, so the difference is in whole
                        // seconds.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                        String currentDateTime = dateFormat.format(new Date());
                        String endDateTime = dateFormat.format(dateFormat.parse(remainingToStartTime));

                        Date currentDateT = dateFormat.parse(currentDateTime);
                        Date endDateT = dateFormat.parse(endDateTime);

                        remainingTimeMillis = endDateT.getTime() - currentDateT.getTime();

                    } catch (Exception e) {
                    }

                    // A parse failure leaves the remaining time at 0. In that case no start
                    // countdown runs, and the timer shows the zero string.
                    if (remainingTimeMillis > 0) {
                        // A positive difference starts a countdown with mode 0 for the start phase
                        // and keeps it on the holder for later cancelling.
                        leaderboardDetailsViewHolder.countdownTimer = new TimerCountdown(this, remainingTimeMillis, leaderboardDetailsViewHolder, 0).start();
                    } else {
                        leaderboardDetailsViewHolder.timerText.setText("0:00:00:00");
                    }
                } else {
                    // This branch also runs for a leaderboard whose start time could not be read
                    // in the first check.
                    imgGameInfo.setText(context.getString(StringResourceIds.time_remaining_to_end));
                    // Same conversion as for the start: a 10:00:00 UTC end becomes 15:30:00 with
                    // the literal Z kept, which the Kolkata-zone parse reads back as the original
                    // instant.
                    String remainingToEndTime = convertUtcToIst(((LeaderboardData) items.get(position)).getEndAt());
                    long remainingTimeMillis = 0;

                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                        String currentDateTime = dateFormat.format(new Date());
                        String endDateTime = dateFormat.format(dateFormat.parse(remainingToEndTime));

                        Date currentDateT = dateFormat.parse(currentDateTime);
                        Date endDateT = dateFormat.parse(endDateTime);

                        remainingTimeMillis = endDateT.getTime() - currentDateT.getTime();

                    } catch (Exception e) {
                    }

                    if (remainingTimeMillis > 0) {
                        // Mode 1 marks the end-phase countdown; an end already passed or
                        // unreadable leaves the zero string instead.
                        leaderboardDetailsViewHolder.countdownTimer = new TimerCountdown(this, remainingTimeMillis, leaderboardDetailsViewHolder, 1).start();
                    } else {
                        leaderboardDetailsViewHolder.timerText.setText("0:00:00:00");
                    }
                }

                // Active entries show participated or active depending on isParticipant; an
                // isActive of 0 shows inactive, and any other combination hides the status view.
                if (((LeaderboardData) items.get(position)).getIsActive() == 1 && ((LeaderboardData) items.get(position)).getIsParticipant() == 1) {
                    leaderboardDetailsViewHolder.priceText.setVisibility(View.VISIBLE);
                    leaderboardDetailsViewHolder.priceText.setText(context.getString(StringResourceIds.participated));
                } else if (((LeaderboardData) items.get(position)).getIsActive() == 1 && ((LeaderboardData) items.get(position)).getIsParticipant() == 0) {
                    leaderboardDetailsViewHolder.priceText.setVisibility(View.VISIBLE);
                    leaderboardDetailsViewHolder.priceText.setText(context.getString(StringResourceIds.active));
                } else if (((LeaderboardData) items.get(position)).getIsActive() == 0) {
                    leaderboardDetailsViewHolder.priceText.setVisibility(View.VISIBLE);
                    leaderboardDetailsViewHolder.priceText.setText(context.getString(StringResourceIds.inactive));
                } else {
                    leaderboardDetailsViewHolder.priceText.setVisibility(View.GONE);
                }
                // Passes the position and the code 1 to the shared ClickHandler.
                leaderboardDetailsViewHolder.itemView.setOnClickListener(new ClickHandler(this, position, 1));
                break;

            case 6:
                TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
                // Items are Strings for this kind; the text is set even for a divider row, where
                // it is then hidden.
                textItemViewHolder.center.setText((CharSequence) items.get(position));

                // An item equal to viewLine, ignoring case, becomes a divider row instead of a
                // text row.
                if (((String) items.get(position)).equalsIgnoreCase("viewLine")) {
                    textItemViewHolder.center.setVisibility(View.GONE);
                    textItemViewHolder.viewLine.setVisibility(View.VISIBLE);
                } else {
                    textItemViewHolder.center.setVisibility(View.VISIBLE);
                    textItemViewHolder.viewLine.setVisibility(View.GONE);
                }
                break;

            case 7:
                TextIconViewHolder pCouponViewHolder = (TextIconViewHolder) holder;
                pCouponViewHolder.firstText.setText(((PgOffersResponseData) items.get(position)).getmPgOfferTitle());
                // Passes the position and the code 2 to the shared ClickHandler, on the apply
                // control rather than the whole row.
                pCouponViewHolder.secondText.setOnClickListener(new ClickHandler(this, position, 2));

                // The apply control reads applied or apply from the coupon's selection flag.
                if (((PgOffersResponseData) items.get(position)).isPgCouponSelected) {
                    pCouponViewHolder.secondText.setText(context.getString(StringResourceIds.applied));
                } else {
                    pCouponViewHolder.secondText.setText(context.getString(StringResourceIds.apply));
                }

                // An invalid coupon shows the overlay icon and disables the apply control, so
                // Android does not deliver its clicks.
                if (((PgOffersResponseData) items.get(position)).isValidPgCoupon) {
                    pCouponViewHolder.icon.setVisibility(View.GONE);
                    pCouponViewHolder.secondText.setEnabled(true);
                } else {
                    pCouponViewHolder.icon.setVisibility(View.VISIBLE);
                    pCouponViewHolder.secondText.setEnabled(false);
                }
                break;

            case 8:
                TitleImageViewHolder promiseHolder = (TitleImageViewHolder) holder;
                PromiseSliderList promiseSliderList = (PromiseSliderList) items.get(position);

                promiseHolder.title.setText(promiseSliderList.getDescription());
                // Ids 1 to 3 pick their own icon; any other id falls back to the first icon.
                switch (promiseSliderList.getId()) {
                    case 1:
                        promiseHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.promise_icon1));
                        break;

                    case 2:
                        promiseHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.promise_icon2));
                        break;

                    case 3:
                        promiseHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.promise_icon3));
                        break;

                    default:
                        promiseHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.promise_icon1));
                        break;
                }

                // Every promise row passes the same code 10, so the listener does not receive the
                // position or item.
                promiseHolder.itemView.setOnClickListener(new ActionClickListener(this, 10));
                break;

            case 9: // Scratch Card transaction details
                ThreeTextViewHolder holder9 = (ThreeTextViewHolder) holder;
                BonusHistoryResponseData bonusItem = (BonusHistoryResponseData) items.get(position);

                // The current amount is appended after the rupee sign as it stands, with no
                // decimal formatting.
                holder9.titleView.setText(context.getResources().getString(StringResourceIds.rupee_sign) + bonusItem.getCurrentAmount());

                String amountType = bonusItem.getAmountType();
                if (amountType != null && !amountType.isEmpty()) {
                    // Capitalises only the first letter, so bonus becomes Bonus Cash Received; an
                    // empty type stays empty and the caption starts with a space.
                    amountType = amountType.substring(0, 1).toUpperCase() + amountType.substring(1);
                }
                holder9.subtitleView.setText(amountType + " Cash Received");

                String expiredAt = bonusItem.getExpiredAt();
                long timestamp = 0;
                try {
                    // The expiry is read as a UTC timestamp; a parse failure prints the trace and
                    // leaves timestamp at 0, which shows the epoch instant as the date.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    timestamp = sdf.parse(expiredAt).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The expiry instant is shown in the device's current time zone, so the day can
                // differ from the UTC day.
                TimeZone timeZone = Calendar.getInstance().getTimeZone();
                SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
                sdf.setTimeZone(timeZone);
                String currentDate = sdf.format(new Date(timestamp));

                holder9.valueView.setText(currentDate);

                // Every scratch-card row passes the same code 11.
                holder9.itemView.setOnClickListener(new ActionClickListener(this, 11));
                break;

            default: // Bonus Items
                BonusHolder bonusHolder = (BonusHolder) holder;
                BonusHistoryResponseData bitem = (BonusHistoryResponseData) items.get(position);
                // Amounts use two decimals; any bonus status other than 1 shows as INACTIVE.
                bonusHolder.bonusId.setText(String.valueOf(bitem.getBonusId()));
                bonusHolder.bonusName.setText(String.valueOf(bitem.getBonusName()));
                bonusHolder.releaseAmount.setText(String.valueOf(String.format("%.2f", bitem.getReleaseAmount())));
                bonusHolder.currentAmount.setText(String.valueOf(String.format("%.2f", bitem.getCurrentAmount())));
                if (bitem.getBonusStatus() == 1)
                    bonusHolder.bonusStatus.setText("ACTIVE");
                else
                    bonusHolder.bonusStatus.setText("INACTIVE");
                // Same odd-even striping as the deposit rows.
                if (position % 2 == 1)
                    bonusHolder.rowLayout.setBackgroundColor(context.getResources().getColor(ColorIds.onyx));
                else
                    bonusHolder.rowLayout.setBackgroundColor(context.getResources().getColor(ColorIds.gray_222222));
                break;
        }
    }


    // ---------------- ITEM COUNT ----------------
    @Override
    public int getItemCount() {
        // Only the ticker reports a length other than the list size.
        switch (viewType) {
            case 2: // the ticker scrolls endlessly over its items
                return Integer.MAX_VALUE;
            case 4:
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 0:
            case 1:
            case 7:
            case 8:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Renders a millisecond span as colon-separated parts, where each part appears only when the
     * whole span in that unit is positive; the adapter argument is not read.
     */
    public static String formatDuration(MultiViewAdapter multiViewAdapter, long millis) {
        // Integer division truncates, so 1999 ms counts as 1 second.
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        // A span below one second produces an empty string.
        String resultRes = "";

        // Days are not padded, while hours, minutes and seconds are taken modulo their unit and
        // zero-padded to two digits.
        if (days > 0) {
            resultRes = resultRes + days + ":";
        }
        // Example: 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, so the result is
        // 1:01:01:01; 3600000 ms gives 01:00:00 and 59000 ms gives 59.
        if (hours > 0) {
            if ((hours % 24) < 10)
                resultRes = resultRes + "0" + (hours % 24) + ":";
            else
                resultRes = resultRes + (hours % 24) + ":";
        }
        if (minutes > 0) {
            if ((minutes % 60) < 10)
                resultRes = resultRes + "0" + (minutes % 60) + ":";
            else
                resultRes = resultRes + (minutes % 60) + ":";
        }
        // With whole minutes and zero seconds, as in 3600000 ms, the seconds part is skipped and
        // the string ends with the trailing colon of the minutes.
        if (seconds > 0) {
            if ((seconds % 60) < 10)
                resultRes = resultRes + "0" + (seconds % 60);
            else
                resultRes = resultRes + (seconds % 60);
        }

        return resultRes;
    }

    /**
     * Reformats a UTC timestamp string into Asia/Kolkata wall-clock time with the same pattern, so
     * the literal Z stays; callers read the result back in that zone to recover the instant.
     */
    public static String convertUtcToIst(String utcTime) {
        String istTime = utcTime;
        try {
            // Without an explicit locale these formatters use the default locale for digits.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utcFormat.parse(utcTime);

            SimpleDateFormat istFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            istFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            // Asia/Kolkata has a fixed +5:30 offset, so 18:45:00 UTC becomes 00:15:00 on the
            // following day.
            istTime = istFormat.format(date);
        } catch (ParseException e) {
        }
        // If parsing failed, the input is returned unchanged, and later parses of it in another
        // zone give a shifted instant or fail again.
        return istTime;
    }
}
