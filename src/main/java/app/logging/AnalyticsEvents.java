/*
 * Assembles analytics payloads for banner clicks, phone verification, deposits, games played, KYC
 * withdrawals, cancelled transactions and balance snapshots, each as an EventParams tagged with
 * the fixed app name "demoapp", and pushes balance figures as user attributes through
 * AnalyticsUtils. The static tracking methods are independent of each other and of any instance.
 * Separately, the abstract instance side implements the kotlinx serialization Encoder and
 * CompositeEncoder: each element method writes the element index first and then the value, and
 * subclasses supply both primitives. Two helpers print SLF4J-style diagnostics to standard error.
 */
package app.logging;

import android.content.Context;

import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.util.AIOApplication;

import analytics.AnalyticsUtils;

import events.EventParams;

import common.CommonConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Date;
import java.util.LinkedHashMap;

public abstract class AnalyticsEvents implements Encoder, CompositeEncoder {

    public static CallerClassResolver callerClassResolver;
    public static boolean callerClassResolverCreated;

    /**
     * Writes straight to standard error with an "SLF4J: " prefix, so no Logger is involved; "no
     * binding" prints as "SLF4J: no binding".
     */
    public static final void printSlf4jWarning(String message) {
        System.err.println("SLF4J: " + message);
    }

    /**
     * Prints the message, a fixed header line, then the stack trace; printStackTrace also writes
     * to standard error, so all three parts land in one stream in that order.
     */
    public static final void printException(String message, Throwable t) {
        System.err.println(message);
        System.err.println("Reported exception:");
        t.printStackTrace();
    }

    /**
     * Each put in these methods passes the value before its label string; the event name is the
     * normalised banner type plus " Banner".
     */
    public static void trackBannerEvent(Context context, String eventType, String value) {
        EventParams eventParams = new EventParams(5);

        String bannerType = eventType;
        // Normalisation ignores case, so "LIVE_CASINO" becomes "Live Casino" and the name "Live
        // Casino Banner"; any other value passes through unchanged, and a null type yields "null
        // Banner" through string concatenation.
        if (eventType != null) {
            if (eventType.equalsIgnoreCase("casino")) {
                bannerType = "Casino";
            } else if (eventType.equalsIgnoreCase("live_casino")) {
                bannerType = "Live Casino";
            } else if (eventType.equalsIgnoreCase("home")) {
                bannerType = "Home";
            }
        }
        eventParams.put(AIOApplication.getUserId(context), "UserID");
        eventParams.put(value, "CTA");
        eventParams.put("demoapp", "App Name");

        String eventName = bannerType + " Banner";
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        LinkedHashMap registry = CommonConstants.registry;
    }

    /**
     * Records username, user id and mobile number; only the context is null-checked, and no event
     * name is built here.
     */
    public static void trackPhoneVerification(VerifyPhoneActivity context, String username, String mobileNumber) {
        EventParams eventParams = new EventParams(5);
        eventParams.put(username, "Username");
        eventParams.put(AIOApplication.getUserId(context), "UserId");
        eventParams.put(mobileNumber, "Mobile Number");
        eventParams.put("demoapp", "App Name");
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap registry = CommonConstants.registry;
    }

    /**
     * Status is fixed to "Success" whatever the other arguments hold, and no user id is added to
     * this payload.
     */
    public static void trackDeposit(DepositActivityNew context, double amount, String bonusCode,
                                    String transactionId, String pspName, double earnedBonus, double depositBonus) {
        EventParams eventParams = new EventParams(5);
        eventParams.put(amount, "Amount");
        eventParams.put(bonusCode, "Bonus Code");
        eventParams.put(earnedBonus, "Earned Bonus Granted");
        eventParams.put(depositBonus, "Deposit Cash Bonus Granted");
        eventParams.put(pspName, "PSP Name");
        eventParams.put("Success", "Status");
        eventParams.put(transactionId, "Transaction ID");
        eventParams.put("demoapp", "App Name");
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap registry = CommonConstants.registry;
    }

