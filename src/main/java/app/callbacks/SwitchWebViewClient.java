/*
 * Supplies one WebViewClient to several web screens: kind, fixed at construction, picks the branch
 * each callback runs, and target is cast to the screen that branch expects. Page-finish callbacks
 * hide loaders or progress dialogs. Page-start callbacks inject a script that forwards window
 * message events to a JavaScript object named Android. URL checks hand certain schemes and
 * addresses to external apps, another screen or an ad loader. Error callbacks show toasts, log
 * failing URLs or switch a game screen into its error bar. A kind with no branch in a callback
 * gets the plain WebViewClient behaviour, so kind 6, for example, changes only link handling.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.rendanix.games.DecimalSportsbookActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.DepositFlowActivity;
import com.rendanix.games.JSWebViewActivity;
import com.rendanix.games.LeaderboardWebviewActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.PokerGameWebviewActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.zzcj;

import app.home.GameWebviewFragment;
import app.auth.AdLoader;
import logging.Logger2;
import events.EventParams;
import pages.PageLoadTracker;
import handlers.UiRunnable;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;

// One client shared by several screens; kind selects which screen's behaviour applies.
public final class SwitchWebViewClient extends WebViewClient {
    /**
     * Screen or helper that owns the WebView, cast in each branch to the type its kind needs; a
     * mismatch throws ClassCastException on the first callback that casts it.
     */
    public final Object target;
    /**
     * Branch selector shared by every callback; unmatched values fall through to the WebViewClient
     * defaults.
     */
    public final int kind;

    public SwitchWebViewClient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (kind) {
            case 0:
                DecimalSportsbookActivity activity0 = (DecimalSportsbookActivity)target;
                activity0.loaderLayout.setVisibility(View.GONE);
                activity0.timeoutHandler.cancel();
                break;
            case 1:
                DepositActivityNew activity1 = (DepositActivityNew)target;
                DepositActivityNew act = activity1.activity;
                activity1.dismissLoading();
                break;
            case 2:
                DepositFlowActivity activity2 = ((DepositFlowActivity) target).activity;
                // Kind 2 only closes the app-wide progress dialog here; onPageStarted does the
                // same, so the dialog is already gone once navigation begins.
                AIOApplication.dismissProgressDialog();
                break;
            case 3:
                ((JSWebViewActivity) target).dismissLoading();
                break;
            case 4:
                // The page has finished, so the loader is hidden whatever the reported progress.
                LeaderboardWebviewActivity activity4 = (LeaderboardWebviewActivity) target;
                activity4.loaderLayout.setVisibility(View.INVISIBLE);
                activity4.webView.setVisibility(View.VISIBLE);
                break;
            case 5:
                PokerGameWebviewActivity activity5 = (PokerGameWebviewActivity) target;
                // After a load, the poker screen hides its loader and sets the header colour as
                // the WebView background.
                activity5.loader.setVisibility(View.INVISIBLE);
                activity5.webView.setBackgroundColor(activity5.host.getResources().getColor(ColorIds.col_header));
                // The error bar, made of the top bar and tooltip, is hidden only while
                // isSubscribed is false. The error callbacks set it to true, so the bar stays up
                // when a failed page still reports finished.
                if(!activity5.isSubscribed && activity5.topBar.getVisibility() == View.VISIBLE) {
                    activity5.topBar.setVisibility(View.GONE);
                    activity5.tooltipView.setVisibility(View.GONE);
                }
                break;
            case 9:
                PageLoadTracker p = (PageLoadTracker) target;
                // Runs only when an expected URL is set. A finished url that differs from
                // expectedUrl in any character, even a trailing slash, posts UiRunnable kind 6; an
                // exact match or an empty expectedUrl posts nothing.
                if (!TextUtils.isEmpty((String) p.expectedUrl)) {
                    boolean matches = url.equals(p.expectedUrl);
                    if (!matches) {
                        Activity activity9 = (Activity) p.activity;
                        // runOnUiThread runs the runnable at once when already on the UI thread
                        // and posts it otherwise.
                        activity9.runOnUiThread(new UiRunnable(this, 6));
                    }
                }

                super.onPageFinished(webView, url);
                break;
            case 7:
                GameWebviewFragment activity7 = (GameWebviewFragment) target;
                // The game fragment hides its loader but leaves the WebView's visibility
                // unchanged.
                activity7.loaderLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (kind) {
            case 1:
                DepositActivityNew activity1 = (DepositActivityNew)target;
                // Injects a script that listens for window message events and passes each event's
                // data to Android.receiveMessage, so it relies on a JavaScript interface named
                // Android on this WebView.
                activity1.paymentWebView.loadUrl("javascript:(function() {function receiveMessage(event) {\n" +
                        "Android.receiveMessage(event.data);\n" +
                        "}window.addEventListener(\"message\", receiveMessage, false);})()");
                break;
            case 9:
                // Kind 9 calls the default, then falls through into the break of kind 7; kinds 7
                // and 0 do nothing when a page starts.
                super.onPageStarted(webView, str, bitmap);
            case 7:
                break;
            case 0:
                break;
            case 2:
                DepositFlowActivity activity2 = ((DepositFlowActivity) target).activity;
                // Closes the progress dialog as soon as the page starts, not only when it
                // finishes.
                AIOApplication.dismissProgressDialog();
                break;
            case 4:
                LeaderboardWebviewActivity activity4 = (LeaderboardWebviewActivity) target;
                // Same message-forwarding script as kind 1, run on the leaderboard WebView.
                activity4.webView.loadUrl("javascript:(function() {function receiveMessage(event) {\n" +
                        "Android.receiveMessage(event.data);\n" +
                        "}window.addEventListener(\"message\", receiveMessage, false);})()");
                break;
            case 5:
                PokerGameWebviewActivity activity5 = (PokerGameWebviewActivity) target;
                // Same script again, for the poker screen's WebView.
                activity5.webView.loadUrl("javascript:(function() {function receiveMessage(event) {\n" +
                        "Android.receiveMessage(event.data);\n" +
                        "}window.addEventListener(\"message\", receiveMessage, false);})()");
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true tells the WebView the URL is handled here and must not be loaded; false
        // lets the WebView load it itself.
        boolean matches;
        switch (kind) {
            case 3:
                // Only tel:, whatsapp: and tg: links count as external; such a link becomes an
                // ACTION_VIEW intent for whichever app handles the scheme.
                matches = !url.startsWith("tel:") && !url.startsWith("whatsapp:") && !url.startsWith("tg:") ? false : true;

                if (matches) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));

                    // Any launch failure, such as no app for the scheme, is swallowed, and true is
                    // still returned, so the WebView never tries to load these schemes.
                    try {
                        JSWebViewActivity activity3 = (JSWebViewActivity) target;
                        activity3.startActivity(i);
                    } catch (Exception e) {
                    }
                    return true;
                }
                return false;
            case 1:
                Log.d("MyGamewebview", url);

                DepositActivityNew activity = (DepositActivityNew)target;
                activity.getClass();
                // The URL is split at the first '?'. A URL with path /user/transaction-status
                // followed by a query yields the path "user/transaction-status" once the leading
                // slash is removed.
                String onlyUrlPortion = "";
                String onlyQueryParams = "";
                if (url.contains("?")) {
                    onlyUrlPortion = url.split("[?]", -1)[0];

                    onlyQueryParams = url.split("[?]", -1)[1];
                }
                Log.d("Testing", "" + onlyUrlPortion);
                String path = "";
                // A URL without '?' leaves onlyUrlPortion empty, so new URL throws, the exception
                // is swallowed and path stays empty, which sends the URL to the scheme check
                // below.
                try {
                    path = new URL(onlyUrlPortion).getPath();
                    path = path.replaceFirst("/", "");
                    Log.d("Testing", " path :" + path);

                } catch (final Exception e) {
                }

                // On the transaction-status path the query is parsed, the result reported and the
                // web view reset, and false is returned.
                if (path.equalsIgnoreCase("user/transaction-status")
                        || path.equalsIgnoreCase("https://www.payments.example/user/transaction-status")) {

                    try {
                        // parseQueryParams receives the full url, not only the query part. A
                        // decoding error is only logged, and then trackDepositResult and
                        // resetWebView are skipped.
                        HashMap<String, String> params = activity.parseQueryParams(url);
                        String responseCode = params.get("responseCode");
                        String transactionID = params.get("transactionId");
                        String amount = params.get("amount");
                        String paymentMode = params.get("paymentMode");
                        String paymentChannel = params.get("paymentChannel");
                        activity.trackDepositResult(responseCode, transactionID, amount, paymentChannel);
                        activity.resetWebView();
                    } catch (UnsupportedEncodingException e) {
                        Log.e("Error", e.getMessage());
                    }
                } else {
                    // Any scheme other than http: or https: goes to another app when one resolves
                    // the intent; true is returned even when none does, so the WebView never loads
                    // it.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            case 4:
                Log.d("Leaderboardwebview", url);
                LeaderboardWebviewActivity activity4 = (LeaderboardWebviewActivity) target;
                activity4.getClass();
                return false;
            case 5:
                Log.d("MyGamewebview", url);
                PokerGameWebviewActivity activity5 = (PokerGameWebviewActivity) target;
                // A URL starting with the casino prefix finishes the poker screen, yet false is
                // still returned, so the WebView starts loading it while the activity closes.
                if(url != null && url.startsWith("https://casino.example/")) {
                    activity5.finish();
                }
                PokerGameWebviewActivity act5 = (PokerGameWebviewActivity) target;
                act5.getClass();
                return false;
            case 6:
                // Kind 6 loads every URL into this same WebView itself and returns true, so links
                // stay in this view.
                webView.loadUrl(url);
                return true;
            case 0:
                Log.d("MyGamewebview", url);

                // URLs with the sportsbook prefix are blocked, since true means nothing loads; all
                // others, and a null url, return false and load normally.
                matches = (url != null)
                        && (url.startsWith("https://sportsbook.example/")
                        || url.startsWith("https://sportsbook.example/")
                        || url.startsWith("https://sportsbook.example/"));

                if (matches) {
                    return true;
                } else {
                    DecimalSportsbookActivity activity8 = (DecimalSportsbookActivity) target;
                    activity8.getClass();
                    return false;
                }
            case 2:
                return false;
            case 7:
                Log.d("MyGamewebview", url);

                GameWebviewFragment gameWebviewFragment = (GameWebviewFragment) target;
                // Only an exact, case-insensitive match on the promotion address jumps to the
                // lobby; the session code and the lobby_navigate_to_page extra are both set to 4.
                if(url!= null && url.equalsIgnoreCase("https://lobby.example/promotion")){
                    AIOApplication.sessionCode = 4;
                    Intent i = new Intent(gameWebviewFragment.context, WDLobbyActivity.class);
                    i.putExtra("lobby_navigate_to_page", 4);
                    i.putExtra("is_coming_from_deeplinking", true);
                    // NEW_TASK lets the launch work from a non-activity context, and CLEAR_TOP
                    // brings back an existing lobby instance by finishing the activities above it.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AIOApplication.launchActivity(gameWebviewFragment.context, i);
                    return true;
                }

                gameWebviewFragment.getClass();
                return false;
            case 8:
                AdLoader loader = (AdLoader) target;
                // URLs under the loader's own base load in the WebView. The rest are compared
                // against three prefixes read through wk.a().f.a with an.s2, an.t2 and an.u2.
                if (url.startsWith(loader.getBaseUrl())) {
                    return false;
                }

                // Height starts at 0 and changes only on the an.u2 branch, so the an.s2 and an.t2
                // branches end by calling setHeight(0).
                int i = 0;

                if (url.startsWith((String) wk.a().f.a(an.s2))) {
                    try {
                        if (loader.listener != null) {
                            // A RemoteException from the listener, here and in the branches below,
                            // is logged and swallowed, so URL handling carries on.
                            loader.listener.J(3);
                        }
                    } catch (RemoteException e) {
                        p8_2.q0("#007 Could not call remote method.", e);
                    }
                } else {
                    if (url.startsWith((String) wk.a().f.a(an.t2))) {
                        try {
                            if (loader.listener != null) {
                                loader.listener.J(0);
                            }
                        } catch (RemoteException e2) {
                            p8_2.q0("#007 Could not call remote method.", e2);
                        }
                    } else {
                        if (!url.startsWith((String) wk.a().f.a(an.u2))) {
                            if (url.startsWith("gmsg://")) {
                                return true;
                            }
                            try {
                                if (loader.listener != null) {
                                    loader.listener.U();
                                }
                            } catch (RemoteException e22) {
                                p8_2.q0("#007 Could not call remote method.", e22);
                            }
                            Context context = loader.context;
                            // When a uriProcessor is set, the URL is rewritten through it before
                            // launch; if that throws zzcj, the original URL is kept.
                            if (loader.uriProcessor != null) {
                                try {
                                    url = loader.uriProcessor.a(Uri.parse(url), context, null, null).toString();
                                } catch (zzcj e3) {
                                    p8_2.k0("Unable to process ad data", e3);
                                }
                            }
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(Uri.parse(url));
                            // This path returns true before setHeight is reached, leaving the
                            // loader's height as it was.
                            context.startActivity(intent2);
                            return true;
                        }
                        try {
                            if (loader.listener != null) {
                                loader.listener.Y();
                            }
                        } catch (RemoteException e4) {
                            p8_2.q0("#007 Could not call remote method.", e4);
                        }
                        // Height comes in as a query parameter and is converted for the device.
                        String queryParameter = Uri.parse(url).getQueryParameter("height");
                        // Example: height=250 passes 250 to t5_2.b and keeps its result; a
                        // missing, empty or non-numeric value such as "abc" leaves the height at
                        // 0.
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                wk.b();
                                i = t5_2.b(loader.context, Integer.parseInt(queryParameter));
                            } catch (NumberFormatException e5) {
                            }
                        }
                    }
                }
                loader.setHeight(i);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }

    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // Four-argument error callback: i is the error code, str the description and str2 the
        // failing URL.
        switch (kind) {
            case 0:
                // Kind 0 shows a fixed connectivity message instead of the error description.
                Toast.makeText(((DecimalSportsbookActivity) target).activity, "Looks like something is wrong..check your internet or try again later..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                DepositActivityNew activity1 = (DepositActivityNew)target;
                // Kinds 1 to 3 toast the WebView's own error description, and kinds 2 and 3 also
                // log the failing URL under a class name.
                AIOApplication.showToast(activity1.activity, str);
                break;
            case 2:
                Logger2.log(MainActivity.class.getName(), str2);
                DepositFlowActivity activity2 = (DepositFlowActivity) target;
                AIOApplication.showToast(activity2.activity, str);
                break;
            case 3:
                Logger2.log(JSWebViewActivity.class.getName(), str2);
                JSWebViewActivity activity3 = (JSWebViewActivity) target;
                AIOApplication.showToast(activity3, str);
                break;
            case 4:
                break;
            case 5:
                PokerGameWebviewActivity activity5 = (PokerGameWebviewActivity) target;
                activity5.topBar.setVisibility(View.VISIBLE);
                activity5.tooltipView.setVisibility(View.VISIBLE);
                activity5.gameNameView.setText(activity5.getString(StringResourceIds.something_wrong_internet_try_later));
                // Setting isSubscribed makes onPageFinished keep the error bar visible; the loader
                // is hidden and the background recoloured just as after a normal finish.
                activity5.isSubscribed = true;
                activity5.loader.setVisibility(View.INVISIBLE);
                activity5.webView.setBackgroundColor(activity5.host.getResources().getColor(ColorIds.col_header));
                break;
            case 7:
                GameWebviewFragment gameWebviewFragment = (GameWebviewFragment) target;
                String gameName123 = gameWebviewFragment.gameName;
                String gameUrl123 = gameWebviewFragment.gameUrl;
                // Builds EventParams kind 5 with the game URL and name before toasting the generic
                // connectivity message.
                new EventParams(5).put(gameUrl123, gameName123);
                Context context124 = gameWebviewFragment.context;
                AIOApplication.showToast(context124, context124.getString(StringResourceIds.something_wrong_internet_try_later));
                break;
            default:
                super.onReceivedError(webView, i, str, str2);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
       switch (kind) {
           case 8:
               AdLoader loader = (AdLoader) target;
               try {
                   if (loader.listener != null) {
                       // Every error this callback reports for the ad loader's WebView triggers
                       // J(0), the same call the an.t2 URL branch makes.
                       loader.listener.J(0);
                   }
               } catch (RemoteException e) {
                   p8_2.q0("#007 Could not call remote method.", e);
               }
               break;
           default:
               // For every kind except 8, the default implementation runs, and it forwards
               // main-frame errors to the four-argument onReceivedError above.
               super.onReceivedError(view, request, error);
               break;
       }
    }
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind) {
            case 0:
                break;
            case 2:
                // Kinds 2 and 3 only log the URL whose request got an HTTP error status; kinds 0,
                // 4 and 7 ignore such errors.
                Logger2.log(MainActivity.class.getName(), request.getUrl().toString());
                break;
            case 3:
                Logger2.log(JSWebViewActivity.class.getName(), request.getUrl().toString());
                break;
            case 4:
                break;
            case 5:
                // Only an HTTP error on the game URL itself, compared as exact strings, switches
                // the poker screen to its error bar; errors on other requests from the page are
                // ignored.
                if (request != null && request.getUrl() != null && request.getUrl().toString().equals(((PokerGameWebviewActivity) target).gameUrl)) {
                    PokerGameWebviewActivity activity5 = (PokerGameWebviewActivity) target;
                    activity5.topBar.setVisibility(View.VISIBLE);
                    activity5.tooltipView.setVisibility(View.VISIBLE);
                    activity5.gameNameView.setText(activity5.getString(StringResourceIds.something_wrong_internet_try_later));
                    // Unlike onReceivedError, this leaves the loader and background alone, while
                    // isSubscribed still keeps the bar up after onPageFinished.
                    activity5.isSubscribed = true;
                    break;
                }
                break;
            case 7:
                break;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
        }
    }

}
