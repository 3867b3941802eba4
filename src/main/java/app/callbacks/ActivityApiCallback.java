/*
 * Sends the results of several Retrofit calls back to the screen that started them. One class
 * serves many activities: the integer callbackType picks the branch in onSuccess, onFailure and
 * onUnsuccessful, and it also picks the activity subclass the stored AIOActivity is cast to. Each
 * branch writes fetched values into that activity's public fields and views. Several branches also
 * save balances, tokens or the username through AIOApplication static setters, and later reads
 * such as getBalanceAmount pick those values up. The caller must pair each type with the matching
 * activity, because a mismatch throws ClassCastException inside the handler.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import logging.Logger2;
import app.errors.ErrorResponseParser;
import app.events.BusEvent;
import app.logging.AnalyticsEvents;
import app.network.ApiCallback;
import com.rendanix.games.AIOActivity;
import com.rendanix.games.AllGamesActivity;
import com.rendanix.games.AutomatedLeaderboardActivity;
import com.rendanix.games.DecimalSportsbookActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.DepositWithdrawFragmentActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.PaymentHistoryActivity;
import com.rendanix.games.WithdrawalTransactionsActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.AIORefreshTokenResponseData;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshWithdrawalTransactionsResponseData;
import com.rendanix.games.model.PokerGameUrlResponse;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Date;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends ApiCallback and falls back to its failure handling, through super.onFailure, in the
 * branches that do not handle a failure themselves.
 */
public final class ActivityApiCallback extends ApiCallback {

    /**
     * Selects the branch in all three handlers: 0 leaderboard rank, 1 token refresh, 2 game list,
     * 3 sportsbook URL, 4 deposit balance, 5 deposit/withdraw balance, 6 main-screen balance, 7
     * cancelled withdrawal, and 8 or any other value the withdrawal list.
     */
    public final int callbackType;
    /**
     * Held as the base type and downcast in each branch; case 1 uses only the base members
     * openSignUp and activity, so it works with any AIOActivity.
     */
    public final AIOActivity activity;

    public ActivityApiCallback(AIOActivity activity, Context context, int callbackType) {
        // The fixed 0 is passed to ApiCallback unchanged; the value that drives this class is kept
        // separately in callbackType.
        super(context, 0);
        this.callbackType = callbackType;
        this.activity = activity;

    }

