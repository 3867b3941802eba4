/*
 * Shows a list of leaderboards and, for a chosen one, a full-screen details dialog with rating,
 * terms and games tabs, a live countdown, and a rank or participate button. onCreate finds the
 * views, builds both dialogs and their paged lists once, and then requests the leaderboard list.
 * showLeaderboardDetails refills that same dialog each time it is shown and starts the rating and
 * games loads from offset "0". Every clickable view, including those inside the dialog, reports to
 * the single onClick method, which switches on view identity. The countDownTimer field is shared
 * by showLeaderboardDetails, onClick and onDestroy, and it is cancelled before any replacement is
 * started. Requests go through apiRepository with the server key and the login token, and their
 * replies come back through callback objects that are given this activity.
 */
package com.rendanix.games;

import adapter.ItemClickListener;
import app.adapter.MultiViewAdapter;
import adapter.WebContentView;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.ApiRepository;

import com.rendanix.games.model.LeaderboardData;
import com.rendanix.games.model.LeaderboardUserRankData;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.callbacks.ActivityApiCallback;
import app.ActivityRequestCallback;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.FontIds;
import app.callbacks.LayoutIds;
import app.callbacks.LeaderboardCallback;
import app.callbacks.LeaderboardCountDownTimer;
import app.callbacks.LeaderboardFaqResponseCallback;
import app.PaginationScrollListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import dialog.UserRankDialog;

import app.listeners.ScrollListenerBase;

public class AutomatedLeaderboardActivity extends MainActivity implements View.OnClickListener, WebContentView, ItemClickListener {

    /**
     * Self reference assigned in onCreate and used as the Context for resources, Glide, toasts and
     * dialogs; it is null until onCreate runs.
     */
    public AutomatedLeaderboardActivity activity;
    public View backButton;
    public TextView toolbarTitleView;
    public AppCompatTextView errorTextView;
    public RecyclerView leaderboardRecyclerView;
    public MultiViewAdapter leaderboardAdapter;
    public ArrayList rankingItems = new ArrayList<>();
    /**
     * Id of the leaderboard shown in the details dialog, as a string; showLeaderboardDetails sets
     * it, and onClick sends it with the rank and participation requests.
     */
    public String tournamentId = "";
    /**
     * Leaderboard last passed to showLeaderboardDetails; its score type decides whether the games
     * tab is visible.
     */
    public LeaderboardData leaderboardData;
    public PaginationScrollListener ratingScrollListener;
    public PaginationScrollListener gamesPaginationListener;
    /**
     * Backing list handed to ratingAdapter in onCreate; onPause reads its size to reset
     * ratingScrollListener, so it must stay the same list object, which final guarantees.
     */
    public final ArrayList ratingItems = new ArrayList<>();
    /**
     * Backing list of gamesAdapter, read by onPause in the same way for gamesPaginationListener.
     */
    public final ArrayList gamesItems = new ArrayList<>();
    public AppCompatImageView closeImageView;
    public AppCompatImageView detailsImageView;
    public AppCompatImageView prizeInfoImageView;
    public AppCompatTextView titleTextView;
    public AppCompatTextView subtitleTextView;
    public AppCompatTextView amountTextView;
    public AppCompatTextView prizeValueTextView;
    public AppCompatTextView participantsTextView;
    public AppCompatTextView timeRemainingTextView;
    /**
     * Full-screen dialog built once in onCreate and reused for every leaderboard; the dialog
     * fields below are all found through its inflated layout.
     */
    public Dialog detailsDialog;
    /**
     * Timer that drives the countdown text; each call that replaces it cancels the previous one
     * first.
     */
    public CountDownTimer countDownTimer;
    public AppCompatTextView ratingTabTextView;
    public AppCompatTextView termsTabTextView;
    public AppCompatTextView gamesTabTextView;

