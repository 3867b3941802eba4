package androidx.appcompat.widget;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.UpdateAppActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.AIOUpdateDetailsResponse;
import com.rendanix.games.util.AIOApplication;

import app.errors.ErrorResponseParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's request callbacks with up to seven values, one per kind a.
 * 1: the update check after a login (b the calling AIOActivity, c the activity to start from,
 * d promo code, e country code, r phone number, s the screen it came from, t the screen name):
 * a newer server version opens the update screen, anything else goes on to the lobby.
 * 2: a manual, UPI or crypto deposit raised (b DepositActivityNew, c deposit type, d amount text,
 * e crypto amount, r reference number, s gateway code, t offer code): success step 7, or 11 for
 * crypto; the failure step with the server's reason.
 */
public final class MultiValueCallback implements Callback {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object r;
    public final Object s;
    public final Object t;

    public MultiValueCallback(Object b, Object c, Object d, Object e, Object r, Object s, Object t, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.a) {
            case 1: {
                AIOActivity caller = (AIOActivity) this.b;
                AIOActivity activity = (AIOActivity) this.c;
                caller.dismissLoading();
                if (response.isSuccessful() && response.body() != null) {
                    AIOUpdateDetailsResponse details = (AIOUpdateDetailsResponse) response.body();
                    int versionCode = 0;
                    try {
                        versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException ex) {
                        ex.printStackTrace();
                    }
                    // Only a strictly greater server version forces the update, as on the splash.
                    if (details.getmVersionId() > versionCode) {
                        Intent intent = new Intent(activity, UpdateAppActivity.class);
                        intent.putExtra("app_update_url", details.getmAPKPath());
                        intent.putExtra("app_update_version", details.getmVersionId());
                        intent.putExtra("intent_from_activiy", (String) this.s);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                } else {
                    Log.d("com.rendanix.games.AIOActivity", "checkForUpdates UnSuccessfull - " + response.code());
                }
                login();
                return;
            }
            default: {
                DepositActivityNew activity = (DepositActivityNew) this.b;
                AIOApplication.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // "000" records the deposit as raised and shows the success step.
                    activity.trackDepositResult("000", (String) this.r, (String) this.d, (String) this.s);
                    if ("crypto-manual-dep".equals(this.c)) {
                        // A crypto transfer has its own success step (11) with what was sent.
                        activity.showStep(11);
                        activity.pgValueText.setText((String) this.s);
                        activity.amountInrValueText.setText("R$ " + this.d);
                        activity.amountCryptoText.setText(activity.getString(app.callbacks.StringResourceIds.deposit_amount_in, activity.bankDetails.getBankName()));
                        activity.amountCryptoValueText.setText((String) this.e);
                        activity.cryptoHashValueText.setText((String) this.r);
                    }
                    return;
                }
                AIOErrorResponse error = ErrorResponseParser.parse(response);
                String message = error.getmMessage() != null ? error.getmMessage() : "";
                DepositActivityNew.trackFailedDeposit(activity, (String) this.d, (String) this.r, message);
                DepositActivityNew.showFailureScreen(activity, (String) this.d, message);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.a) {
            case 1:
                ((AIOActivity) this.b).dismissLoading();
                Log.d("com.rendanix.games.AIOActivity", "checkForUpdates Failure - " + th.getLocalizedMessage());
                // The check is advisory: without an answer the login still goes on.
                login();
                return;
            default: {
                DepositActivityNew activity = (DepositActivityNew) this.b;
                AIOApplication.dismissProgressDialog();
                DepositActivityNew.trackFailedDeposit(activity, (String) this.d, (String) this.r, th.getLocalizedMessage());
                DepositActivityNew.showFailureScreen(activity, (String) this.d, "");
                return;
            }
        }
    }

    private void login() {
        AIOActivity activity = (AIOActivity) this.c;
        AIOActivity.onLoginSuccess(activity, activity, (String) this.d, (String) this.e, (String) this.r, (String) this.s, (String) this.t);
    }
}
