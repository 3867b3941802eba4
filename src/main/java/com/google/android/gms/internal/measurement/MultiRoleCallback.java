package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.ApplyPgCouponResponse;
import com.rendanix.games.model.FingerprintActivation;
import com.rendanix.games.model.JoshInitiateTransactionResponseData2;
import com.rendanix.games.model.JoshRegisterResponseData;
import com.rendanix.games.model.PgOffersResponseData;
import com.rendanix.games.util.AIOApplication;

import android.content.Context;
import android.support.v4.media.SmallRunnable;

import javax.inject.Provider;

import app.adapter.BonusAdapter;
import app.adapter.PageCallback;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.StringResourceIds;
import app.compat.CompatDispatcher;
import app.errors.ErrorResponseParser;
import app.home.HomeFragment2;
import app.startup.AppComponent;
import app.work.BackgroundTask;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's small callbacks, one per kind a. b and c hold what the kind works on, as the
 * constructor shapes say: (b, c, kind) for the screens' callbacks, (kind, b, c) for the provider.
 * 9 fingerprint activation (b AIOActivity, c Context); 10 PG coupon applied (b DepositActivityNew,
 * c PgOffersResponseData); 11 hosted deposit initiated (b DepositActivityNew, c amount text);
 * 12 splash FCM token saved on the server (b CompatDispatcher holding the splash SmallRunnable, c token);
 * 13 SAS sign-up (b VerifyPhoneActivity, c SAS token); 14 wager count of a bonus (b BonusAdapter,
 * c bonus id); 15 OkHttpClient provider (b ApiConfig, c the Cache provider); 16 lobby
 * pull-to-refresh (b HomeFragment2, c SwipeRefreshLayout).
 */
public final class MultiRoleCallback implements Callback, PageCallback, SwipeRefreshLayout.OnRefreshListener, Provider {
    public final int a;
    public final Object b;
    public final Object c;

