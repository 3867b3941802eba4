package app.callbacks;

import android.content.Context;

import e7.FingerprintResponse;
import app.startup.PrefManager;
import xf.Listener;

public final class FingerprintRequestCallback implements Listener {

    public final Context context;

    public FingerprintRequestCallback(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        // Any input other than a FingerprintResponse throws ClassCastException here.
        FingerprintResponse fingerprintResponse = (FingerprintResponse) o;
        String requestId = fingerprintResponse.requestId;

        // storing the request id for further use
        PrefManager.getInstance(this.context);
        // getInstance is called only for its side effect; its result is discarded before the
        // static putString.
        PrefManager.putString("fingerprint_request_id", requestId);

        return null;
    }
}
