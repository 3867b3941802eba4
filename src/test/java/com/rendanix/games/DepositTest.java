/*
 * Exercises deposits on DepositActivity and DepositActivityNew against the in-process backend. A
 * deposit follows one path: an amount and gateway are chosen, and submitting adds a transaction to
 * user.txns. DepositRoutes.pay then marks it paid, or it is left unpaid. followGatewayPage hands
 * the gateway page's redirect target to the screen's WebViewClient, which shows the outcome. The
 * Choreographer stays paused, so layout frames advance only inside AppHost.awaitFrames; this is
 * why rows are read through the local row helper. Other tests check coupon validation and credited
 * bonus, a rebound coupon row's countdown, and the statuses payment history shows.
 */
package com.rendanix.games;

import static com.rendanix.games.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.adapter.BannerViewHolder;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import backend.BackendServer;
import backend.DepositRoutes;
import backend.ManualDepositRoutes;
import backend.MoneyRoutes;
import com.google.gson.Gson;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.WdPaymentGatewayObject;

/** Deposits through the gateway's hosted page on both deposit screens, with coupons, and their statuses in payment history. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Every test reads its results back from this user's txns, cash and bonus.
        user = host.signedInUser("9876543210");
        // While a payment page shows, the deposit screens' keyboard listener (KeyboardResizeListener)
        // asks for a layout after each layout, which Robolectric would run without end: frames come
        // with the clock here, as a device's come at the display's pace (see AppHost.awaitFrames).
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** AppHost.row, once the frames that fill the list have come (see setUp). */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Rows exist only after the frames that lay them out, which don't run on their own while
        // the Choreographer is paused; position must fall below the adapter's item count.
        AppHost.awaitFrames(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return AppHost.row(list, position);
    }

    /** The web view opens the gateway's page, which sends it on to the app's status address: the app's client sees that address. */
    private static void followGatewayPage(WebView web) throws Exception {
        // Waits until the web view has been asked to load a URL containing /pay/, the gateway's
        // page.
        AppHost.awaitFrames(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/pay/"));
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // The redirect is read rather than followed, so its Location header can be handed to the
        // app's client.
        page.setInstanceFollowRedirects(false);
        // Hands the redirect target to the screen's own client as the web view would on
        // navigation; what the screen shows next depends on how that client handles the address.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location"));
    }

    /** The new deposit screen of the stand-in's online gateway, as its card on the wallet hub opens it (MoneyTest). */
    private DepositActivityNew newScreen() {
        return newScreen(MoneyRoutes.GATEWAYS.get(0));
    }

    /**
     * Round-trips the backend's gateway object through Gson to get the app's
     * WdPaymentGatewayObject, which the screen reads from the intent extra.
     */
    private DepositActivityNew newScreen(Object gateway) {
        return (DepositActivityNew) host.start(new Intent(RuntimeEnvironment.getApplication(), DepositActivityNew.class).putExtra("selected_payment_gateway)",
                new Gson().fromJson(new Gson().toJson(gateway), WdPaymentGatewayObject.class)));
    }

    /** Deposits the amount on the new screen and pays it on the gateway's page, which then sends the app to its status address. */
    private void payOnNewScreen(DepositActivityNew screen, String amount) throws Exception {
        // Counting first lets the wait find exactly the transaction this submit adds, even after
        // earlier deposits.
        int before = user.txns.size();
        screen.amountInput.setText(amount);
        screen.submitAmountButton.performClick();
        AppHost.awaitFrames(() -> user.txns.size() == before + 1);
        // The transaction is marked paid before the page is followed, so the redirect reports
        // success.
        DepositRoutes.pay(user.txns.get(before).id);
        followGatewayPage(screen.paymentWebView);
    }

    @Test
    public void hostedDepositShowsThePendingOrPaidStatusFromTheRedirect() throws Exception {
        DepositActivity screen = (DepositActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class));
        screen.amountInput.setText("500");
        screen.depositButton.performClick();
        // With no gateway selected, the deposit is refused with a toast before any amount is
        // checked.
        assertEquals(screen.getString(StringResourceIds.please_select_pg), toast());
        row(screen.paymentGatewayList, 0).performClick();
        screen.amountInput.setText("20");
        screen.depositButton.performClick();
        // Once a gateway is chosen, an amount of 20 is refused and the amount error shows.
        assertEquals(View.VISIBLE, screen.amountErrorText.getVisibility());

        // Not paid on the gateway's page: the pending panel, and nothing credited.
        screen.amountInput.setText("500");
        screen.depositButton.performClick();
        // Pay is never called here, so the redirect reports the unpaid state: the pending text
        // ends with the transaction's id and cash stays 0.
        followGatewayPage(screen.paymentWebView);
        assertEquals(screen.getString(StringResourceIds.payment_in_progress_txnid) + user.txns.get(0).id, screen.paymentStatusText.getText().toString());
        assertEquals(0, user.cash, 0.001);

        screen.tryAgainText.performClick();
        // Try again starts a fresh DepositActivity, where the gateway must be picked again.
        DepositActivity again = (DepositActivity) host.start(host.awaitStartedActivity(screen));
        row(again.paymentGatewayList, 0).performClick();
        again.amountInput.setText("500");
        again.depositButton.performClick();
        // The second transaction, at index 1, is the one paid.
        AppHost.awaitFrames(() -> user.txns.size() == 2);
        DepositRoutes.pay(user.txns.get(1).id);
        followGatewayPage(again.paymentWebView);
        assertEquals(View.VISIBLE, again.paymentSuccessLayout.getVisibility());
        assertEquals(again.getString(StringResourceIds.payment_success), again.paymentStatusText.getText().toString());
        // This screen formats the amount as "R$500"; the new screen writes "R$ 500" with a space.
        assertEquals("R$500", again.statusAmountText.getText().toString());
        assertEquals(500, user.cash, 0.001);
    }

    @Test
    public void hostedDepositOnTheNewScreenEndsOnTheSuccessOrFailureStep() throws Exception {
        DepositActivityNew screen = newScreen();
        screen.amountInput.setText("60000");
        // An amount of 60000 leaves submit disabled, so no transaction is made for it.
        assertFalse(screen.submitAmountButton.isEnabled());
        payOnNewScreen(screen, "500");
        assertEquals(View.VISIBLE, screen.successLayout.getVisibility());
        assertEquals("R$ 500", screen.successAmountText.getText().toString());
        assertEquals(String.valueOf(user.txns.get(0).id), screen.utrnValueText.getText().toString());
        assertEquals(500, user.cash, 0.001);

        // The server refuses the next one: the session has ended there.
        DepositActivityNew next = newScreen();
        // Clearing usersByToken makes the backend forget this session's token, so the next submit
        // is refused.
        host.backend.usersByToken.clear();
        next.submitAmountButton.performClick();
        AppHost.awaitFrames(() -> next.failureLayout.getVisibility() == View.VISIBLE);
        // The failure step shows the server's refusal message word for word.
        assertEquals("Session expired, please log in again", next.errorDescText.getText().toString());
    }

    @Test
    public void anUnpaidHostedDepositOnTheNewScreenEndsOnTheFailureStep() throws Exception {
        DepositActivityNew screen = newScreen();
        screen.amountInput.setText("500");
        screen.submitAmountButton.performClick();
        // With no pay call, the redirect leads to the failure step, which still shows the amount;
        // nothing is credited.
        followGatewayPage(screen.paymentWebView);
        assertEquals(View.VISIBLE, screen.failureLayout.getVisibility());
        assertEquals(View.GONE, screen.successLayout.getVisibility());
        assertEquals("R$ 500", screen.failureAmountText.getText().toString());
        assertEquals(0, user.cash, 0.001);
    }

    @Test
    public void paymentHistoryShowsAPaidHostedDepositAndAManualOneInTheAppsStatuses() throws Exception {
        payOnNewScreen(newScreen(), "500");
        // A manual gateway: after the amount, bank details are shown and a 12-digit utrInput value
        // is submitted, with no web page.
        DepositActivityNew manual = newScreen(ManualDepositRoutes.gateways(host.backend).get(0));
        manual.amountInput.setText("200");
        manual.submitAmountButton.performClick();
        manual.bankDetailsButton.performClick();
        manual.utrInput.setText("123456789012");
        manual.submitUtrButton.performClick();
        // The manual deposit is the second transaction and is never paid.
        AppHost.awaitFrames(() -> user.txns.size() == 2);

        PaymentHistoryActivity history = (PaymentHistoryActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), PaymentHistoryActivity.class));
        // Waits for both rows and for loading to end, so rows aren't read mid-refresh.
        AppHost.awaitFrames(() -> history.depositList.size() == 2 && !history.isLoading);
        // The later, manual deposit is row 0 and shows IN-PROGRESS; the paid hosted one is row 1
        // and shows SUCCESS.
        assertEquals("IN-PROGRESS", ((TextView) row(history.depositRecyclerView, 0).findViewById(ViewIds.status)).getText().toString());
        assertEquals("SUCCESS", ((TextView) row(history.depositRecyclerView, 1).findViewById(ViewIds.status)).getText().toString());
    }

    @Test
    public void aCouponRowBoundAgainShowsOnlyItsOwnCountdown() throws Exception {
        DepositActivity screen = (DepositActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class));
        // Lets the first offers lay out before their data is replaced.
        row(screen.offerCardList, 0);
        // A special coupon's row counts down; bound again for one that has ended, it keeps that one's end.
        screen.offersList.clear();
        // This special coupon ends 86,400,000 ms (one day) from now, so its row starts a
        // countdown.
        screen.offersList.add(new OffersResponseData("Flash", "", "special_coupon", 1, true, new ArrayList<>(), "FLASH", System.currentTimeMillis() + 86_400_000L));
        screen.couponManager.notifyDataSetChanged();
        // Keeps the holder's title view so the same TextView can be checked after the row is
        // rebound.
        TextView title = ((BannerViewHolder) screen.offerCardList.getChildViewHolder(row(screen.offerCardList, 0))).title;
        // Same position, now with a coupon that ended a day ago.
        screen.offersList.set(0, new OffersResponseData("Ended", "", "special_coupon", 2, true, new ArrayList<>(), "ENDED", System.currentTimeMillis() - 86_400_000L));
        screen.couponManager.notifyDataSetChanged();
        row(screen.offerCardList, 0);
        assertEquals("00:00:00", title.getText().toString());
        // After two more seconds of main-looper time the title still reads zeros, so no timer from
        // the first binding keeps writing into the reused view.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:00:00", title.getText().toString());
    }

    @Test
    public void couponsAreCheckedForTheAmountAndTheirBonusIsCredited() throws Exception {
        DepositActivity screen = (DepositActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class));
        // 50 is under the first coupon's R$ 100 minimum, so selecting it gives the no-criteria
        // message naming that minimum.
        screen.amountInput.setText("50");
        row(screen.offerCardList, 0).performClick();
        String noCriteria = screen.getString(StringResourceIds.coupon_no_criteria);
        AppHost.awaitFrames(() -> (noCriteria + " Minimum deposit for this coupon is R$ 100").equals(screen.invalidCouponText.getText().toString()));
        // The selected offer is checked again for each amount typed.
        screen.amountInput.setText("200");
        // At 200 the same selected offer becomes valid, and its message states a R$200 bonus.
        String valid = screen.getString(StringResourceIds.valid_coupon_message) + " R$200 " + screen.getString(StringResourceIds.bonus);
        AppHost.awaitFrames(() -> valid.equals(screen.invalidCouponText.getText().toString()));
        // A play-bonus offer shows its terms first; confirming applies it in place of the other.
        row(screen.offerCardList, 1).performClick();
        AppHost.awaitFrames(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Confirming the terms applies the play-bonus offer, whose message states R$100.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.btn_confirm).performClick();
        String playBonus = screen.getString(StringResourceIds.valid_coupon_message) + " R$100 " + screen.getString(StringResourceIds.bonus);
        AppHost.awaitFrames(() -> playBonus.equals(screen.invalidCouponText.getText().toString()));
        row(screen.paymentGatewayList, 0).performClick();
        // The deposit uses the 200 still in the field; once paid, 100 is credited to the user's
        // bonus.
        screen.depositButton.performClick();
        AppHost.awaitFrames(() -> user.txns.size() == 1);
        DepositRoutes.pay(user.txns.get(0).id);
        followGatewayPage(screen.paymentWebView);
        assertEquals(100, user.bonus, 0.001);

        // The new screen's coupons dialog: a gateway coupon, then a deposit coupon in its place.
        DepositActivityNew next = newScreen();
        next.amountInput.setText("500");
        next.couponsLayout.performClick();
        assertTrue(next.couponsDialog.isShowing());
        row(next.pgCouponsRecycler, 0).findViewById(ViewIds.pg_coupon_apply_tv).performClick();
        // The first gateway coupon on 500 reports 0 cash and 50 bonus, both formatted with
        // cryptoFormat.
        String pgApplied = next.getString(StringResourceIds.congrats_coupon_applied_cash_bonus, next.cryptoFormat.format(0), next.cryptoFormat.format(50));
        AppHost.awaitFrames(() -> pgApplied.equals(next.amountStatusText.getText().toString()));
        // A deposit coupon replaces the gateway one: the message states 500 bonus, couponCode
        // becomes DOUBLE100 and appliedPgCoupon is cleared.
        row(next.couponsRecycler, 0).findViewById(ViewIds.coupon_apply).performClick();
        String applied = next.getString(StringResourceIds.congrats_coupon_applied_cash_bonus, next.cryptoFormat.format(0), next.cryptoFormat.format(500));
        AppHost.awaitFrames(() -> applied.equals(next.amountStatusText.getText().toString()));
        assertEquals("DOUBLE100", next.couponCode);
        assertEquals(null, next.appliedPgCoupon);
    }
}
