// Stand-in for an ads SDK result handler interface (ads internals are not served).
package app.auth;

import com.google.android.gms.internal.ads.u3_2;

public interface ResultHandler {

    void handle(u3_2 status);
}