    @Override
    public final void onSuccess(Response response) {
        switch (callbackType) {
            case 0:
                try {
                    // Reads the raw body as text instead of a typed model, so this call must
                    // return a ResponseBody; OkHttp's string() consumes the stream, so the body
                    // can be read only once.
                    String jsonString = ((ResponseBody) response.body()).string();
                    JSONObject data = new JSONObject(jsonString);


                    // getJSONObject throws if "data" is missing or is not an object, and that
                    // exception lands in the catch below.
                    JSONObject event = data.getJSONObject("data");
                    Gson gson = new Gson();
                    // A TypeToken subclass carries the generic target type to Gson; the parsed
                    // rank then fills the name, rank and score views, with the score cut to int
                    // and grouped by the default locale, e.g. 1234567.8 shows as 1,234,567 where
                    // commas group thousands.
                    Type type = new LeaderboardUserRankTypeToken().getType();

                    ((AutomatedLeaderboardActivity) activity).userRankData = gson.fromJson(event.toString(), type);
                    ((AutomatedLeaderboardActivity) activity).userNameTextView.setText(((AutomatedLeaderboardActivity) activity).userRankData.getUserName());
                    ((AutomatedLeaderboardActivity) activity).rankValueTextView.setText(String.valueOf(((AutomatedLeaderboardActivity) activity).userRankData.getRank()));
                    ((AutomatedLeaderboardActivity) activity).scoreValueTextView.setText(String.format("%,d", ((int) ((AutomatedLeaderboardActivity) activity).userRankData.getScore())));
                    // The views are filled even when no dialog exists; only the show step depends
                    // on it.
                    if (((AutomatedLeaderboardActivity) activity).userRankDialog != null) {
                        ((AutomatedLeaderboardActivity) activity).userRankDialog.show();
                    }
                } catch (Exception e) {
                    // Any failure in this branch, whether a wrong body type, a missing field or a
                    // null rank object from Gson, ends in this same toast instead of a crash.
                    AIOApplication.showToast(((AutomatedLeaderboardActivity) activity).activity, ((AutomatedLeaderboardActivity) activity).getString(StringResourceIds.unable_to_find_rank_try_again));
                }

                break;
            case 1:
                int statusCode = response.code();
                // The status is checked here as well as in onUnsuccessful, so a 401 that reaches
                // this method also opens sign-up.
                if (response.isSuccessful()) {
                    Logger2.log("com.rendanix.games.AIOActivity", "getRegisterLoginApiCall Success");
                    Log.d("com.rendanix.games.AIOActivity", "getRegisterLoginApiCall Success");
                    // The token, username and user ID are all stored before trackLogin, so the
                    // login event is recorded once the new session values are in place.
                    AIORefreshTokenResponseData responseData = (AIORefreshTokenResponseData) response.body();
                    String accessToken = responseData.getmServerAccessToken();
                    AIOApplication.setAuthToken(activity.activity, accessToken);
                    String username = responseData.getmUsername();
                    AIOApplication.setUsername(activity.activity, username);
                    int userId = responseData.getmUserId();
                    AIOApplication.setUserId(activity.activity, userId);

                    AIOApplication.trackLogin(activity.activity, "Auto SignIn");

                } else if (statusCode == 401) {
                    activity.openSignUp();

                } else {
                    Log.d("com.rendanix.games.AIOActivity", "getRegisterLoginApiCall UnSuccessfull - ");
                }
                break;
            case 2:
                if (response.isSuccessful()) {
                    AllGamesActivity currentActivity = (AllGamesActivity) this.activity;
                    // New games are appended to the existing list rather than replacing it, so
                    // each successful call adds its entries again; the adapter is then told the
                    // whole data set changed.
                    currentActivity.gamesList.addAll((Collection) response.body());
                    currentActivity.gamesAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                DecimalSportsbookActivity currentActivity = (DecimalSportsbookActivity) activity;
                // Loading is dismissed before the status check, so the spinner ends on every
                // response.
                currentActivity.dismissLoading();
                if (response.isSuccessful()) {
                    // The loader is hidden first and shown again only when a usable URL arrives; a
                    // null body, a null URL or an empty URL leaves it hidden and loads nothing.
                    currentActivity.loaderLayout.setVisibility(View.GONE);
                    PokerGameUrlResponse data = (PokerGameUrlResponse) response.body();

                    if (data != null && data.getUrl() != null && !data.getUrl().isEmpty()) {
                        currentActivity.sportsbookUrl = data.getUrl();
                        currentActivity.loaderLayout.setVisibility(View.VISIBLE);
                        // The GIF loader is cached on disk in all forms, and
                        // SportsbookActivityHolder receives Glide's load events for this activity.
                        Glide.with(currentActivity.activity)
                                .asGif()
                                .load(DrawableIds.jk_loader)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .fitCenter()
                                .listener(new SportsbookActivityHolder(currentActivity))
                                .into(currentActivity.loaderGif);

                        // The page client is installed before loadUrl, so the first navigation
                        // already goes through it.
                        currentActivity.webView.setWebViewClient(new SwitchWebViewClient(currentActivity, 0));

                        // Remote WebView debugging is switched on only when the debug flag is set;
                        // the static call applies to every WebView in the app process.
                        if (BooleanConstants.DEBUG) {
                            WebView.setWebContentsDebuggingEnabled(true);
                        }

                        // JavaScript, file and content access, DOM storage and database storage
                        // are all set before loadUrl, so they are in force for the page being
                        // loaded.
                        currentActivity.webView.getSettings().setJavaScriptEnabled(true);
                        currentActivity.webView.getSettings().setAllowFileAccess(true);
                        currentActivity.webView.getSettings().setAllowContentAccess(true);
                        currentActivity.webView.getSettings().setDomStorageEnabled(true);
                        currentActivity.webView.getSettings().setDatabaseEnabled(true);

                        currentActivity.webView.loadUrl(currentActivity.sportsbookUrl);
                    }

                }
                break;
            case 4:

                if (response.isSuccessful()) {

                    JoshFetchBalanceResponseData responseData = (JoshFetchBalanceResponseData) response.body();

                    // The combined balance is stored as a float through setCurrentBalance and as a
                    // formatted string through setBalanceAmount, and that string is also shown in
                    // cashValue; bonus and cash are stored separately.
                    float totalBalance = responseData.getmCurrentBalanceBonusSum();
                    AIOApplication.setCurrentBalance(totalBalance, ((DepositActivityNew)activity).activity);

                    String balanceToUse = responseData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(((DepositActivityNew)activity).activity, balanceToUse);
                    AIOApplication.setBonusBalance(responseData.getmTotalBonus(), ((DepositActivityNew)activity).activity);
                    AIOApplication.setCashBalance(responseData.getmTotalCash(), ((DepositActivityNew)activity).activity);

                    ((DepositActivityNew)activity).cashValue.setText(responseData.getCurrentBalanceBonusSumAmount() + "");
                    ((DepositActivityNew)activity).depositCount = responseData.getNumDeposits();
                    ((DepositActivityNew)activity).lifetimeDeposit = responseData.getLtd();

                    // A last-deposit value of 0 is treated as no deposit, so lastDepositDate keeps
                    // its earlier value; any other value is read by new Date as milliseconds since
                    // the epoch.
                    if (responseData.getLastDepositDate() != 0) {
                        long timestampInMillis = responseData.getLastDepositDate();
                        ((DepositActivityNew)activity).lastDepositDate = new Date(timestampInMillis);
                    }

                    // Only turns firstDeposit on; a nonzero deposit count leaves the field as it
                    // was.
                    if (responseData.getNumDeposits() == 0) {
                        ((DepositActivityNew)activity).firstDeposit = true;
                    }
                }

                break;

            case 5:
                if (response.isSuccessful()) {
                    // The call was successful
                    JoshFetchBalanceResponseData responseData = (JoshFetchBalanceResponseData) response.body();
                    ((DepositWithdrawFragmentActivity)activity).cashValue.setText(AIOApplication.getBalanceAmount(((DepositWithdrawFragmentActivity)activity).activity)+"");
                    // The label is set once before these saves and once after them: the first
                    // shows the amount stored by an earlier call, the second the amount just
                    // saved.
                    AIOApplication.setCurrentBalance(responseData.getmCurrentBalanceBonusSum(), ((DepositWithdrawFragmentActivity)activity).activity);
                    String balanceToUse = responseData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(((DepositWithdrawFragmentActivity)activity).activity, balanceToUse);
                    AIOApplication.setBonusBalance(responseData.getmTotalBonus(), ((DepositWithdrawFragmentActivity)activity).activity);
                    AIOApplication.setCashBalance(responseData.getmTotalCash(), ((DepositWithdrawFragmentActivity)activity).activity);
                    ((DepositWithdrawFragmentActivity)activity).cashValue.setText(AIOApplication.getBalanceAmount(((DepositWithdrawFragmentActivity)activity).activity)+"");

                    // Both analytics calls receive the whole response after the stored balances
                    // have been updated.
                    AnalyticsEvents.trackBalanceSnapshot(((DepositWithdrawFragmentActivity) activity).activity, responseData);
                    AnalyticsEvents.trackBalance(((DepositWithdrawFragmentActivity) activity).activity, responseData);
                }
                break;
            case 6:
                // Only a successful call stores new balances; the label update after this block
                // runs in either case and shows the last stored amount.
                if (response.isSuccessful()) {
                    // The call was successful
                    JoshFetchBalanceResponseData responseData = (JoshFetchBalanceResponseData) response.body();
                    float totalBalance = responseData.getmCurrentBalanceBonusSum();
                    AIOApplication.setCurrentBalance(totalBalance, ((MainActivity)activity).mainActivity);
                    String balanceToUse = responseData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(((MainActivity)activity).mainActivity, balanceToUse);
                }
                ((MainActivity)activity).cashValue.setText(AIOApplication.getBalanceAmount(((MainActivity)activity).mainActivity)+"");
                break;
            case 7:
                if (response.isSuccessful()) {
                    // Records the cancellation with the current page index and posts a
                    // wallet-refresh bus event before the list is reset.
                    AnalyticsEvents.trackCancelledTransaction(((PaymentHistoryActivity) activity).pageIndex, ((PaymentHistoryActivity) activity).activity);
                    EventBus.getDefault().post(new BusEvent("UPDATE_WALLET_BALANCE_AND_BONUS", "com.rendanix.games.PaymentHistoryActivity"));
                    ((PaymentHistoryActivity) activity).withdrawList.clear();
                    ((PaymentHistoryActivity) activity).withdrawList.clear();
                    ((PaymentHistoryActivity) activity).withdrawRecyclerView.setVisibility(View.VISIBLE);
                    ((PaymentHistoryActivity) activity).isLoading = false;
                    // Once the list is cleared its size is 0, so the scroll listener's
                    // previousTotal is reset to 0 and fetchHistory is called with 0;
                    // setupWithdrawList runs after this block whether or not the call succeeded.
                    if (((PaymentHistoryActivity) activity).withdrawScrollListener != null) {
                        ((PaymentHistoryActivity) activity).withdrawScrollListener.previousTotal = ((PaymentHistoryActivity) activity).withdrawList.size();
                        ((PaymentHistoryActivity) activity).withdrawScrollListener.loading = false;
                    }

                    ((PaymentHistoryActivity) activity).fetchHistory(((PaymentHistoryActivity) activity).withdrawList.size());
                }
                ((PaymentHistoryActivity) activity).setupWithdrawList();
                break;
            // Handles every type not matched above: the shimmer placeholder is hidden on any
            // response, and only a successful one appends the withdrawal transactions and
            // refreshes the adapter of the recycler view found by ID.
            default:
                ((WithdrawalTransactionsActivity) activity).shimmerLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    JoshWithdrawalTransactionsResponseData data = (JoshWithdrawalTransactionsResponseData) response.body();
                    ((WithdrawalTransactionsActivity) activity).transactions.addAll(data.getmWithdrawalTxns());
                    ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(ViewIds.withdraw_history_recyclerview)).getAdapter().notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // These are transport failures with no HTTP response; types 4, 5, 6 and any unlisted value
        // use the base handling through default, while types 2 and 7 ignore the failure.
        switch (callbackType) {
            case 0:
                // Case 0 runs the base handling first and then also shows the rank toast.
                super.onFailure(call, throwable);
                AIOApplication.showToast(((AutomatedLeaderboardActivity) activity).activity, ((AutomatedLeaderboardActivity) activity).getString(StringResourceIds.unable_to_find_rank_try_again));
                break;
            case 1:
                // Only logs the failure; no token is stored and sign-up is not opened.
                Log.d("com.rendanix.games.AIOActivity", "getRegisterLoginApiCall UnSuccessfull - " + throwable.getLocalizedMessage());
                break;
            case 2:
                break;
            case 3:
                DecimalSportsbookActivity currentActivity = (DecimalSportsbookActivity) activity;
                currentActivity.dismissLoading();
                // Clears the URL so that no earlier URL is kept after a failed fetch.
                currentActivity.sportsbookUrl = "";
                AIOApplication.showToast(currentActivity.activity, currentActivity.activity.getResources().getString(StringResourceIds.server_not_responding_title));

                break;
            case 7:
                break;
            case 8:
                ((WithdrawalTransactionsActivity) activity).shimmerLayout.setVisibility(View.GONE);
                break;
            default:
                super.onFailure(call, throwable);
        }

    }

    @Override
    public final void onUnsuccessful(Response response) {
        // This switch has no default, so types 2, 4, 5, 6 and any other unmatched value do nothing
        // on an error status.
        switch (callbackType) {
            case 0:
                AIOApplication.showToast(((AutomatedLeaderboardActivity) activity).activity, ((AutomatedLeaderboardActivity) activity).getString(StringResourceIds.unable_to_find_rank_try_again));
                break;
            case 1:
                int statusCode = response.code();
                // Only 401 opens sign-up; other error codes are dropped without a message.
                if (statusCode == 401) {
                    activity.openSignUp();
                }
                break;
            case 3:
                DecimalSportsbookActivity currentActivity = (DecimalSportsbookActivity) activity;
                currentActivity.dismissLoading();
                currentActivity.sportsbookUrl = "";
                // A 403 shows a fixed restriction message, and the parsed error toast below is
                // shown as well, so that case produces two toasts.
                if (response != null && response.code() == 403) {
                    AIOApplication.showToast(currentActivity.activity, "State Restriction, Please contact support");
                }

                AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                // Falls back to the server_not_responding text when ErrorResponseParser returns
                // null for the error body.
                String errorMessage = errorResponse != null
                        ? errorResponse.getmMessage()
                        : currentActivity.getResources().getString(StringResourceIds.server_not_responding);

                AIOApplication.showToast(currentActivity.activity, errorMessage);

                break;
            case 7:
                break;
            // Hides the shimmer for type 8 only; other values reach no branch here.
            case 8:
                ((WithdrawalTransactionsActivity) activity).shimmerLayout.setVisibility(View.GONE);
        }

    }


}
