package app.errors;

import android.util.Log;

import com.google.gson.Gson;
import com.rendanix.games.model.AIOErrorResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads the error body of an unsuccessful response as the backend's AIOErrorResponse.
 */
public final class ErrorResponseParser {
    private static final Gson GSON = new Gson();

    private ErrorResponseParser() {
    }

    /**
     * Never returns null: a missing, empty or unreadable body gives an AIOErrorResponse whose
     * fields are all null. The error body can be read only once.
     */
    public static AIOErrorResponse parse(Response<?> response) {
        AIOErrorResponse error = null;
        ResponseBody body = response != null ? response.errorBody() : null;
        if (body != null) {
            try {
                error = GSON.fromJson(body.charStream(), AIOErrorResponse.class);
            } catch (Exception e) {
                Log.w("ErrorResponseParser", "unreadable error body", e);
            }
        }
        return error != null ? error : GSON.fromJson("{}", AIOErrorResponse.class);
    }
}