    public MultiViewAdapter ratingAdapter;
    public MultiViewAdapter gamesAdapter;
    public LinearLayout ratingLayout;
    public LinearLayout termsLayout;
    public LinearLayout gamesLayout;
    public RecyclerView ratingRecyclerView;
    public RecyclerView gamesRecyclerView;
    public RecyclerView termsRecyclerView;
    public AppCompatButton rankButton;
    public MultiViewAdapter termsAdapter;
    public LinearLayoutManager ratingLayoutManager;
    public GridLayoutManager gamesLayoutManager;
    public LeaderboardUserRankData userRankData;
    public AppCompatTextView ratingResponseTextView;
    public AppCompatTextView detailsErrorTextView;
    public AppCompatTextView userNameTextView;
    public AppCompatTextView rankValueTextView;
    public AppCompatTextView scoreValueTextView;
    public LinearLayout ratingHeaderLayout;
    /**
     * True from the moment the details dialog is shown until it is closed through the close icon.
     */
    public boolean isDetailsShowing = false;
    public UserRankDialog userRankDialog;
    /**
     * Id of the leaderboard open in the details dialog, or -1 when none is open.
     */
    public int selectedId = -1;
    public AppCompatTextView timeRemainingLabel;
    public ConstraintLayout detailsLayout;



    /**
     * Dispatches by comparing the clicked view with the stored fields by reference; a click on any
     * view not matched here does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == this.closeImageView) {
            // Closing also cancels the countdown and resets selectedId to -1, so no timer keeps
            // writing to the hidden dialog.
            if (this.detailsDialog != null) {
                this.detailsDialog.dismiss();
                if (this.countDownTimer != null) {
                    this.countDownTimer.cancel();
                }
                this.isDetailsShowing = false;
                this.selectedId = -1;
            }
        } else if (view == this.ratingTabTextView) {
            // Each tab branch shows exactly one of the three layouts and gives the chosen tab the
            // bg2 background and bold font, while the other two get bg1 and medium; a new tab has
            // to be handled in all three branches.
            this.ratingLayout.setVisibility(View.VISIBLE);
            this.termsLayout.setVisibility(View.GONE);
            this.gamesLayout.setVisibility(View.GONE);
            Object lock = ContextCompat.class;
            this.ratingTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg2));
            this.termsTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg1));
            this.gamesTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg1));
            Typeface typeface = ResourcesCompat.getFont(this.activity, FontIds.roboto_bold);
            Typeface typeface2 = ResourcesCompat.getFont(this.activity, FontIds.roboto_medium);
            this.ratingTabTextView.setTypeface(typeface);
            this.termsTabTextView.setTypeface(typeface2);
            this.gamesTabTextView.setTypeface(typeface2);
        } else if (view == this.termsTabTextView) {
            this.ratingLayout.setVisibility(View.GONE);
            this.termsLayout.setVisibility(View.VISIBLE);
            this.gamesLayout.setVisibility(View.GONE);
            Object lock = ContextCompat.class;
            this.ratingTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg1));
            this.termsTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg2));
            this.gamesTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg1));
            Typeface typeface3 = ResourcesCompat.getFont(this.activity, FontIds.roboto_bold);
            Typeface typeface4 = ResourcesCompat.getFont(this.activity, FontIds.roboto_medium);
            this.ratingTabTextView.setTypeface(typeface4);
            this.termsTabTextView.setTypeface(typeface3);
            this.gamesTabTextView.setTypeface(typeface4);
        } else if (view == this.gamesTabTextView) {
            this.ratingLayout.setVisibility(View.GONE);
            this.termsLayout.setVisibility(View.GONE);
            this.gamesLayout.setVisibility(View.VISIBLE);
            Object lock = ContextCompat.class;
            this.ratingTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg1));
            this.termsTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg1));
            this.gamesTabTextView.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.leaderboard_tournament_details_parms_bg2));
            Typeface typeface5 = ResourcesCompat.getFont(this.activity, FontIds.roboto_bold);
            Typeface typeface6 = ResourcesCompat.getFont(this.activity, FontIds.roboto_medium);
            this.ratingTabTextView.setTypeface(typeface6);
            this.termsTabTextView.setTypeface(typeface6);
            this.gamesTabTextView.setTypeface(typeface5);
        } else {
            if (view == this.prizeInfoImageView) {
                AIOApplication.showToastWithDuration(this.activity, getString(StringResourceIds.leaderboard_prize_toast), true);
                return;
            }
            // The rank button has two roles; its current text, set in showLeaderboardDetails,
            // selects which request is sent, compared case-insensitively with the localized
            // strings.
            TextView label = this.rankButton;
            if (view == label) {
                String labelText = label.getText().toString();
                if (labelText.equalsIgnoreCase(getString(StringResourceIds.your_rank))) {
                    String apiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                    String authToken = AIOApplication.getLoginAuthToken(this.activity);
                    String tournamentId = this.tournamentId;
                    // The rank reply is handled by ActivityApiCallback with code 0; no progress
                    // dialog is shown for this request.
                    this.apiRepository.apiService.getUserRank(apiKey, authToken, tournamentId)
                            .enqueue(new ActivityApiCallback(this, this.activity, 0));
                    return;
                } else if (labelText.equalsIgnoreCase(getString(StringResourceIds.participate))) {
                    String tournamentId = this.tournamentId;
                    // A progress dialog is shown before the participation request; its reply goes
                    // to ActivityRequestCallback with code 1, while loadLeaderboards uses the same
                    // class with code 0.
                    AIOApplication.showProgressDialog(this.activity, "Loading Data");
                    String apiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                    String authToken = AIOApplication.getLoginAuthToken(this.activity);
                    this.apiRepository.apiService.getTournamentParticipation(apiKey, authToken, tournamentId)
                            .enqueue(new ActivityRequestCallback(this, this.activity, 1));
                    return;
                } else {
                    // Any other button text sends nothing.
                    return;
                }
            }
        }
    }

    /**
     * Converts a UTC-formatted time string to IST (Asia/Kolkata) and formats it
     * using the same pattern. Returns the input unchanged if it cannot be parsed.
     */
    public static String convertUtcToIst(String utcTime) {
        // Both formatters use this pattern, so the result keeps the literal Z even though its
        // fields are now Asia/Kolkata wall time (UTC plus 5:30). For example, 18:45 UTC becomes
        // 00:15 on the next day. showLeaderboardDetails parses the result back in the same zone,
        // so the instant is preserved.
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        String istTimeZone = "Asia/Kolkata";
        try {
            // Without a Locale argument, both formatters use the device default locale.
            SimpleDateFormat sdfUtc = new SimpleDateFormat(inputFormat);
            sdfUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdfUtc.parse(utcTime);

            SimpleDateFormat sdfIst = new SimpleDateFormat(inputFormat);
            sdfIst.setTimeZone(TimeZone.getTimeZone(istTimeZone));
            return sdfIst.format(date);
        } catch (ParseException e) {
            // On a ParseException the raw text comes back, and the later parse of it in
            // showLeaderboardDetails fails too, leaving that countdown at zero.
            return utcTime;
        }
    }


