/*
 * Exposes native actions to JavaScript running in the AIOWebviewActivity's WebView: once this
 * object is added to that WebView, each @JavascriptInterface method can be called from the page.
 * WebView invokes these methods on its own background thread, not on the main thread. Analytics
 * calls go through the FirebaseAnalytics instance the constructor stores on the activity. Page
 * messages become navigation, a deposit or account screen, or calls on the activity's GameActions
 * field, which may be null.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.rendanix.games.AIOWebviewActivity;
import com.rendanix.games.AccountActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import game.GameActions;
import logging.Logger2;

public final class WebBridge {
    public final AIOWebviewActivity activity;
    public final Context context;

    public WebBridge(AIOWebviewActivity activity, AIOWebviewActivity context) {
        this.activity = activity;
        this.context = context;
        // logEvent and setUserProperty read this field, so the bridge must be constructed before
        // the page can call either of them.
        activity.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @JavascriptInterface
    public void goToAddCashScreen() {
        AIOWebviewActivity.openAddCash(activity);
    }

    /**
     * Closes the web view screen, returning to the previous activity in the task; the zero
     * transitions suppress the exit animation.
     */
    @JavascriptInterface
    public void goToLobbyNative() {
        int i = AIOWebviewActivity.NO_FLAGS;
        AIOWebviewActivity webviewActivity = activity;
        webviewActivity.finish();
        webviewActivity.overridePendingTransition(0, 0);
    }

    @JavascriptInterface
    public void logEvent(String name, String params) {
        Logger2.log("logEvent name:", name);
        Logger2.log("logEvent params:", params);
        FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
        Bundle bundle;
        // A null or empty params string yields an empty Bundle, so the event is still logged, just
        // without parameters.
        if (TextUtils.isEmpty(params)) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle();
            try {
                JSONObject jsonObject = new JSONObject(params);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // org.json returns whole numbers that fit an int as Integer, larger ones as
                    // Long and decimals as Double. So {"level":3,"score":1.5,"won":true} stores
                    // level as an int and score as a double, while the boolean matches no branch
                    // and is dropped.
                    Object value = jsonObject.get(key);
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, ((Integer) value).intValue());
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, ((Double) value).doubleValue());
                    } else if (value instanceof Long) {
                        bundle.putLong(key, ((Long) value).longValue());
                    } else {
                        // Booleans, nested objects, arrays and JSON null land here: the key is
                        // skipped, and a warning is written only in debug builds.
                        int i = AIOWebviewActivity.NO_FLAGS;
                        String message = "Value for key " + key + " not one of [String, Integer, Double]";
                        if (BooleanConstants.DEBUG) {
                            Log.w("com.rendanix.games.AIOWebviewActivity", message);
                        }
                    }
                }
            } catch (JSONException e) {
                int i2 = AIOWebviewActivity.NO_FLAGS;
                String message = "Failed to parse JSON, returning empty Bundle." + e;
                if (BooleanConstants.DEBUG) {
                    Log.w("com.rendanix.games.AIOWebviewActivity", message);
                }
                // Only the JSONObject constructor can throw here, before any key is added, so the
                // event is still logged with an empty Bundle.
                bundle = new Bundle();
            }
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    @JavascriptInterface
    public void logWebengageEvent(String name, String params) {
        // Only writes the name and params to Logger2; no analytics call is made.
        Logger2.log("logEvent name:", name);
        Logger2.log("logEvent params:", params);
    }

    @JavascriptInterface
    public void receiveMessage(String message) {
        // A null message is ignored. Commands are matched as substrings in this fixed order, and
        // the first match wins. A JSON message that contains any keyword text, even inside a
        // value, is handled as that command and never parsed.
        if (message != null) {
            int i = AIOWebviewActivity.NO_FLAGS;
            Logger2.log("com.rendanix.games.AIOWebviewActivity", message);
            boolean contains = message.contains("goToLobby");
            AIOWebviewActivity webviewActivity = activity;
            if (contains) {
                webviewActivity.finish();
                webviewActivity.overridePendingTransition(0, 0);
                return;
            }
            if (message.contains("goToDeposit")) {
                AIOWebviewActivity.openAddCash(webviewActivity);
                return;
            }
            if (message.contains("goToBalanceHistroy")) {
                webviewActivity.startActivity(new Intent(webviewActivity, AccountActivity.class));
                webviewActivity.overridePendingTransition(0, 0);
                return;
            }
            // refreshGame, shareInvite, portrait and landscape go to the activity's GameActions
            // and are dropped while it is null. Portrait and landscape both call the same
            // changeOrientation, which takes no argument.
            if (message.contains("refreshGame")) {
                GameActions gameActions = webviewActivity.webBridge;
                if (gameActions != null) {
                    gameActions.refreshGame();
                    return;
                }
                return;
            }
            if (message.contains("shareInvite")) {
                GameActions gameActions2 = webviewActivity.webBridge;
                if (gameActions2 != null) {
                    gameActions2.shareInvite();
                    return;
                }
                return;
            }
            if (message.contains("portrait")) {
                GameActions gameActions3 = webviewActivity.webBridge;
                if (gameActions3 != null) {
                    gameActions3.changeOrientation();
                    return;
                }
                return;
            }
            if (message.contains("landscape")) {
                GameActions gameActions4 = webviewActivity.webBridge;
                if (gameActions4 != null) {
                    gameActions4.changeOrientation();
                    return;
                }
                return;
            }
            if (message.contains("goToHome")) {
                // lobby_navigate_to_page is 0 for home, 2 for casino, 1 for live casino and 4 for
                // promotions. Home is started directly; the other three go through
                // AIOApplication.launchActivity.
                Intent intent = new Intent(webviewActivity, WDLobbyActivity.class);
                intent.putExtra("lobby_navigate_to_page", 0);
                intent.putExtra("is_coming_from_deeplinking", true);
                webviewActivity.startActivity(intent);
                webviewActivity.overridePendingTransition(0, 0);
                return;
            }
            if (message.contains("goToCasino")) {
                Intent intent2 = new Intent(webviewActivity, WDLobbyActivity.class);
                intent2.putExtra("lobby_navigate_to_page", 2);
                intent2.putExtra("is_coming_from_deeplinking", true);
                AIOApplication.launchActivity(webviewActivity, intent2);
                webviewActivity.overridePendingTransition(0, 0);
                return;
            }
            if (message.contains("goToLiveCasino")) {
                Intent intent3 = new Intent(webviewActivity, WDLobbyActivity.class);
                intent3.putExtra("lobby_navigate_to_page", 1);
                intent3.putExtra("is_coming_from_deeplinking", true);
                AIOApplication.launchActivity(webviewActivity, intent3);
                webviewActivity.overridePendingTransition(0, 0);
                return;
            }
            if (message.contains("goToPromotions")) {
                Intent intent4 = new Intent(webviewActivity, WDLobbyActivity.class);
                intent4.putExtra("lobby_navigate_to_page", 4);
                intent4.putExtra("is_coming_from_deeplinking", true);
                // Only the promotions intent adds flags.
                intent4.addFlags(805306368);
                AIOApplication.launchActivity(webviewActivity, intent4);
                webviewActivity.overridePendingTransition(0, 0);
                return;
            }
            try {
                // Messages that match no keyword are parsed as JSON. Only
                // {"funcName":"backButton","isEnabled":true} has an effect, with funcName compared
                // ignoring case, and it calls enableBackButton; isEnabled false does nothing.
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.has("funcName")) {
                    String funcName = jsonObject.getString("funcName");
                    if (!funcName.equalsIgnoreCase("backButton") || !jsonObject.getBoolean("isEnabled")) {
                        return;
                    }
                    GameActions gameActions5 = webviewActivity.webBridge;
                    if (gameActions5 != null) {
                        gameActions5.enableBackButton();
                        return;
                    }
                    return;
                }
                return;
            } catch (JSONException e) {
                int i2 = AIOWebviewActivity.NO_FLAGS;
                // Plain text that is not JSON, or a backButton message without a usable boolean
                // isEnabled, ends here. It is logged only in debug builds, and only when the
                // exception carries a message.
                if (BooleanConstants.DEBUG && e.getMessage() != null) {
                    Logger2.log("com.rendanix.games.AIOWebviewActivity", e.getMessage());
                    return;
                }
                return;
            }
        }
    }

    @JavascriptInterface
    public void setUserProperty(String name, String value) {
        // Forwards the pair unchanged to Firebase through the activity's analytics instance.
        activity.firebaseAnalytics.setUserProperty(name, value);
    }

    @JavascriptInterface
    public void showHtmlPageLogsNative(String message) {
        // Written to logcat at debug level under the HTMLPAGELOGS tag, whatever the DEBUG flag
        // says.
        Log.d("HTMLPAGELOGS", message);
    }

    @JavascriptInterface
    public void showToastNative(String message) {
        // Uses the context given to the constructor rather than the activity field.
        AIOApplication.showToast(context, message);
    }
}
