/*
 * Handles the reply to the profile update that follows a verified code, for phone in mode 0 and
 * e-mail otherwise. A successful reply closes the dialog, notifies the dialog's listener and
 * stores the new contact locally. A failed phone update shows its error inside the dialog for
 * another try, while a failed e-mail update just closes it.
 */
package app.startup;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;

import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.util.AIOApplication;

import app.network.ApiCallback;
import app.errors.ErrorResponseParser;

import retrofit2.Call;
import retrofit2.Response;

import app.callbacks.StringResourceIds;

// Mode 0 handles the phone update, any other mode the e-mail update.
public final class UpdateContactCallback extends ApiCallback {
    public final int mode;
    public final OtpVerifyDialog form;

    @Override
    public final void onSuccess(Response response) {
        switch (mode) {
            case 0:
                AIOApplication.dismissProgressDialog();
                // The progress dialog is removed first, whatever the outcome. A reply that isn't
                // successful leaves the verify dialog as it is.
                if (response.isSuccessful()) {
                    Dialog dlg = form.dialog;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                    // The listener runs after the dialog is dismissed and before the contact is
                    // saved.
                    if (form.listener != null) {
                        form.listener.onVerified();
                    }
                    AIOApplication.showToast(form.activity, form.activity.getResources().getString(StringResourceIds.mobile_verified_successfully));
                    // The verified number is saved only after a successful update, using the
                    // contact the dialog holds.
                    AIOApplication.setPhoneNumber(form.activity, form.contact);
                }
                break;
            default:
                if (response.isSuccessful()) {
                    AIOApplication.dismissProgressDialog();
                    Dialog dlg = form.dialog;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                    if (form.listener != null) {
                        form.listener.onVerified();
                    }
                    AIOApplication.showToast(form.activity, form.activity.getResources().getString(StringResourceIds.email_verified_successfully));
                    // getInstance3 is called before the static saveString that stores the e-mail
                    // under "aoi_email".
                    AppComponent.getInstance3(form.activity);
                    AppComponent.saveString("aoi_email", form.contact);
                }
                break;
        }
    }

    @Override
    public final void onError(Response response) {
        switch (mode) {
            case 0:
                AIOApplication.dismissProgressDialog();
                AIOErrorResponse resp = ErrorResponseParser.parse(response);
                // Prefers the server's message. A missing body, or a null or empty message, falls
                // back to the generic server text.
                String msg = resp != null && resp.getmMessage() != null && !resp.getmMessage().isEmpty()
                        ? resp.getmMessage()
                        : form.activity.getResources().getString(StringResourceIds.server_not_responding);
                form.errorText.setVisibility(View.VISIBLE);
                form.errorText.setText(msg);
                break;
            default:
                AIOApplication.dismissProgressDialog();
                // The e-mail error path closes the dialog without showing any message.
                Dialog dlgg = form.dialog;
                if (dlgg != null) {
                    dlgg.dismiss();
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable response) {
        switch (mode) {
            case 0:
                AIOApplication.dismissProgressDialog();
                form.errorText.setVisibility(View.VISIBLE);
                form.errorText.setText(form.activity.getResources().getString(StringResourceIds.server_not_responding));
                break;
            default:
                // A failed e-mail update only removes the progress dialog; the verify dialog stays
                // open.
                AIOApplication.dismissProgressDialog();
                break;
        }
    }

    public UpdateContactCallback(OtpVerifyDialog form, Activity act, int mode) {
        super(act, 0);
        this.mode = mode;
        this.form = form;
    }
}
