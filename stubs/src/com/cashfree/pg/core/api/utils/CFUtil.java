// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.utils.CFUtil (SDK not served):
// error-response helpers and the request id sent with SDK requests.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.api.state.TxnState;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class CFUtil {
    private CFUtil() {
    }

    /** An error object: status FAILED, the message, code and type "request_failed". */
    public static JSONObject getFailedResponse(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", TxnState.FAILED.name());
            json.put("message", message);
            json.put("code", "request_failed");
            json.put("type", "request_failed");
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("status", TxnState.FAILED.name()), error.optString("message"),
                error.optString("code"), error.optString("type"));
    }

    /** A request id fixed by the session token and environment. */
    public static String getRequestId(String token, String environment) {
        return UUID.nameUUIDFromBytes((environment + ":" + token).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
