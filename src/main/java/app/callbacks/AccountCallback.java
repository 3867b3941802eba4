/*
 * Handles the results of three account-screen API calls, chosen by type: 0 for the wallet balance,
 * 1 for profile details, and 2 for a profile-picture upload. Any type other than 0 or 1 takes the
 * upload error branch. A balance success parses six amounts, writes them into the activity's
 * labels and caches the balances through AIOApplication. A profile success stores the details on
 * the activity, loads the avatar, saves the fields, and then posts an UPDATE_PROFILE_DETAILS bus
 * event. An upload success is handled in onResponse and reloads the profile. Every branch writes
 * straight into the public fields and views of the AccountActivity it was built with.
 */
package app.callbacks;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import events.EventParams;
import org.greenrobot.eventbus.EventBus;
import app.errors.ErrorResponseParser;
import app.events.BusEvent;
import app.network.ApiCallback;
import app.startup.AppComponent;

import com.rendanix.games.AccountActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.firebase_auth_api.m8_2;

import retrofit2.Call;
import retrofit2.Response;

public final class AccountCallback extends ApiCallback {
    /**
     * Selects the branch in every override; the constructor sets it once and it never changes.
     */
    public final int type;
    public final AccountActivity activity;

    /**
     * Balance errors are dropped without any message, while profile and upload errors first
     * dismiss the loading indicator and then show a toast.
     */
    @Override
    public final void handleError(Response response) {
        String string;
        switch (this.type) {
            case 0:
                return;
            case 1:
                AccountActivity accountActivity = this.activity;
                accountActivity.dismissLoading();
                // The server's own message takes priority; the profile_update_failed resource is
                // used only when the error body cannot be parsed into an AIOErrorResponse.
                AIOErrorResponse aioErrorResponse = ErrorResponseParser.parse(response);
                if (aioErrorResponse != null) {
                    string = aioErrorResponse.getmMessage();
                } else {
                    string = accountActivity.getResources().getString(StringResourceIds.profile_update_failed);
                }
                AIOApplication.showToast(accountActivity.activity, string);
                break;
            default:
                AccountActivity accountActivity3 = this.activity;
                accountActivity3.dismissLoading();
                new EventParams(5).put("failure", "Profile Pic Updated");
                // Uses the same fallback scheme as type 1, but with upload_image_failed as the
                // default text.
                AIOErrorResponse aioErrorResponse2 = ErrorResponseParser.parse(response);
                if (aioErrorResponse2 != null) {
                    string = aioErrorResponse2.getmMessage();
                } else {
                    string = accountActivity3.getResources().getString(StringResourceIds.upload_image_failed);
                }
                AIOApplication.showToast(accountActivity3.activity, string);

        }
    }

