package app.network;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.util.AIOApplication;

import app.callbacks.StringResourceIds;
import app.errors.ErrorResponseParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's Retrofit callbacks. onResponse sends a 2xx response to the success hook and
 * any other response to the error hook. Subclasses name their hooks differently, so each hook
 * name below passes the response on to the next one until it reaches the name a subclass
 * overrides: success goes onSuccess, onSuccessResponse, handleSuccess, handleResponse; errors go
 * onError, onUnsuccessful, onErrorResponse, handleErrorResponse, handleFailure, handleError.
 * A subclass overrides one name of each chain.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ApiCallback implements Callback {
    public static final String TAG = "ApiCallback";
    /** The context used for the default messages. */
    public final Context context;
    /**
     * 0: the default hooks show their message as a toast; 1: the screen shows its own messages,
     * so the defaults only log.
     */
    public final int messageMode;

    public ApiCallback(Context context, int messageMode) {
        this.context = context;
        this.messageMode = messageMode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            onError(response);
        }
    }

    /**
     * Network or conversion failure: closes the shared progress dialog and reports that the
     * server is not responding.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        Log.w(TAG, "request failed: " + (call != null ? call.request().url() : ""), t);
        AIOApplication.dismissProgressDialog();
        if (context != null) {
            showDefaultMessage(context.getString(StringResourceIds.server_not_responding));
        }
    }

    public void onSuccess(Response<?> response) {
        onSuccessResponse(response);
    }

    public void onSuccessResponse(Response<?> response) {
        handleSuccess(response);
    }

    public void handleSuccess(Response<?> response) {
        handleResponse(response);
    }

    public void handleResponse(Response<?> response) {
        Log.d(TAG, "unhandled success " + response.code());
    }

    public void onError(Response<?> response) {
        onUnsuccessful(response);
    }

    public void onUnsuccessful(Response<?> response) {
        onErrorResponse(response);
    }

    public void onErrorResponse(Response<?> response) {
        handleErrorResponse(response);
    }

    public void handleErrorResponse(Response<?> response) {
        handleFailure(response);
    }

    public void handleFailure(Response<?> response) {
        handleError(response);
    }

    /**
     * Last error hook: shows the server's message, or its error text, or a generic message.
     */
    public void handleError(Response<?> response) {
        AIOApplication.dismissProgressDialog();
        String message = null;
        if (response != null) {
            AIOErrorResponse error = ErrorResponseParser.parse(response);
            if (error.getmMessage() != null) {
                message = error.getmMessage();
            } else if (error.getmError() != null) {
                message = error.getmError();
            }
            Log.d(TAG, "error " + response.code() + ": " + message);
        }
        if (context != null) {
            showDefaultMessage(message != null ? message : context.getString(StringResourceIds.something_went_wrong));
        }
    }

    public final void showDefaultMessage(String message) {
        if (messageMode != 0) {
            Log.d(TAG, message);
        } else if (context instanceof Activity && !((Activity) context).isFinishing()) {
            AIOApplication.showToast(context, message);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
