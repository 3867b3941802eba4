/*
 * Runs one of several click actions chosen by kind, using the target and position captured when
 * the listener was built. Kinds 0 and 1 take the item at position from a MultiViewAdapter's list
 * and, through the adapter's context, either start a game request or open leaderboard details.
 * Kind 2 selects a payment coupon in that list and applies it through DepositActivityNew. Kind 4
 * moves a Material date picker to the clicked month, and every other kind treats target as a
 * CountrySearchDialog and applies the chosen country.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rendanix.games.AutomatedLeaderboardActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.model.LeaderBoardTournamentGamesData;
import com.rendanix.games.model.LeaderboardData;
import com.rendanix.games.model.MPokerBuyinRequestData;
import com.rendanix.games.model.PgOffersResponseData;
import com.rendanix.games.util.AIOApplication;
import com.google.android.gms.internal.measurement.MultiRoleCallback;
import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;

import java.util.Calendar;

import app.callbacks.GameResponseCallback;
import app.callbacks.StringResourceIds;
import countrypicker.CountrySearchDialog;

import adapter.CouponSelectListener;
import adapter.ItemClickListener;
import adapter.WebContentView;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Argument order (target, position, kind) differs from the field order; kind alone picks the
     * branch taken in onClick.
     */
    public ClickHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            // Shows a loading message, then posts the game code and provider to the server;
            // GameResponseCallback receives the reply along with the game name.
            case 0: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                WebContentView listener = (WebContentView) adapter.context;
                String gameName = ((LeaderBoardTournamentGamesData) adapter.items.get(position)).getGameName();
                String gameCode = ((LeaderBoardTournamentGamesData) adapter.items.get(position)).getGameType();
                String provider = ((LeaderBoardTournamentGamesData) adapter.items.get(position)).getProvider();
                AutomatedLeaderboardActivity context = (AutomatedLeaderboardActivity) listener;
                context.showLoading(context.getString(StringResourceIds.loading_game_details));
                context.apiRepository.apiService.sendMPokerRequestData(context.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(context.activity), new MPokerBuyinRequestData(gameCode, provider)).enqueue(new GameResponseCallback(context, context.activity, gameName, 1));
                break;
            }
            case 1: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                ItemClickListener listener = (ItemClickListener) adapter.context;
                LeaderboardData data = (LeaderboardData) adapter.items.get(position);
                ((AutomatedLeaderboardActivity) listener).showLeaderboardDetails(data);
                break;
            }
            case 2: {
                // Exactly one coupon ends up selected: the one at position is set and all others
                // cleared, and notifyDataSetChanged at the end redraws every row.
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (i == position) {
                        ((PgOffersResponseData) adapter.items.get(i)).setPgCouponSelected(true);
                    } else {
                        ((PgOffersResponseData) adapter.items.get(i)).setPgCouponSelected(false);
                    }
                }
                CouponSelectListener listener = (CouponSelectListener) adapter.context;
                PgOffersResponseData pgOffersResponseData = (PgOffersResponseData) adapter.items.get(position);
                DepositActivityNew dan = (DepositActivityNew) listener;
                // The previous coupon is cleared before the new code, trimmed of spaces, and its
                // index are stored, so the apply request uses the new values.
                dan.clearCoupon();
                dan.couponCode = pgOffersResponseData.getmPgOfferCode().trim();
                dan.pgCouponIndex = position;
                // Without a network the request is skipped, couponInProgress is reset and a toast
                // is shown; in both cases the coupon dialog is cancelled if it is open.
                if (AIOApplication.isNetworkConnected(dan.activity)) {
                    AIOApplication.showProgressDialog(dan.activity, dan.activity.getResources().getString(StringResourceIds.applying_coupon));
                    dan.apiRepository.apiService.applyAndValidatePgCoupon(dan.activity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(dan.activity), dan.couponCode, dan.pgId, dan.depositAmount).enqueue(new MultiRoleCallback(dan, pgOffersResponseData, 10));
                } else {
                    dan.couponInProgress = false;
                    AIOApplication.showToastWithDuration(dan.activity, dan.activity.getResources().getString(StringResourceIds.no_internet_err), true);
                }
                if (dan.couponsDialog != null)
                    dan.couponsDialog.cancel();
                adapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                // A YearGridAdapter; Material keeps it and its months to its own package, so they are
                // reached through YearGridAccess.
                androidx.recyclerview.widget.RecyclerView.Adapter gridAdapter = (androidx.recyclerview.widget.RecyclerView.Adapter) target;
                Object day = com.google.android.material.datepicker.YearGridAccess.monthOf(position, com.google.android.material.datepicker.YearGridAccess.calendarOf(gridAdapter));
                com.google.android.material.datepicker.MaterialCalendar calendar = com.google.android.material.datepicker.YearGridAccess.calendarOf(gridAdapter);
                com.google.android.material.datepicker.CalendarConstraints constraints = com.google.android.material.datepicker.YearGridAccess.constraintsOf(calendar);
                // Months are compared by their first day, so the start or end month itself is
                // kept. Example: a click on a month before the start month moves the calendar to
                // the start month, and one after the end month moves it to the end month.
                Object minDate = com.google.android.material.datepicker.YearGridAccess.startOf(constraints);
                Calendar minCal = com.google.android.material.datepicker.YearGridAccess.firstDayOf(minDate);
                Calendar dayCal = com.google.android.material.datepicker.YearGridAccess.firstDayOf(day);
                // keep the chosen month inside the allowed range
                if (dayCal.compareTo(minCal) < 0) {
                    day = minDate;
                } else {
                    Object maxDate = com.google.android.material.datepicker.YearGridAccess.endOf(constraints);
                    if (dayCal.compareTo(com.google.android.material.datepicker.YearGridAccess.firstDayOf(maxDate)) > 0) {
                        day = maxDate;
                    }
                }

                // Once the month is set, the calendar switches back to showing days.
                com.google.android.material.datepicker.YearGridAccess.setCurrentMonth(calendar, day);
                com.google.android.material.datepicker.YearGridAccess.showDays(calendar);
                break;
            }
            default: {
                CountrySearchDialog csd = (CountrySearchDialog) target;
                // The size check ignores a position outside the list and leaves the picker
                // unchanged.
                if (csd.countries != null && csd.countries.size() > position) {
                    CountryCodePicker countryPicker = csd.countryPicker;
                    CCPCountry country = (CCPCountry) csd.countries.get(position);
                    CountryCodePicker picker = countryPicker;
                    // store the selection when the picker remembers the last choice
                    if (csd.rememberLastSelection) {
                        String code = country.getNameCode();
                        // the picker keeps its remembered country in its preferences file
                        // CCP_PREF_FILE
                        String prefsName = "CCP_PREF_FILE";
                        SharedPreferences.Editor editor = picker.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                        editor.putString(csd.selectionMemoryTag, code);
                        editor.apply();
                    }
                    countryPicker.setCountryForNameCode(country.getNameCode());
                }

                // The keyboard is hidden and the dialog dismissed only when a view was passed and
                // the entry at position is non-null; otherwise the dialog stays open.
                if (view != null && csd.countries != null && csd.countries.size() > position && csd.countries.get(position) != null) {
                    InputMethodManager imm = (InputMethodManager) csd.context.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //to hide keyboard
                    csd.dialog.dismiss();
                }
            break;
            }
        }
    }
}
