// Stand-in for the ads SDK's default result handler (ads internals are not served): keeps the last
// status it was handed.
package app.auth;

import com.google.android.gms.internal.ads.u3_2;

public class DefaultResultHandler implements ResultHandler {

    public volatile u3_2 lastStatus;

    @Override
    public void handle(u3_2 status) {
        this.lastStatus = status;
    }
}