    /**
     * Checks if the given tournament start time is upcoming based on the current time.
     */
    public static boolean isUpcoming(String startAt) {
        // Returns true when the start lies in the current second or later.
        String format = "yyyy-MM-dd'T'HH:mm:ss'Z'";

        try {
            // The zone is set to UTC, so both the current time and the start value are read in
            // UTC. The Z in the pattern is matched as a plain character.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Formatting and reparsing the current time drops its milliseconds, so both values are
            // whole seconds, and a start within the current second gives a diff of 0, which counts
            // as upcoming.
            String now = sdf.format(new Date());
            String start = sdf.format(sdf.parse(startAt));

            Date nowDate = sdf.parse(now);
            Date startDate = sdf.parse(start);

            long diff = startDate.getTime() - nowDate.getTime();
            return diff >= 0;
        } catch (Exception e) {
            return true;
        }
    }


    /**
     * Requests the leaderboard list with the server key and the stored login token; the reply is
     * handled by ActivityRequestCallback with code 0. It is called once, at the end of onCreate.
     */
    public final void loadLeaderboards() {
        String apiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(this.activity);
        this.apiRepository.apiService.getLeaderboardList(apiKey, authToken).enqueue(new ActivityRequestCallback(this, this.activity, 0));
    }

    /**
     * Requests games for the tournament, passing the fixed "20" ahead of the caller's limit; the
     * same limit string is also handed to LeaderboardFaqResponseCallback with code 0.
     */
    public final void loadTournamentGames(String tournamentId, String limit) {
        String apiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(this.activity);

        this.apiRepository.apiService.getTournamentGamesList(apiKey, authToken, tournamentId, "20", limit)
                .enqueue(new LeaderboardFaqResponseCallback(this, this.activity, limit, 0));
    }