    @Override
    public final void handleSuccess(Response response) {
        switch (this.type) {
            case 0:
                // A response that is not successful leaves every balance label and cached value
                // untouched.
                if (response.isSuccessful()) {
                    JoshFetchBalanceResponseData balanceData = (JoshFetchBalanceResponseData) response.body();
                    String balanceLabel = balanceData.getCurrentBalanceBonusSumAmount();
                    // All six amounts are parsed before any label is set, so a value that is not
                    // numeric throws NumberFormatException and nothing on screen changes.
                    double totalBalance = Double.parseDouble(balanceLabel);
                    String bonusLabel = String.valueOf(balanceData.getmTotalBonus());
                    double totalBonus = Double.parseDouble(bonusLabel);
                    String lockedLabel = balanceData.getLockedBonus();
                    double lockedAmount = Double.parseDouble(lockedLabel);
                    String depositLabel = String.valueOf(balanceData.getmCurrrentBalance());
                    double depositAmount = Double.parseDouble(depositLabel);
                    String winningLabel = String.valueOf(balanceData.getmWinningCash());
                    double winningAmount = Double.parseDouble(winningLabel);
                    String playBonusLabel = String.valueOf(balanceData.getmPlayBonusWagerable());
                    double playBonusAmount = Double.parseDouble(playBonusLabel);


                    // Each label uses the same format resource, with amountFormat applied to the
                    // parsed double as its argument.
                    this.activity.balanceText.setText(this.activity.activity.getResources().getString(StringResourceIds.brazilian_reel_v, this.activity.amountFormat.format(totalBalance)));
                    this.activity.bonusAmountText.setText(this.activity.activity.getResources().getString(StringResourceIds.brazilian_reel_v, this.activity.amountFormat.format(totalBonus)));
                    this.activity.lockedBonusText.setText(this.activity.activity.getResources().getString(StringResourceIds.brazilian_reel_v, this.activity.amountFormat.format(lockedAmount)));


                    this.activity.depositAmountText.setText(this.activity.activity.getResources().getString(StringResourceIds.brazilian_reel_v, this.activity.amountFormat.format(depositAmount)));
                    this.activity.winningAmountText.setText(this.activity.activity.getResources().getString(StringResourceIds.brazilian_reel_v, this.activity.amountFormat.format(winningAmount)));
                    this.activity.playBonusAmountText.setText(this.activity.activity.getResources().getString(StringResourceIds.brazilian_reel_v, this.activity.amountFormat.format(playBonusAmount)));
                    // The cached values are written before cashValue reads the amount back,
                    // so setBalanceAmount must stay ahead of that read.
                    AIOApplication.setCurrentBalance(balanceData.getmCurrentBalanceBonusSum(), this.activity.activity);

                    // Reads the same getter as the first parse, so the cached balance amount is
                    // the raw server string and not the formatted label.
                    balanceLabel = balanceData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(this.activity.activity, balanceLabel);
                    AIOApplication.setBonusBalance(balanceData.getmTotalBonus(), this.activity.activity);
                    AIOApplication.setCashBalance(balanceData.getmTotalCash(), this.activity.activity);
                    this.activity.cashValue.setText(AIOApplication.getBalanceAmount(this.activity.activity));

                }
                return;
            case 1:
                // Upload success never reaches this method, because handleSuccess has no type-2
                // case; onResponse handles it instead.
                AccountActivity accountActivity = this.activity;
                accountActivity.dismissLoading();
                // The body is stored on the activity before anything reads it, since every later
                // step reads through accountActivity.profileDetails.
                accountActivity.profileDetails = (JoshProfileDetailsResponseData) response.body();
                accountActivity.usernameText.setText(accountActivity.profileDetails.getmUserName());
                AppCompatActivity context = accountActivity.activity;
                ImageView imageView = accountActivity.profileImage;
                String imageUrl = accountActivity.profileDetails.getmProfilePicUrl();
                // The image work runs only when m8_2.k0(context) is true; otherwise the ImageView
                // keeps whatever it already shows.
                if (m8_2.k0(context)) {
                    // A null URL with a view present shows the user_default drawable, and a null
                    // view skips image work entirely.
                    if (imageView == null || imageUrl == null) {
                        if (imageView != null) {
                            imageView.setImageDrawable(context.getResources().getDrawable(DrawableRes.user_default));
                        }
                    } else {
                        // Glide shows user_default as the placeholder while the remote picture
                        // loads.
                        Glide.with(context).load(imageUrl).placeholder(context.getResources().getDrawable(DrawableRes.user_default)).into(imageView);
                    }
                }
                String accFirstName = accountActivity.profileDetails.getmFirstName();
                AccountActivity accountActivity3 = accountActivity.accountActivity;
                AppComponent.getInstance(accountActivity3).getClass();
                // First name, email, picture URL and the two verification flags are saved through
                // AppComponent under fixed keys, while username and phone go through
                // AIOApplication.
                AppComponent.saveString("aoi_firstname", accFirstName);
                String accUserName = accountActivity.profileDetails.getmUserName();
                AIOApplication.setUsername(accountActivity.activity, accUserName);
                String accPhoneNumber = accountActivity.profileDetails.getmPhoneNumber();
                AIOApplication.setPhoneNumber(accountActivity.activity, accPhoneNumber);
                String accPrefEmail = accountActivity.profileDetails.getmEmail();
                AppComponent.getInstance(accountActivity.activity).getClass();
                AppComponent.saveString("aoi_email", accPrefEmail);
                String accPrefProfilePic = accountActivity.profileDetails.getmProfilePicUrl();
                AppComponent.getInstance(accountActivity.activity).getClass();
                AppComponent.saveString("aoi_userprofileurl", accPrefProfilePic);
                boolean bankVerified = accountActivity.profileDetails.ismIsBankAcctVerified();
                AppComponent.getInstance(accountActivity.activity).getClass();
                AppComponent.saveBoolean("aoi_isbankaccount_verified", bankVerified);
                boolean kycVerified = accountActivity.profileDetails.ismIsKycVerified();
                AppComponent.getInstance(accountActivity.activity).getClass();
                AppComponent.saveBoolean("aoi_iskyc_verified", kycVerified);
                // Posted only after every field above has been stored.
                EventBus.getDefault().post(new BusEvent("UPDATE_PROFILE_DETAILS", "com.rendanix.games.AccountActivity"));


        }
    }

    /**
     * Types 0 and 1 rely on the base ApiCallback.onResponse; type 2 handles a successful response
     * here itself.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            default:
                super.onResponse(call, response);
                break;
            case 2:
                if (!response.isSuccessful()) { super.onResponse(call, response); break; } // a refused upload goes to handleError's type-2 branch
                AccountActivity accountActivity = this.activity;
                accountActivity.dismissLoading();
                // Reloads the profile after the upload so the screen can pick up the new picture
                // URL.
                accountActivity.loadProfile();
                new EventParams(5).put("success", "Profile Pic Updated");
                break;


        }
    }

    /**
     * The context goes to ApiCallback, while the activity supplies the views and fields this
     * callback writes to.
     */
    public AccountCallback(AccountActivity accountActivity, Context context, int i) {
        super(context, 0);
        this.type = i;
        this.activity = accountActivity;
    }
}
