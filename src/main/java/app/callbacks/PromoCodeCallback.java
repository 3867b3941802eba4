/*
 * Turns the promo code API result into SignUpActivity state. A successful response with a non-zero
 * bonus stores the response and locks the apply button as applied. Anything else shows an invalid
 * coupon message, with the server's text appended when present.
 */
package app.callbacks;

import com.rendanix.games.SignUpActivity;
import com.rendanix.games.model.AIOApplyPromoCodeResponse;
import com.rendanix.games.model.AIOErrorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.hbb20.CountryCodePicker;
import app.errors.ErrorResponseParser;

/**
 * Result of the promo code check on the sign-up screen; every path hides the loading state and
 * sets isCouponApplied. Also the country picker's listener: a new country re-checks the phone
 * number, so the continue and login buttons follow it.
 */
public final class PromoCodeCallback implements Callback<AIOApplyPromoCodeResponse>, CountryCodePicker.OnCountryChangeListener {
    public final SignUpActivity activity;
    public PromoCodeCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AIOApplyPromoCodeResponse> call, Response<AIOApplyPromoCodeResponse> response) {
        SignUpActivity activityContext = activity.activityContext;
        activity.dismissLoading();
        AIOErrorResponse errorResponse = null;

        // All three must hold: a 2xx status, a body, and getmBonus not equal to 0.0. A 200 with a
        // zero bonus therefore counts as invalid.
        if (response.isSuccessful() && response.body() != null && response.body().getmBonus() != 0.0) {
            activity.promoCodeResponse = response.body();
            activity.isCouponApplied = true;
            activity.applyCouponButton.setText(activity.getString(StringResourceIds.applied));
            activity.applyCouponButton.setEnabled(false);

            // Coupon validated successfully
            String message = activity.getString(StringResourceIds.coupon_valid) + ". " +
                    activity.getString(StringResourceIds.get_bonus_from_promocode,
                            String.valueOf(activity.promoCodeResponse.getmSignupBonus()));
            // The message quotes getmSignupBonus, not the getmBonus value tested above.
            activity.showCouponMessage(message, true);
            return;
        }

        activity.isCouponApplied = false;

        // The error body is parsed only for non-2xx responses, so a 200 with a zero bonus or no
        // body gets the bare invalid_coupon text.
        if (!response.isSuccessful()) {
            errorResponse = ErrorResponseParser.parse(response);
        }

        String message = activity.getString(StringResourceIds.invalid_coupon);

        if (errorResponse != null && errorResponse.getmMessage() != null && !errorResponse.getmMessage().isEmpty()) {
            // For example, a parsed message Expired produces the invalid_coupon text, a space,
            // then Expired.
            message = new StringBuilder(message).append(" ").append(errorResponse.getmMessage()).toString();
        }
        activity.showCouponMessage(message, false);
    }


    @Override
    public void onFailure(Call<AIOApplyPromoCodeResponse> call, Throwable t) {
        SignUpActivity activityContext = activity.activityContext;
        activity.dismissLoading();

        // A transport failure also resets isCouponApplied and shows only invalid_coupon, with no
        // server detail.
        activity.isCouponApplied = false;
        activity.showCouponMessage(activity.getString(StringResourceIds.invalid_coupon), false);
    }

    @Override
    public void onCountrySelected() {
        activity.updateContinueButtonState();
    }
}
