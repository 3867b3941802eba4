package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body the backend sends with a non-2xx reply, decoded from the response's error body.
 * Every key is optional, so each getter may return null; callers try getmMessage, getmError and
 * getmErrorString in turn.
 */
public class AIOErrorResponse {

    @SerializedName("message")
    private String mMessage;

    @SerializedName("error")
    private String mError;

    /**
     * Kept as text: the server's codes are compared as strings.
     */
    @SerializedName("errorCode")
    private String mErrorCode;

    @SerializedName("errorString")
    private String mErrorString;

    public String getmMessage() {
        return mMessage;
    }

    public String getmError() {
        return mError;
    }

    public String getmErrorCode() {
        return mErrorCode;
    }

    public String getmErrorString() {
        return mErrorString;
    }
}