    /**
     * Requests ratings for the tournament, passing the fixed "10" ahead of the caller's limit;
     * LeaderboardCallback receives both the limit and the leaderboard.
     */
    public final void loadRatings(String tournamentId, LeaderboardData leaderboardData, String limit) {
        String apiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(this.activity);

        this.apiRepository.apiService.getTournamentRatingList(apiKey, authToken, tournamentId, "10", limit)
                .enqueue(new LeaderboardCallback(this, this.activity, limit, leaderboardData));
    }

    /**
     * Formats a countdown duration in milliseconds into a string in the format
     * "day:hour:minute:second", omitting leading units that are zero.
     */
    public static String formatCountdown(AutomatedLeaderboardActivity automatedLeaderboardActivity, long millisUntilFinished) {
        // getClass() throws NullPointerException when the activity argument is null.
        automatedLeaderboardActivity.getClass();

        // Each total is truncated by integer division. Each printed unit is the remainder of its
        // total and appears only when that total is above zero. For example, 90,061,000 ms gives
        // 90061 s, 1501 min, 25 h and 1 day, producing the text "1:01:01:01".
        long totalSeconds = millisUntilFinished / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long totalDays = totalHours / 24;

        String formattedTime = "";

        // Days are not zero-padded, unlike the other units.
        if (totalDays > 0) {
            formattedTime = formattedTime + totalDays + ":";
        }

        // With 3,600,000 ms the day part is skipped and the result is "01:00:00". With 59,000 ms
        // only "59" remains, and any input under 1,000 ms gives an empty string.
        if (totalHours > 0) {
            long hoursRemaining = totalHours % 24;
            if (hoursRemaining < 10) {
                formattedTime = formattedTime + "0" + hoursRemaining + ":";
            } else {
                formattedTime = formattedTime + hoursRemaining + ":";
            }
        }

        if (totalMinutes > 0) {
            long minutesRemaining = totalMinutes % 60;
            if (minutesRemaining < 10) {
                formattedTime = formattedTime + "0" + minutesRemaining + ":";
            } else {
                formattedTime = formattedTime + minutesRemaining + ":";
            }
        }

        // Exactly 60,000 ms gives totalSeconds 60, so the seconds print as "00" after "01:".
        if (totalSeconds > 0) {
            long secondsRemaining = totalSeconds % 60;
            if (secondsRemaining < 10) {
                formattedTime = formattedTime + "0" + secondsRemaining;
            } else {
                formattedTime = formattedTime + secondsRemaining;
            }
        }

        return formattedTime;
    }