    public MultiRoleCallback(Object b, Object c, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    public MultiRoleCallback(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    // The shadow padding last set through G.
    public final Rect d = new Rect();

    /**
     * As a card's delegate (b the card background, c the card view): keeps the shadow padding and
     * pads the view by it. A CardView ignores padding set from outside.
     */
    public final void G(int left, int top, int right, int bottom) {
        this.d.set(left, top, right, bottom);
        ((View) this.c).setPadding(left, top, right, bottom);
    }

    /**
     * Kind 15: one OkHttpClient with the 10 MiB response cache from c.
     */
    @Override
    public final Object get() {
        Cache cache = (Cache) ((Provider) this.c).get();
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Kind 14: the bonus's wager count arrived; it is kept and the list redrawn.
     */
    @Override
    public final void onPageChanged(int wagerCount) {
        BonusAdapter adapter = (BonusAdapter) this.b;
        adapter.pendingIds.remove((String) this.c);
        adapter.wagerCountById.put((String) this.c, Integer.valueOf(wagerCount));
        adapter.notifyDataSetChanged();
    }

    /**
     * Kind 14: the count could not be read; a later bind may ask again. Kind 16: the lobby
     * reloads its pages and the spinner stops.
     */
    @Override
    public final void onRefresh() {
        switch (this.a) {
            case 16:
                ((HomeFragment2) this.b).loadGamePages();
                ((SwipeRefreshLayout) this.c).setRefreshing(false);
                return;
            default:
                ((BonusAdapter) this.b).pendingIds.remove((String) this.c);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.a) {
            case 9: {
                // With the feature on, the device payload is sent for a request id under the
                // fingerprint key; the ids then travel as x-request-id headers.
                if (response.isSuccessful() && response.body() != null) {
                    FingerprintActivation activation = (FingerprintActivation) response.body();
                    if (activation.getPlayer360()) {
                        AIOActivity.fetchRequestId((AIOActivity) this.b, activation.getFingerPrintKey(), AIOApplication.configJson, (Context) this.c);
                    }
                } else {
                    Log.d("com.rendanix.games.AIOActivity", "getFingerPrintActivationDetail UnSuccessfull - " + response.code());
                }
                return;
            }
            case 10: {
                DepositActivityNew depositActivity = (DepositActivityNew) this.b;
                AIOApplication.dismissProgressDialog();
                ApplyPgCouponResponse coupon = response.isSuccessful() ? (ApplyPgCouponResponse) response.body() : null;
                if (coupon != null && coupon.isCoupinValid()) {
                    depositActivity.appliedPgCoupon = coupon;
                    String couponStr = depositActivity.getResources().getString(StringResourceIds.congrats_coupon_applied_cash_bonus, depositActivity.cryptoFormat.format(coupon.getmCash()), depositActivity.cryptoFormat.format(coupon.getmBonus()));
                    depositActivity.couponInProgress = true;
                    depositActivity.amountStatusLayout.setVisibility(View.VISIBLE);
                    depositActivity.setCouponBarState(1, ((PgOffersResponseData) this.c).getmPgOfferName());
                    depositActivity.amountStatusLayout.setBackground(depositActivity.getResources().getDrawable(DrawableIds.deposit_success_toast_bg));
                    depositActivity.amountStatusIcon.setImageResource(DrawableIds.tick_info_icon);
                    depositActivity.amountStatusHeaderText.setTextColor(depositActivity.getResources().getColor(ColorIds.success_green));
                    depositActivity.amountStatusText.setTextColor(depositActivity.getResources().getColor(ColorIds.success_green));
                    depositActivity.amountStatusHeaderText.setText(depositActivity.getString(StringResourceIds.coupon_applied));
                    depositActivity.amountStatusText.setText(couponStr);
                    ((PgOffersResponseData) this.c).setPgCouponSelected(true);
                    depositActivity.pgCouponAdapter.notifyDataSetChanged();
                    return;
                }
                if (!response.isSuccessful()) {
                    AIOErrorResponse error = ErrorResponseParser.parse(response);
                    Log.d("com.rendanix.games.DepositActivityNew", "applyAndValidatePgCoupon UnSuccessfull - " + error.getmMessage());
                }
                DepositActivityNew.showPgCouponError(depositActivity);
                depositActivity.appliedPgCoupon = null;
                return;
            }
            case 11: {
                DepositActivityNew depositActivity = (DepositActivityNew) this.b;
                AIOApplication.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    JoshInitiateTransactionResponseData2 data = (JoshInitiateTransactionResponseData2) response.body();
                    // Step 6 opens the hosted payment page held in paymentUrl.
                    depositActivity.paymentUrl = data.getTxnToken() != null ? data.getTxnToken().getActionUrl() : "";
                    depositActivity.showStep(6);
                    return;
                }
                depositActivity.inWebPayment = false;
                AIOErrorResponse error = ErrorResponseParser.parse(response);
                String message = error.getmMessage() != null ? error.getmMessage() : "";
                DepositActivityNew.showFailureScreen(depositActivity, (String) this.c, message);
                return;
            }
            case 12: {
                SplashScreenActivity splash = splashOf();
                if (response.isSuccessful()) {
                    Log.d("com.rendanix.games.SplashScreenActivity", "getFcmTokenUpdateApiCall Success");
                    AppComponent.getInstance(splash.selfActivity);
                    AppComponent.saveString("aoifcmtoken_callbreak", (String) this.c);
                } else {
                    Log.d("com.rendanix.games.SplashScreenActivity", "getFcmTokenUpdateApiCall UnSuccessfull - " + response.errorBody());
                }
                // Saved or not, the splash goes on to the next screen.
                splash.goToNextActivity();
                return;
            }
            case 13: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) this.b;
                activity.dismissLoading();
                if (response.isSuccessful() && response.body() != null) {
                    JoshRegisterResponseData data = (JoshRegisterResponseData) response.body();
                    if (activity.openSignUpToSetPassword((String) this.c, data.getmUserId(), data.getmUsername())) {
                        return;
                    }
                    onRegistered(activity, data);
                    return;
                }
                onRegisterError(activity, response);
                return;
            }
            default:
                Log.w("MultiRoleCallback", "No response handler for kind " + this.a);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.a) {
            case 9:
                Log.d("com.rendanix.games.AIOActivity", "getFingerPrintActivationDetail Failure - " + th.getLocalizedMessage());
                return;
            case 10: {
                DepositActivityNew depositActivity = (DepositActivityNew) this.b;
                AIOApplication.dismissProgressDialog();
                DepositActivityNew.showPgCouponError(depositActivity);
                depositActivity.appliedPgCoupon = null;
                return;
            }
            case 11: {
                DepositActivityNew depositActivity = (DepositActivityNew) this.b;
                AIOApplication.dismissProgressDialog();
                depositActivity.inWebPayment = false;
                DepositActivityNew.showFailureScreen(depositActivity, (String) this.c, "");
                return;
            }
            case 12:
                Log.d("com.rendanix.games.SplashScreenActivity", "getFcmTokenUpdateApiCall Failure - " + th.getLocalizedMessage());
                splashOf().goToNextActivity();
                return;
            case 13: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) this.b;
                activity.dismissLoading();
                AIOApplication.trackLoginError(activity.activity, th.getLocalizedMessage(), "");
                activity.openSignUpWithError(activity.getResources().getString(StringResourceIds.server_not_responding));
                return;
            }
            default:
                Log.w("MultiRoleCallback", "No failure handler for kind " + this.a, th);
        }
    }

    private SplashScreenActivity splashOf() {
        return (SplashScreenActivity) ((SmallRunnable) ((CompatDispatcher) this.b).target).c;
    }

    /**
     * A sign-up reply logs the user in: token, name and id are stored first, because the
     * analytics calls and the update check read them back.
     */
    public static void onRegistered(VerifyPhoneActivity activity, JoshRegisterResponseData data) {
        AIOApplication.setAuthToken(activity.activity, data.getToken());
        AIOApplication.setUsername(activity.activity, data.getmUsername());
        AIOApplication.setUserId(activity.activity, data.getmUserId());
        Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterApiCall Success");
        AIOApplication.setAnalyticsUserProperties(activity.activity);
        AIOApplication.trackSignUp(activity.activity);
        AIOApplication.trackFinishRegistration(activity.activity, "" + AIOApplication.getUserId(activity.activity));
        activity.checkForUpdates(activity.activity, activity.promoCode, activity.countryCode, activity.phoneNumber, "com.rendanix.games.VerifyPhoneActivity", "OTP Screen");
    }

    /**
     * The server's message and code when the error body has them, else the generic text and the
     * HTTP status; the user goes back to sign-up with the message.
     */
    public static void onRegisterError(VerifyPhoneActivity activity, Response response) {
        AIOErrorResponse error = ErrorResponseParser.parse(response);
        String message = error.getmMessage();
        String code = error.getmErrorCode();
        if (message == null) {
            message = activity.getResources().getString(StringResourceIds.server_not_responding);
            code = String.valueOf(response.code());
        }
        Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterApiCall UnSuccessfull - " + response.errorBody());
        AIOApplication.trackLoginError(activity.activity, message, code);
        activity.openSignUpWithError(message);
    }
}
