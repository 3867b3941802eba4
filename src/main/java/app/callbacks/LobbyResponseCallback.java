/*
 * Retrofit callback for lobby requests on WDLobbyActivity, with one class serving three responses
 * chosen by the int passed at construction. handleResponse casts the body to the type for that
 * mode and writes the results into the activity's fields and views, into storage through
 * AIOApplication and AppComponent, and into analytics. handleError shows a generic toast for mode
 * 0 and does nothing otherwise; onFailure shows the same toast for mode 0 but otherwise defers to
 * ApiCallback.
 */
package app.callbacks;

import android.content.Context;

import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOApplyRedeemCodeResponse;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;

import analytics.AnalyticsUtils;
import common.CommonConstants;
import app.events.BusEvent;
import location.LocationData;
import org.greenrobot.eventbus.EventBus;
import app.network.ApiCallback;
import app.startup.AppComponent;
import app.logging.AnalyticsEvents;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Response;

// Mode 0: redeem code, mode 1: profile details, any other mode: balance
public final class LobbyResponseCallback extends ApiCallback {
    public final WDLobbyActivity activity;
    /**
     * Fixed at construction, so an instance must only serve the request whose body type matches
     * its mode; a mismatch makes the casts in handleResponse throw ClassCastException.
     */
    public final int mode;

    public LobbyResponseCallback(WDLobbyActivity stateManager, Context context, int mode) {
        super(context, 0);
        this.mode = mode;
        this.activity = stateManager;
    }

