package app.callbacks;

import android.content.Context;

import e7.FingerprintResponse;
import app.startup.AppComponent;
import kotlin.jvm.functions.Function1;

public final class FingerprintRequestCallback implements Function1 {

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
        AppComponent.getInstance3(this.context);
        // getInstance3 is called only for its side effect; its result is discarded before the
        // static saveString.
        AppComponent.saveString("fingerprint_request_id", requestId);

        return null;
    }
}
