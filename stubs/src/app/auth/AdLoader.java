// Stand-in for the Google Mobile Ads SDK's search-ad web-view loader (AdLoader in the app; the SDK
// is not served): the web view's context, the ad listener, the signal engine (uriProcessor, and
// engine once engineFuture delivers it), the ad query (queryInfo: a = publisher id, b = parameters,
// c = query), the base URL ads load from, and the height the ad asked for.
package app.auth;

import android.content.Context;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.sh;
import com.google.firebase.messaging.r_2;

import java.util.concurrent.Future;

public class AdLoader {
    /** Listener of the ad's events: J = no ad or a failed load (with a code), U = opened, Y = resized. */
    public interface Listener {
        void J(int errorCode) throws RemoteException;

        void U() throws RemoteException;

        void Y() throws RemoteException;
    }

    public final Context context;
    public final r_2 queryInfo;
    public final Future<sh> engineFuture;
    public Listener listener;
    /** The web view the ad loads in. */
    public WebView webView;
    public sh uriProcessor;
    public sh engine;
    private final String baseUrl;
    private int height;

    public AdLoader(Context context, String baseUrl, r_2 queryInfo, Future<sh> engineFuture) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.queryInfo = queryInfo;
        this.engineFuture = engineFuture;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
