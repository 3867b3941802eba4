/*
 * Applies the results of the edit-profile screen's two requests: type 0 is the save of edited
 * details, and any other type is the profile fetch. The save path shows a status toast and sends
 * the entered form values to analytics. The fetch path stores the profile on the activity, sets
 * which fields may be edited, fills the form and copies key values into app-wide storage. Both
 * paths end the activity's loading state and can post a sticky UPDATE_PROFILE_DETAILS bus event,
 * which EventBus also delivers to subscribers that register later.
 */
package app.callbacks;

import android.content.Context;

import analytics.AnalyticsUtils;
import app.errors.ErrorResponseParser;
import app.events.BusEvent;
import app.network.ApiCallback;
import app.startup.AppComponent;
import com.rendanix.games.EditProfileActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshGenericOnlyStatusResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;

import location.LocationData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public final class EditProfileCallback extends ApiCallback {

    /**
     * 0 selects save-result handling; onSuccess and onUnsuccessful treat every other value as the
     * profile fetch, while onFailure singles out 1.
     */
    public final int callbackType;
    public final EditProfileActivity activity;

    public EditProfileCallback(EditProfileActivity activity, Context context, int callbackType) {
        super(context, 0);
        this.callbackType = callbackType;
        this.activity = activity;

    }

    @Override
    public final void onUnsuccessful(Response response) {

        // A failed save only ends the loading state with no message; a failed fetch also shows the
        // server's message, or the profile_update_failed text when the error body cannot be
        // parsed.
        switch (callbackType) {
            case 0:
                activity.dismissLoading();
                break;
            default:
                activity.dismissLoading();
                AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                String errorMessage = errorResponse != null
                        ? errorResponse.getmMessage()
                        : activity.getResources().getString(StringResourceIds.profile_update_failed);

                AIOApplication.showToast(activity.activity, errorMessage);
                break;
        }

    }

    @Override
    public final void onSuccess(Response response) {
        switch (callbackType) {
            case 0:
                activity.dismissLoading();
                // The sticky event is posted before the status check, so it goes out even for a
                // non-2xx response.
                EventBus.getDefault().postSticky(new BusEvent("UPDATE_PROFILE_DETAILS", "com.rendanix.games.EditProfileActivity"));
                if (response.isSuccessful()) {
                    // The call was successful

                    JoshGenericOnlyStatusResponseData genericOnlyStatusResponseData = (JoshGenericOnlyStatusResponseData) response.body();
                    // Success needs a status equal to "ok" in any letter case; a null or different
                    // status gets the generic error toast, but the analytics below still run.
                    if (genericOnlyStatusResponseData.getmStatus() != null && genericOnlyStatusResponseData.getmStatus().equalsIgnoreCase("ok")) {
                        AIOApplication.showToast(activity.activity, activity.activity.getResources().getString(StringResourceIds.profile_update_success));

                    } else {
                        AIOApplication.showToast(activity.activity, activity.activity.getResources().getString(StringResourceIds.something_went_wromg));
                    }

                    // Each coordinate stays 0 when its stored string is null or blank; otherwise
                    // the stored text is parsed as a double.
                    double latitudeValue = 0D;
                    double longitudeValue = 0D;

                    if (AIOApplication.getCurrentLatitude(activity.activity) != null && !AIOApplication.getCurrentLatitude(activity.activity).trim().isEmpty()) {
                        latitudeValue = Double.parseDouble(AIOApplication.getCurrentLatitude(activity.activity));
                    }

                    if (AIOApplication.getCurrentLongitude(activity.activity) != null && !AIOApplication.getCurrentLongitude(activity.activity).trim().isEmpty()) {
                        longitudeValue = Double.parseDouble(AIOApplication.getCurrentLongitude(activity.activity));
                    }



                    // Analytics values are read from the form fields as the user left them, not
                    // from the response, whose body carries only a status.
                    AnalyticsUtils.setUserAttribute(activity.activity, activity.usernameField.getText().toString(), "USER_ATTRIBUTE_USER_NAME");
                    AnalyticsUtils.setUserAttribute(activity.activity, activity.firstNameField.getText().toString(), "USER_ATTRIBUTE_USER_FIRST_NAME");
                    AnalyticsUtils.setUserAttribute(activity.activity, activity.lastNameField.getText().toString(), "USER_ATTRIBUTE_USER_LAST_NAME");

                    AnalyticsUtils.setUserAttribute(activity.activity, new LocationData(latitudeValue, longitudeValue), "last_known_location");
                    AnalyticsUtils.setDateOfBirth(activity.activity, activity.dobField.getText().toString());
                    AnalyticsUtils.setUserEmail(activity.activity, activity.emailField.getText().toString());
                }
                break;
            default:
                activity.dismissLoading();

                // The body replaces any earlier profile; a null body leaves profile null, so the
                // form is not filled and nothing is stored or posted.
                activity.profile = (JoshProfileDetailsResponseData) response.body();

                if (activity.profile != null) {
                    activity.setVerifyState(activity.profile.isEmailVerified());

                    // The username stays editable unless the server flag equals 1.
                    activity.usernameField.setEnabled(activity.profile.getUsernameIsupdated() != 1);

                    // A non-empty government ID locks its field and sets emailVerified to true, on
                    // top of the verified state already set from isEmailVerified.
                    if (activity.profile.getGovernmentId() != null && !activity.profile.getGovernmentId().isEmpty()) {
                        activity.governmentIdField.setEnabled(false);
                        activity.emailVerified = true;
                    }

                    // The form is filled first; then names, contact details, picture URL and
                    // verification flags are copied into app-wide storage, partly under
                    // AppComponent keys and partly through AIOApplication setters.
                    activity.populateFields();

                    /************************************** Store User Details**************************************************************/

                    AppComponent.getInstance(activity.activity).saveString("aoi_firstname", activity.profile.getmFirstName());
                    AIOApplication.setUsername(activity.activity, activity.profile.getmUserName());
                    AIOApplication.setPhoneNumber(activity.activity, activity.profile.getmPhoneNumber());
                    AppComponent.getInstance(activity.activity).saveString("aoi_email", activity.profile.getmEmail());
                    AppComponent.getInstance(activity.activity).saveString("aoi_userprofileurl", activity.profile.getmProfilePicUrl());
                    AppComponent.getInstance(activity.activity).saveBoolean("aoi_isbankaccount_verified", activity.profile.ismIsBankAcctVerified());
                    AppComponent.getInstance(activity.activity).saveBoolean("aoi_iskyc_verified", activity.profile.ismIsKycVerified());

                    // Posted only when a profile arrived, and only after the stored values are
                    // updated.
                    EventBus.getDefault().postSticky(new BusEvent("UPDATE_PROFILE_DETAILS", "com.rendanix.games.EditProfileActivity"));
                }
                break;
        }

    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Only type 1 is handled here: it ends loading and shows the throwable's message. Type 0
        // and all other values fall back to ApiCallback's failure handling.
        switch (callbackType){
            case 1:
                activity.dismissLoading();
                AIOApplication.showToast(activity.activity, throwable.getMessage());
                break;
            default:
                super.onFailure(call, throwable);
        }

    }


}