    @Override
    public final void handleResponse(Response response) {
        switch (mode) {
            case 0:
                AIOApplyRedeemCodeResponse mAioApplyRedeemCodeResponse = (AIOApplyRedeemCodeResponse) response.body();
                String tag = WDLobbyActivity.class.getName();
                // The wallet update event goes out on the default EventBus before the body is
                // checked, so subscribers refresh even when the body is null; the toast follows
                // only in that null case.
                BusEvent event = new BusEvent("UPDATE_WALLET_BALANCE_AND_BONUS", "com.rendanix.games.WDLobbyActivity");
                EventBus.getDefault().post(event);
                if (mAioApplyRedeemCodeResponse != null) {
                    return;
                }
                AIOApplication.showToast(activity.lobbyActivity, activity.lobbyActivity.getResources().getString(StringResourceIds.something_went_wromg));
                return;
            case 1:
            /*Profile details: keep them on the activity and pass them on to preferences and analytics*/
                activity.profileDetails = (JoshProfileDetailsResponseData) response.body();
                if (activity.profileDetails != null) {
                    String profilePicUrl = activity.profileDetails.getmProfilePicUrl();
                    AIOApplication application = AIOApplication.instance;
                    AppComponent.getInstance(activity.lobbyActivity).saveString("aoi_userprofileurl", profilePicUrl);
                    String mEmail = activity.profileDetails.getmEmail();
                    AppComponent.getInstance(activity.lobbyActivity).saveString("aoi_email", mEmail);
                    String phoneNumber = activity.profileDetails.getmPhoneNumber();
                    AIOApplication.setPhoneNumber(activity.lobbyActivity, phoneNumber);

                    // Latitude falls back to 0 when the stored string is null or blank, so "  "
                    // gives 0.0 and "12.5" gives 12.5; a non-numeric string makes
                    // Double.parseDouble throw NumberFormatException. Longitude below works the
                    // same way.
                    double latitude = AIOApplication.getCurrentLatitude(activity.lobbyActivity) != null && !AIOApplication.getCurrentLatitude(activity.lobbyActivity).trim().isEmpty()
                            ? Double.parseDouble(AIOApplication.getCurrentLatitude(activity.lobbyActivity)) : 0;

                    double longitude = AIOApplication.getCurrentLongitude(activity.lobbyActivity) != null && !AIOApplication.getCurrentLongitude(activity.lobbyActivity).trim().isEmpty()
                            ? Double.parseDouble(AIOApplication.getCurrentLongitude(activity.lobbyActivity)) : 0;

                    if (activity.profileDetails.getmFirstName() != null) {
                        String firstName = activity.profileDetails.getmFirstName();
                        LinkedHashMap values = CommonConstants.registry;
                    }
                    if (activity.profileDetails.getmLastname() != null) {
                        String lastName = activity.profileDetails.getmLastname();
                        LinkedHashMap values = CommonConstants.registry;
                    }
                    if (activity.profileDetails.getmUserName() != null) {
                        String userName = activity.profileDetails.getmUserName();
                        LinkedHashMap values = CommonConstants.registry;
                    }
                    // Sent even when both coordinates fell back to 0, so an unknown location is
                    // reported as 0,0.
                    AnalyticsUtils.setUserAttribute(activity.lobbyActivity, new LocationData(latitude, longitude), "last_known_location");
                    if (AIOApplication.getPhoneNumber(activity.lobbyActivity) != null) {
                        AnalyticsUtils.setUserPhone(activity.lobbyActivity, AIOApplication.getPhoneNumber(activity.lobbyActivity));
                    }
                    if (activity.profileDetails.getmDateOfBirth() != null) {
                        AnalyticsUtils.setDateOfBirth(activity.lobbyActivity, activity.profileDetails.getmDateOfBirth());
                    }
                    if (activity.profileDetails.getmEmail() != null) {
                        AnalyticsUtils.setUserEmail(activity.lobbyActivity, activity.profileDetails.getmEmail());
                    }
                    // KYC status is always written, as Verified or Pending, whenever the profile
                    // body is non-null.
                    if (activity.profileDetails.ismIsKycVerified()) {
                        AnalyticsUtils.setUserAttribute(activity.lobbyActivity, "Verified", "KYC Status");
                    } else {
                        AnalyticsUtils.setUserAttribute(activity.lobbyActivity, "Pending", "KYC Status");
                    }
                }
                return;
            default:
                /*Balance details*/
                if (response.isSuccessful()) {
                    JoshFetchBalanceResponseData fetchBalanceResponseData = (JoshFetchBalanceResponseData) response.body();
                    // The label is set twice: first from the balance already stored, then again
                    // after setBalanceAmount stores the new amount, so it ends up showing the
                    // fresh value.
                    activity.cashValueText.setText("" + AIOApplication.getBalanceAmount(activity.lobbyActivity));
                    // setCurrentBalance takes value then context, while setBalanceAmount takes
                    // context then value.
                    AIOApplication.setCurrentBalance(fetchBalanceResponseData.getmCurrentBalanceBonusSum(), activity.lobbyActivity);
                    String amount = fetchBalanceResponseData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(activity.lobbyActivity, amount);
                    activity.cashValueText.setText("" + AIOApplication.getBalanceAmount(activity.lobbyActivity));
                    AIOApplication.setBonusBalance(fetchBalanceResponseData.getmTotalBonus(), activity.lobbyActivity);
                    AIOApplication.setCashBalance(fetchBalanceResponseData.getmTotalCash(), activity.lobbyActivity);
                    // Both analytics calls run after the stored balances are updated and receive
                    // the same response object.
                    AnalyticsEvents.trackBalanceSnapshot(activity.lobbyActivity, fetchBalanceResponseData);
                    AnalyticsEvents.trackBalance(activity.lobbyActivity, fetchBalanceResponseData);
                }
                return;
        }
    }

    @Override
    public final void handleError(Response response) {
        switch (mode) {
            case 0:
                AIOApplication.showToast(activity.lobbyActivity, activity.lobbyActivity.getResources().getString(StringResourceIds.something_went_wromg));
                return;
            // For every mode other than 0, an error response is dropped with no message to the
            // user.
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (mode) {
            // Mode 0 shows its toast instead of calling ApiCallback.onFailure, so the base class's
            // failure handling is skipped for redeem codes.
            case 0:
                AIOApplication.showToast(activity.lobbyActivity, activity.lobbyActivity.getResources().getString(StringResourceIds.something_went_wromg));
                return;
            default:
                super.onFailure(call, th);
        }
    }
}