    /**
     * Fills the shared details dialog for one leaderboard, restarts the countdown, sets up the
     * rank button, and reloads ratings and games from offset "0". The dialog is shown first and
     * filled afterwards, on the same thread.
     */
    public final void showLeaderboardDetails(LeaderboardData leaderboardData) {
        this.selectedId = leaderboardData.getId();
        if (this.detailsDialog != null) {
            this.isDetailsShowing = true;
            this.detailsDialog.show();
        }
        // Glide loads the leaderboard image asynchronously into the dialog's image view.
        Glide.with(this.activity).load(leaderboardData.getImageURL()).into(this.detailsImageView);
        this.titleTextView.setText(leaderboardData.getTitle());
        this.subtitleTextView.setText(getString(StringResourceIds.prize_pool));
        StringBuilder sb = new StringBuilder();
        int i = StringResourceIds.rupee_v;
        // The prize total is cast to int, which drops any fraction, and then grouped by the
        // default locale. For example, 1234567.9 becomes "1,234,567" where commas group digits,
        // and the result is placed into the rupee_v string.
        String format = String.format("%,d", Integer.valueOf((int) leaderboardData.getTotalPrizeAmount()));
        sb.append(getString(i, format));
        this.amountTextView.setText(sb.toString());
        this.prizeValueTextView.setText(String.valueOf(leaderboardData.getTotalPrizes()));
        this.participantsTextView.setText(String.valueOf(leaderboardData.getTotalParticipants()));
        // Any earlier timer is cancelled first so two timers never write to the same text view.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // isUpcoming chooses between counting down to the start and counting down to the end.
        if (isUpcoming(leaderboardData.getStartAt())) {
            this.timeRemainingLabel.setText(getString(StringResourceIds.time_remaining_to_start));
            // The start time is converted to Asia/Kolkata wall time and parsed back in that zone,
            // so j equals the real milliseconds until the start; on any exception j stays 0.
            String startAt = convertUtcToIst(leaderboardData.getStartAt());
            String format2 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
            long j = 0;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format2, Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                String format3 = simpleDateFormat.format(new Date());
                // The formatter uses the Asia/Kolkata zone to match the input's wall time. The
                // round trip also drops the current time's milliseconds, so the difference is
                // whole seconds.
                String format4 = simpleDateFormat.format(simpleDateFormat.parse(startAt));
                Date parse = simpleDateFormat.parse(format3);
                Date parse2 = simpleDateFormat.parse(format4);
                j = parse2.getTime() - parse.getTime();
            } catch (Exception e) {
            }
            // A positive j starts a LeaderboardCountDownTimer with mode 1 here, and 0 in the end
            // branch. Zero or a negative value, including a start within the current second, shows
            // the fixed "0:00:00:00".
            if (j > 0) {
                this.countDownTimer = new LeaderboardCountDownTimer(this, j, 1);
                this.countDownTimer.start();
            } else {
                this.timeRemainingTextView.setText("0:00:00:00");
            }
        } else {
            this.timeRemainingLabel.setText(getString(StringResourceIds.time_remaining_to_end));
            // Same steps as the start branch, applied to the end time and using mode 0.
            String endAt = convertUtcToIst(leaderboardData.getEndAt());
            String format5 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
            long j2 = 0;
            try {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format5, Locale.getDefault());
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                String format6 = simpleDateFormat2.format(new Date());
                String format7 = simpleDateFormat2.format(simpleDateFormat2.parse(endAt));
                Date parse3 = simpleDateFormat2.parse(format6);
                Date parse4 = simpleDateFormat2.parse(format7);
                j2 = parse4.getTime() - parse3.getTime();
            } catch (Exception e2) {
            }
            if (j2 > 0) {
                this.countDownTimer = new LeaderboardCountDownTimer(this, j2, 0);
                this.countDownTimer.start();
            } else {
                this.timeRemainingTextView.setText("0:00:00:00");
            }
        }
        // The terms list holds the description lines, then a "viewLine" entry, then the note
        // lines; a description "a\nb" with note "c" gives a, b, viewLine, c. A new adapter and
        // layout manager are set on every call.
        List asList = Arrays.asList((leaderboardData.getDescription() + "\nviewLine\n" + leaderboardData.getNote()).split("\n"));
        this.termsAdapter = new MultiViewAdapter(this.activity, asList, 6, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.termsRecyclerView.setLayoutManager(linearLayoutManager);
        this.termsRecyclerView.setAdapter(this.termsAdapter);
        // tournamentId and leaderboardData are stored here for the rank button and for the games
        // tab check that follows.
        this.tournamentId = String.valueOf(leaderboardData.getId());
        this.leaderboardData = leaderboardData;
        // Participants see "your rank" whether or not the leaderboard is active. Non-participants
        // see "participate" only while it is active. With both flags 0 the button is hidden. Any
        // other flag values leave the button as the previous leaderboard left it.
        if (leaderboardData.getIsActive() == 1 && leaderboardData.getIsParticipant() == 1) {
            this.rankButton.setVisibility(View.VISIBLE);
            this.rankButton.setText(getString(StringResourceIds.your_rank));
            this.rankButton.setEnabled(true);
        } else if (leaderboardData.getIsActive() == 1 && leaderboardData.getIsParticipant() == 0) {
            this.rankButton.setVisibility(View.VISIBLE);
            this.rankButton.setText(getString(StringResourceIds.participate));
            this.rankButton.setEnabled(true);
        } else if (leaderboardData.getIsActive() == 0 && leaderboardData.getIsParticipant() == 1) {
            this.rankButton.setVisibility(View.VISIBLE);
            this.rankButton.setText(getString(StringResourceIds.your_rank));
            this.rankButton.setEnabled(true);
        } else if (leaderboardData.getIsActive() == 0 && leaderboardData.getIsParticipant() == 0) {
            this.rankButton.setVisibility(View.GONE);
        }
        // Deposit-scored leaderboards, matched case-insensitively, hide both the games tab and its
        // layout. Otherwise only the tab is made visible, and the layout keeps the visibility set
        // by the last tab click.
        if (this.leaderboardData.getScoreType().equalsIgnoreCase("deposit")) {
            this.gamesTabTextView.setVisibility(View.GONE);
            this.gamesLayout.setVisibility(View.GONE);
        } else {
            this.gamesTabTextView.setVisibility(View.VISIBLE);
        }
        // Both lists load from offset "0" for this leaderboard.
        loadRatings(String.valueOf(leaderboardData.getId()), leaderboardData, "0");
        loadTournamentGames(String.valueOf(leaderboardData.getId()), "0");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // A CountDownTimer keeps ticking until it is cancelled, so it is stopped before the
        // activity is destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Resets each pagination listener to its list's current size and clears its loading flag,
        // so paging continues from the items already held.
        ScrollListenerBase scrollListenerBase = this.ratingScrollListener;
        if (scrollListenerBase != null) {
            scrollListenerBase.previousTotal = this.ratingItems.size();
            scrollListenerBase.loading = false;
        }
        ScrollListenerBase scrollListenerBase2 = this.gamesPaginationListener;
        if (scrollListenerBase2 != null) {
            scrollListenerBase2.previousTotal = this.gamesItems.size();
            scrollListenerBase2.loading = false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inflateStub(LayoutIds.activity_automated_leaderboard);
        // activity must be set before any setup step below uses it as a Context.
        this.activity = this;
        this.backButton = findViewById(ViewIds.navigateBack);
        this.leaderboardRecyclerView = (RecyclerView) findViewById(ViewIds.leaderboard_rv);
        this.toolbarTitleView = (TextView) findViewById(ViewIds.tvTitle);
        this.errorTextView = (AppCompatTextView) findViewById(ViewIds.leaderboard_error_tv);
        this.backButton.setOnClickListener(this);
        this.toolbarTitleView.setText(getString(StringResourceIds.leaderboards));
        // The details layout is inflated once without a parent and becomes the dialog's content;
        // its views are looked up through this inflated view, not through the activity.
        View inflate = getLayoutInflater().inflate(LayoutIds.automated_leaderboard_details, null);
        this.detailsDialog = new Dialog(this.activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // From API 28 the dialog window may draw beyond the system bar limits and into short-edge
        // display cutouts.
        if (Build.VERSION.SDK_INT >= 28) {
            this.detailsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            this.detailsDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.detailsDialog.setContentView(inflate);
        this.closeImageView = (AppCompatImageView) inflate.findViewById(ViewIds.lbd_close_iv);
        this.prizeInfoImageView = (AppCompatImageView) inflate.findViewById(ViewIds.prize_info_iv);
        this.detailsImageView = (AppCompatImageView) inflate.findViewById(ViewIds.lbd_img);
        this.titleTextView = (AppCompatTextView) inflate.findViewById(ViewIds.lbd_title1_tv);
        this.subtitleTextView = (AppCompatTextView) inflate.findViewById(ViewIds.lbd_title2_tv);
        this.amountTextView = (AppCompatTextView) inflate.findViewById(ViewIds.lbd_amount_tv);
        this.prizeValueTextView = (AppCompatTextView) inflate.findViewById(ViewIds.prize_lbd_value);
        this.participantsTextView = (AppCompatTextView) inflate.findViewById(ViewIds.participants_lbd_value);
        this.timeRemainingLabel = (AppCompatTextView) inflate.findViewById(ViewIds.time_remaining_lbd_text);
        this.timeRemainingTextView = (AppCompatTextView) inflate.findViewById(ViewIds.time_remaining_lbd_value);
        this.ratingTabTextView = (AppCompatTextView) inflate.findViewById(ViewIds.rating_tv);
        this.termsTabTextView = (AppCompatTextView) inflate.findViewById(ViewIds.terms_tv);
        this.gamesTabTextView = (AppCompatTextView) inflate.findViewById(ViewIds.games_tv);
        this.ratingLayout = (LinearLayout) inflate.findViewById(ViewIds.rating_ll);
        this.termsLayout = (LinearLayout) inflate.findViewById(ViewIds.terms_ll);
        this.gamesLayout = (LinearLayout) inflate.findViewById(ViewIds.games_ll);
        this.ratingRecyclerView = (RecyclerView) inflate.findViewById(ViewIds.rating_rv);
        this.gamesRecyclerView = (RecyclerView) inflate.findViewById(ViewIds.lbd_games_rv);
        this.termsRecyclerView = (RecyclerView) inflate.findViewById(ViewIds.terms_rv);
        this.rankButton = (AppCompatButton) inflate.findViewById(ViewIds.rank_lbt_btn);
        this.ratingResponseTextView = (AppCompatTextView) inflate.findViewById(ViewIds.rating_response_tv);
        this.ratingHeaderLayout = (LinearLayout) inflate.findViewById(ViewIds.rating_header_ll);
        this.detailsLayout = (ConstraintLayout) inflate.findViewById(ViewIds.lbd_cl);
        this.detailsErrorTextView = (AppCompatTextView) inflate.findViewById(ViewIds.error_lbd_tv);
        // Every dialog control reports to onClick.
        this.closeImageView.setOnClickListener(this);
        this.ratingTabTextView.setOnClickListener(this);
        this.termsTabTextView.setOnClickListener(this);
        this.gamesTabTextView.setOnClickListener(this);
        this.prizeInfoImageView.setOnClickListener(this);
        this.rankButton.setOnClickListener(this);
        // The rank dialog gets the same cutout handling and a translucent background colour; its
        // name, rank and score views are kept as fields for showing a rank reply.
        View inflate2 = getLayoutInflater().inflate(LayoutIds.item_leaderboard_user_rank, null);
        this.userRankDialog = new UserRankDialog(this.activity);
        if (Build.VERSION.SDK_INT >= 28) {
            this.userRankDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            this.userRankDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.userRankDialog.setContentView(inflate2);
        this.userRankDialog.getWindow().setBackgroundDrawableResource(ColorIds.DrawerTransaprentBG_80);
        this.userNameTextView = (AppCompatTextView) inflate2.findViewById(ViewIds.lbr_user_name_value_tv);
        this.rankValueTextView = (AppCompatTextView) inflate2.findViewById(ViewIds.lbr_rank_value_tv);
        this.scoreValueTextView = (AppCompatTextView) inflate2.findViewById(ViewIds.lbr_score_value_tv);
        // The adapters share the final ratingItems and gamesItems lists; ratings scroll as a
        // vertical list and games as a three-column grid.
        this.ratingAdapter = new MultiViewAdapter(this.activity, this.ratingItems, 4, 0);
        this.ratingLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.ratingRecyclerView.setLayoutManager(this.ratingLayoutManager);
        this.ratingRecyclerView.setAdapter(this.ratingAdapter);
        this.gamesAdapter = new MultiViewAdapter(this.activity, this.gamesItems, 3, 0);
        this.gamesLayoutManager = new GridLayoutManager(this, 3);
        this.gamesRecyclerView.setLayoutManager(this.gamesLayoutManager);
        this.gamesRecyclerView.setAdapter(this.gamesAdapter);
        // Each list gets its own pagination listener, distinguished by 0 for ratings and 1 for
        // games.
        this.ratingScrollListener = new PaginationScrollListener(this, this.ratingLayoutManager, 0);
        this.ratingRecyclerView.addOnScrollListener(this.ratingScrollListener);
        this.gamesPaginationListener = new PaginationScrollListener(this, this.gamesLayoutManager, 1);
        this.gamesRecyclerView.addOnScrollListener(this.gamesPaginationListener);
        // loadLeaderboards runs last, after every view and adapter a reply might use has been
        // created.
        loadLeaderboards();
    }


}
