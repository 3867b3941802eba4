/*
 * Turns an AppsFlyer deep-link result into a call-to-action stored in the static
 * AIOApplication.bannersResponse. For a found link it logs the link, reads the deep link value and
 * the optional deep_link_sub1 parameter, and maps known values to fixed action fields. Deposit
 * links instead parse an amount and a code from that parameter. Not-found and error results are
 * only logged, and an exception while reading the link ends handling with a log line.
 */
package app.startup;

import android.text.TextUtils;
import android.util.Log;

import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.util.AIOApplication;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public final class DeepLinkHandler implements DeepLinkListener {
    public final AIOApplication application;

    public DeepLinkHandler(AIOApplication application) {
        this.application = application;
    }

    @Override
    public final void onDeepLinking(DeepLinkResult result) {
        AIOBannersResponse.AIOCallTOAction actionData;
        String data;

        DeepLinkResult.Status status = result.getStatus();
        if (status == DeepLinkResult.Status.FOUND) {
            Log.d("LOG_TAG", "Deep link found");
            DeepLink deepLink = result.getDeepLink();
            try {
                // toString is called inside the try, so a null deep link throws here and handling
                // ends with a log line.
                Log.d("AppsFlyer", "The DeepLink data is: " + deepLink.toString());
            } catch (Exception e) {
                Log.d("AppsFlyer", "DeepLink data came back null");
                return;
            }
            if (deepLink.isDeferred()) {
                Log.d("AppsFlyer", "This is a deferred deep link");
            } else {
                Log.d("AppsFlyer", "This is a direct deep link");
            }
            String str;
            try {
                str = deepLink.getDeepLinkValue();
                Log.d("AppsFlyer", "The DeepLink will route to: " + str);
                // A missing deep_link_sub1 leaves data as an empty string. An exception while
                // reading the value or the click event ends handling before anything is stored.
                if (deepLink.getClickEvent().has("deep_link_sub1")) {
                    data = deepLink.getStringValue("deep_link_sub1");
                    Log.d("AppsFlyer", "The referrerID is: " + data);
                } else {
                    Log.d("AppsFlyer", "deep_link_sub1/Referrer ID not found");
                    data = "";
                }
            } catch (Exception e) {
                Log.d("AppsFlyer", "Custom param fruit_name was not found in DeepLink data");
                return;
            }
            AIOApplication instance = AIOApplication.instance;
            this.application.getClass();
            // A null deep link value stores nothing.
            if (str != null) {
                try {
                    // Deposit takes the parsing branch only when data is non-null; a null data
                    // sends deposit to the generic action below.
                    if (!str.equalsIgnoreCase("deposit") || data == null) {
                        if (str.equalsIgnoreCase("ludo")) {
                            // ludo keeps the incoming casing of str and uses ninja; the two
                            // classic values are rewritten to ludo or ludo_ldb, with classic.
                            actionData = new AIOBannersResponse.AIOCallTOAction(str, data, "ninja");
                        } else if (str.equalsIgnoreCase("classic_ludo")) {
                            actionData = new AIOBannersResponse.AIOCallTOAction("ludo", data, "classic");
                        } else if (str.equalsIgnoreCase("classic_ludo_ldb")) {
                            actionData = new AIOBannersResponse.AIOCallTOAction("ludo_ldb", data, "classic");
                        } else {
                            actionData = new AIOBannersResponse.AIOCallTOAction(str, data, null);
                        }
                    } else {
                        // The deposit parameter holds an amount and a code in either order.
                        String firstParam = null;
                        String secondParam = null;
                        // Splits on runs of whitespace. "500 ABC" and "ABC 500" both give amount
                        // 500 and code ABC. A lone "500" gives amount 500 and a null code, and a
                        // lone "ABC" gives a null amount and code ABC. Tokens past the second are
                        // ignored.
                        String[] split = data.split("\\s+");
                        if (split.length > 1) {
                            if (TextUtils.isDigitsOnly(split[0])) {
                                firstParam = split[0];
                                secondParam = split[1];
                            } else {
                                firstParam = split[1];
                                secondParam = split[0];
                            }
                        } else {
                            String string = data;
                            if (TextUtils.isDigitsOnly(string)) {
                                firstParam = string;
                                string = null;
                            }
                            secondParam = string;
                        }
                        // The code goes in the second argument and the digits in the third, the
                        // slot that holds ninja or classic for ludo links.
                        actionData = new AIOBannersResponse.AIOCallTOAction(str, secondParam, firstParam);
                    }
                    // Replaces any earlier banners response with one that holds only this action.
                    AIOApplication.bannersResponse = new AIOBannersResponse(null, actionData);
                } catch (Exception e) {
                    Log.d("AppsFlyer", "Deep linking failed looking for " + str);
                    e.printStackTrace();
                }
            }
        } else if (status == DeepLinkResult.Status.NOT_FOUND) {
            Log.d("AppsFlyer", "Deep link not found");
        } else {
            Log.d("AppsFlyer", "There was an error getting Deep Link data: " + result.getError().toString());
        }
    }
}
