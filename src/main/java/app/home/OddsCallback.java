/*
 * Handles the home screen's network responses, with one class serving four requests chosen by the
 * mode given at construction. Mode 0 refreshes the shared event list and builds the home feed,
 * mode 1 fills the category lists, mode 2 sets up an auto-scrolling event ticker, and any other
 * mode loads a local odds page into the host's web view with the returned token. Errors and
 * failures are also handled per mode, mostly by revealing content or showing a toast.
 */
package app.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiViewAdapter;

import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.PokerGameUrlResponse;
import com.rendanix.games.util.AIOApplication;

import app.errors.ErrorResponseParser;

import java.util.Collection;
import java.util.List;

import app.network.ApiCallback;

import app.callbacks.ColorIds;
import app.callbacks.StringResourceIds;

import retrofit2.Call;
import retrofit2.Response;

public final class OddsCallback extends ApiCallback {
    public final int mode;
    public final HomeFragment2 host;

    public OddsCallback(HomeFragment2 host, Context context, int mode) {
        super(context, 0);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onSuccess(Response response) {
        switch (mode) {
            case 0:
                if (response.isSuccessful()) {
                    // Clearing first replaces the app-wide list rather than appending duplicates
                    // when the request repeats.
                    AIOApplication.eventList.clear();
                    AIOApplication.eventList.addAll((List) response.body());
                    host.populateHome((List) response.body());
                    return;
                }
                break;
            case 1:
                if (response.isSuccessful()) {
                    // Content is revealed before the adapter is notified; unlike mode 0, these
                    // lists are appended to, so a second successful call adds the same items
                    // again.
                    HomeFragment2.showContent(host);
                    host.CategoryItems.addAll((Collection) response.body());
                    host.categoryData.addAll((Collection) response.body());
                    host.categoryAdapter.notifyDataSetChanged();
                    return;
                }
                break;
            case 2:
                // Returns quietly on an unsuccessful response; an empty body also leaves the
                // previous ticker and cached items untouched.
                if (!response.isSuccessful()) return;
                List list = (List) response.body();
                if (list.size() > 0) {
                    host.cachedItems.clear();
                    host.cachedItems.addAll((Collection) response.body());
                    if (host.cachedItems.size() > 0) {
                        host.eventTickerList.setVisibility(View.VISIBLE);
                        host.sliderAdapter = new MultiViewAdapter(host.context, host.cachedItems, 2, 0);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(host.context, LinearLayoutManager.HORIZONTAL, false);
                        int infiniteScrollPosition = 0;
                        host.eventTickerList.setLayoutManager(layoutManager);
                        host.eventTickerList.setAdapter(host.sliderAdapter);
                        try {
                            // Start near the middle, aligned to the first item, so the list can scroll both ways
                            infiniteScrollPosition = (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % host.cachedItems.size());
                            // With 4 items, 1073741823 minus its remainder 3 gives 1073741820, a
                            // multiple of 4, so the start position modulo the item count is 0.
                            host.eventTickerList.scrollToPosition(infiniteScrollPosition);
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The one-element array is shared by the touch listener, which writes
                            // it, and the runnable posted here, so both see the same pressed flag.
                            boolean[] isPressed = {false};
                            handler.post(new android.support.v4.media.RepeatingRunnable(this, isPressed, handler, 10));
                            // The touch listener returns false, so taps and drags still reach the
                            // list.
                            host.eventTickerList.setOnTouchListener(new PressHoldTouchListener(isPressed));
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            default:
                if (response.isSuccessful()) {
                    PokerGameUrlResponse urlResponse1 = (PokerGameUrlResponse) response.body();
                    if (urlResponse1 != null) {
                        // A null or empty token stops here with a toast, before any web view
                        // setting is changed.
                        if (urlResponse1.getToken() == null || urlResponse1.getToken().isEmpty()) {
                            AIOApplication.showToast(host.context, host.context.getString(StringResourceIds.url_null_empty));
                            return;
                        }

                        String token = urlResponse1.getToken();
                        host.betbyWebView.setBackgroundColor(host.context.getResources().getColor(ColorIds.black));
                        host.betbyWebView.getSettings().setJavaScriptEnabled(true);
                        host.betbyWebView.getSettings().setAllowFileAccess(true);
                        host.betbyWebView.getSettings().setAllowContentAccess(true);
                        host.betbyWebView.getSettings().setDomStorageEnabled(true);
                        host.betbyWebView.getSettings().setDatabaseEnabled(true);
                        // The bridge is exposed to page scripts as Android; the script injected by
                        // OddsWebViewClient calls its receiveMessage.
                        host.betbyWebView.addJavascriptInterface(new WebBridge(), "Android");
                        // The client gets the token so it can hand it to the page once loading
                        // finishes.
                        host.betbyWebView.setWebViewClient(new OddsWebViewClient(host, token));
                        host.betbyWebView.loadUrl("file:///android_asset/odds.html");
                    } else {
                        AIOApplication.showToast(host.context, host.context.getResources().getString(StringResourceIds.something_went_wromg));
                    }
                }
        }
    }

    @Override
    public void onError(Response response) {
        // Mode 0 ignores errors and mode 2 returns at once, so only mode 1 and the default react.
        switch (mode) {
            case 0:
                break;
            case 1:
                HomeFragment2.showContent(host);
                break;
            case 2:
                return;
            default:
                if (response != null) {
                    // A 403 shows a state-restriction toast, and then the parsed or fallback
                    // message is shown as well, so the user can see two toasts.
                    if (response.code() == 403)
                        AIOApplication.showToast(host.context, host.context.getString(StringResourceIds.state_restriction_contact_support));
                }
                AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                // Falls back to the server-not-responding string when the parser returns null.
                String toastMsg = (errorResponse != null) ? errorResponse.getmMessage() : host.context.getResources().getString(StringResourceIds.server_not_responding);
                AIOApplication.showToast(host.context, toastMsg);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                break;
            case 1:
                HomeFragment2.showContent(host);
                break;
            case 2:
                super.onFailure(call, t);
                break;
            default:
                AIOApplication.showToast(host.context, host.context.getResources().getString(StringResourceIds.server_not_responding_title));
        }
    }
}
