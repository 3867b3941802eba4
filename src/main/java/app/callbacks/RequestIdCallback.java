/*
 * Handles the reply to a request-id call made through Retrofit and keeps the result in app storage
 * through AIOApplication.setSecondFingerprintRequestId. A successful reply whose PlayerPublicKey
 * data carries a request id stores that id. A network failure, or a successful reply without an
 * id, stores the string "false" instead. An unsuccessful HTTP status leaves the stored value
 * untouched.
 */
package app.callbacks;

import android.content.Context;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.PlayerPublicKey;
import com.rendanix.games.util.AIOApplication;
import app.errors.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger2;

/**
 * The activity is used only to look up a resource string; the context receives the stored value
 * and any toasts.
 */
public final class RequestIdCallback implements Callback {
    public final AIOActivity activity;
    public final Context context;

    public RequestIdCallback(AIOActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Context context = this.context;
        AIOApplication.setSecondFingerprintRequestId(context, "false");
        // Messages reach the user or the log only when BooleanConstants.DEBUG is set.
        if (BooleanConstants.DEBUG) {
            AIOApplication.showToast(context, th.getMessage());
            Logger2.log("com.rendanix.games.AIOActivity", th.getMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AIOActivity activity = this.activity;
        // A non-2xx status skips every branch, so neither the stored id nor the screen changes.
        if (response.isSuccessful()) {
            PlayerPublicKey playerPublicKey = (PlayerPublicKey) response.body();
            Context context = this.context;
            // A null at any level of body, data or request id is treated as a failed lookup.
            if (playerPublicKey == null || playerPublicKey.getData() == null || playerPublicKey.getData().getRequestId() == null) {
                AIOApplication.setSecondFingerprintRequestId(context, "false");
                // If the parser returns null, the server-not-responding resource text is used
                // instead of a server message.
                AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                if (errorResponse != null) {
                    String mMessage = errorResponse.getmMessage();
                    if (BooleanConstants.DEBUG) {
                        AIOApplication.showToast(context, mMessage);
                    }
                } else {
                    String string = activity.getResources().getString(StringResourceIds.server_not_responding);
                    if (BooleanConstants.DEBUG) {
                        AIOApplication.showToast(context, string);
                    }
                }
            } else {
                AIOApplication.setSecondFingerprintRequestId(context, playerPublicKey.getData().getRequestId());
            }
        }
    }
}