    /**
     * Picks the event name by gameId: a non-zero id gives "<wager type> Games Played", while 0
     * gives "<game name> Played".
     */
    public static void trackGamePlayed(Context context, String wagerType, String gameName, String gameType,
                                       String providerName, int gameId) {
        // Normalised exactly as in trackBannerEvent, and the reassigned wagerType is what goes
        // into both the "Wager Type" param and the event name.
        if (wagerType != null) {
            if (wagerType.equalsIgnoreCase("casino")) {
                wagerType = "Casino";
            } else if (wagerType.equalsIgnoreCase("live_casino")) {
                wagerType = "Live Casino";
            } else if (wagerType.equalsIgnoreCase("home")) {
                wagerType = "Home";
            }
        }
        EventParams eventParams = new EventParams(5);
        eventParams.put(wagerType, "Wager Type");
        eventParams.put(gameType, "Game Type");
        eventParams.put(gameName, "Game Name");
        eventParams.put(gameId, "Game Id");
        eventParams.put(providerName, "Game Provider  Name");
        eventParams.put(AIOApplication.getUserId(context), "userID");
        eventParams.put("demoapp", "App Name");
        String eventName;
        // Example: "casino" with id 42 gives "Casino Games Played"; id 0 with game name "Roulette"
        // gives "Roulette Played".
        if (gameId != 0) {
            eventName = wagerType + " Games Played";
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            LinkedHashMap registry = CommonConstants.registry;
        } else {
            eventName = gameName + " Played";
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            LinkedHashMap registry = CommonConstants.registry;
        }
        // After either branch gameName is checked as an attribute value, so a null game name is
        // rejected even when the wager-type name was chosen.
        new Date();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gameName, "attributeValue");
    }

    /**
     * "KYC" and "Bank Account" are both fixed to "Yes" regardless of kycDetails.
     */
    public static void trackKycWithdrawal(Context context, String kycDetails, float amount,
                                          String status, String pspName, int transactionId) {
        EventParams eventParams = new EventParams(5);
        eventParams.put("Yes", "KYC");
        eventParams.put(kycDetails, "KYC Details");
        eventParams.put("Yes", "Bank Account");
        eventParams.put(amount, "Amount");
        eventParams.put(status, "Status");
        eventParams.put(pspName, "PSP Name");
        eventParams.put(transactionId, "Transaction ID");
        eventParams.put("demoapp", "App Name");
        eventParams.put(AIOApplication.getUserId(context), "UserId");
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap registry = CommonConstants.registry;
    }

    /**
     * Carries only the id, a fixed "Cancelled" status and the app name, with no user id.
     */
    public static void trackCancelledTransaction(int transactionID, Context context) {
        EventParams eventParams = new EventParams(5);
        eventParams.put(transactionID, "Transaction ID");
        eventParams.put("Cancelled", "Status");
        eventParams.put("demoapp", "App Name");
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap registry = CommonConstants.registry;
    }

    /**
     * The response must be non-null because each getter is called on it. The same getters appear
     * in trackBalanceSnapshot under other labels, e.g. getmWinningCash is "Winnings" here but
     * "Withdrawal Cash Balance" there.
     */
    public static void trackBalance(Context context, JoshFetchBalanceResponseData response) {
        AnalyticsUtils.setUserAttribute(context, response.getmTotalBonus(), "Bonus Winnings");
        AnalyticsUtils.setUserAttribute(context, response.getmCurrrentBalance(), "Deposit Cash");
        AnalyticsUtils.setUserAttribute(context, response.getmWinningCash(), "Winnings");
        AnalyticsUtils.setUserAttribute(context, response.getmCurrentBalanceBonusSum(), "Balance");
        AnalyticsUtils.setUserAttribute(context, response.getLockedBonus(), "Locked Bonus");
        AnalyticsUtils.setUserAttribute(context, response.getNumDeposits(), "Deposit Count");
        AnalyticsUtils.setUserAttribute(context, "demoapp", "App Name");
    }

    public static void trackBalanceSnapshot(Context context, JoshFetchBalanceResponseData response) {
        EventParams eventParams = new EventParams(5);
        eventParams.put(response.getmCurrrentBalance(), "Deposit Cash Balance");
        eventParams.put(response.getmTotalBonus(), "Earned Bonus Balance");
        eventParams.put(response.getLockedBonus(), "Locked Bonus Balance");
        eventParams.put(response.getmWinningCash(), "Withdrawal Cash Balance");
        eventParams.put(response.getmCurrentBalanceBonusSum(), "Total Balance");
        eventParams.put(AIOApplication.getUserId(context), "UserId");
        eventParams.put("demoapp", "App Name");
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap registry = CommonConstants.registry;
    }

    @Override
    public abstract void encodeBoolean(boolean value);

    @Override
    public abstract void encodeDouble(double value);

    /**
     * The index is always written before the value, so a subclass sees encodeElementIndex for the
     * element first. Only descriptor and serializer are null-checked, so a null value reaches
     * encodeSerializableValue.
     */
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.encodeElementIndex(descriptor, index);
        this.encodeSerializableValue(serializer, value);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeElementIndex(descriptor, index);
        this.encodeBoolean(value);
    }

    /**
     * Unlike the other two element methods, this one also rejects a null value, and it does so
     * before anything is written.
     */
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        this.encodeElementIndex(descriptor, index);
        this.encodeString(value);
    }

    @Override
    public abstract void encodeString(String value);

    /**
     * Each element method above calls this before the matching value encoder.
     */
    public abstract void encodeElementIndex(SerialDescriptor descriptor, int index);

    public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);


}
