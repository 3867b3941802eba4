package tracking;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.pusher.client.Pusher;
import com.rendanix.games.util.AIOApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribution events sent to AppsFlyer (screen visits, deposits, withdrawals, login failures,
 * coupons), plus the app-wide Pusher client and an HTML helper used by the info pages.
 */
public final class EventTracker {
    /** The Pusher connection shared by the game screens; created by the first one opened. */
    public static Pusher pusherInstance;

    private EventTracker() {
    }

    /** Logs an event without values, e.g. "af_Lobby_Visited". */
    public static void trackEvent(Context context, String eventName) {
        logWithValues(context, eventName, new HashMap<>());
    }

    public static void trackWithdrawalRequest(Context context, int amount) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_revenue", amount);
        values.put("UserID", AIOApplication.getUserId(context));
        logWithValues(context, "af_Withdrawal_Request", values);
    }

    public static void trackWithdrawal(Context context, int amount) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_revenue", amount);
        values.put("UserID", AIOApplication.getUserId(context));
        logWithValues(context, "af_Withdrawal_Success", values);
    }

    public static void trackFirstDeposit(Context context, double amount) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_revenue", amount);
        values.put("UserID", AIOApplication.getUserId(context));
        logWithValues(context, "af_First_Deposit", values);
    }

    public static void logCouponApplied(Context context, String couponCode) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_coupon_code", couponCode);
        values.put("UserID", AIOApplication.getUserId(context));
        logWithValues(context, "af_Coupon_Applied", values);
    }

    public static void logLoginFailure(Context context, String promoCode, String message) {
        Map<String, Object> values = new HashMap<>();
        values.put("Promocode", promoCode);
        values.put("Error", message);
        logWithValues(context, "af_Application_Login_Failure", values);
    }

    /**
     * Stores the new cash balance (the cached balance plus a deposit) before the server confirms
     * it, so screens show it at once.
     */
    public static void updateCashBalance(Context context, Double balance) {
        AIOApplication.setCurrentBalance(balance.floatValue(), context);
    }

    /** HTML text as styled text; flags as for Html.fromHtml. */
    public static Spanned fromHtml(String html, int flags) {
        return Html.fromHtml(html, flags);
    }

    /** Logs every key and value of a bundle (a push payload, say) under the given tag, one a line. */
    public static void logBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            Log.v(tag, key + " : " + bundle.get(key));
        }
    }

    private static void logWithValues(Context context, String eventName, Map<String, Object> values) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, values);
    }
}
