/*
 * Drives the wallet screens end to end against the test backend. Each test signs in a user holding
 * 150 cash and 25.5 bonus and opens the lobby. It then starts the deposit/withdraw hub or a
 * withdraw screen and checks both the views and the backend's user record: cash, banks and txns.
 * Helpers post JSON straight to the backend with the user's token, so the e-mail can be verified
 * before a screen that asks for it is opened. Screens are reached through host.start and
 * host.awaitStartedActivity, and AppHost.await polls until asynchronous loads land before any view
 * is read.
 */
package com.rendanix.games;

import static com.rendanix.games.AppHost.row;
import static com.rendanix.games.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.callbacks.ViewIds;
import app.home.WithdrawFragment;
import backend.BackendServer;
import backend.MoneyRoutes;
import com.rendanix.games.fragment.DepositFragmentNew;
import com.rendanix.games.model.WdPaymentGatewayObject;

/** The wallet hub, deposit gateways, withdrawals and bank accounts. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * A new AppHost is built for each test in setUp and stopped in tearDown.
     */
    private AppHost host;
    /**
     * The backend record of the signed-in player; tests read cash, banks and txns from it to see
     * what the screens did.
     */
    private BackendServer.User user;
    /**
     * Launched first because every screen intent here is built with it as the starting context.
     */
    private Activity lobby;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signedInUser("9876543210");
        // The hub shows cash plus bonus, e.g. 200 + 25.5 = 225.50 in the first test.
        user.cash = 150;
        user.bonus = 25.5;
        lobby = host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }


    /** The player verifies the e-mail address (the withdraw page asks for it) through the stand-in. */
    private void verifyEmail() throws Exception {
        // Set before both requests because the send, the verify and the otpByEmail lookup all key
        // on this address.
        user.email = "player7@example.com";
        // The send step has to come first: it fills otpByEmail, from which the verify step takes
        // the code.
        post("api/email/send", "{\"email\":\"" + user.email + "\"}");
        // The code is placed unquoted, so it goes out as a JSON number.
        post("api/email/verify", "{\"email\":\"" + user.email + "\",\"code\":" + host.backend.otpByEmail.get(user.email) + "}");
    }

    private void post(String path, String json) throws Exception {
        // Plain HTTP to the backend's base URL, outside the app, with the token as the bare
        // Authorization header value.
        HttpURLConnection c = (HttpURLConnection) new URL(host.backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", user.token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Reading the status code completes the request; any reply other than 200 fails the
        // calling test.
        assertEquals(200, c.getResponseCode());
    }

    private DepositWithdrawFragmentActivity hub(int page) {
        // The page extra picks the opening tab: the tests use 0 for the deposit page and 1 for the
        // withdraw page.
        return (DepositWithdrawFragmentActivity) host.start(new Intent(lobby, DepositWithdrawFragmentActivity.class).putExtra("lobby_navigate_to_page", page));
    }

    @Test
    public void hubShowsTheBalanceAndItsTabsAndAGatewayOpensTheDepositScreen() throws Exception {
        user.cash = 200;
        DepositWithdrawFragmentActivity hub = hub(0);

        // The balance loads asynchronously, so the test polls until the text shows 200 cash plus
        // 25.5 bonus with two decimals.
        AppHost.await(() -> "225.50".equals(hub.cashValue.getText().toString()));
        DepositFragmentNew deposit = (DepositFragmentNew) hub.getSupportFragmentManager().findFragmentById(ViewIds.frame_layout);
        row(deposit.paymentGatewayRecycler, 1);
        row(deposit.paymentGatewayRecycler, 0).performClick();
        // Tapping the first gateway starts DepositActivityNew carrying the chosen gateway object;
        // its code "hosted" shows that the first row was passed on.
        Intent next = host.awaitStartedActivity(hub);
        assertEquals(DepositActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("hosted", ((WdPaymentGatewayObject) next.getSerializableExtra("selected_payment_gateway)")).getCode());
        // Redrawing the selected gateway opens no second deposit screen.
        row(deposit.paymentGatewayRecycler, 0);
        assertNull(shadowOf(hub).getNextStartedActivity());

        // Selecting the second tab swaps the frame to WithdrawFragment; idling the main looper
        // lets that fragment transaction run before the check.
        hub.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertTrue(hub.getSupportFragmentManager().findFragmentById(ViewIds.frame_layout) instanceof WithdrawFragment);
        // The title follows the tab and shows the sidebar's withdraw label.
        assertEquals(hub.getString(app.callbacks.StringResourceIds.sidebar_withdraw), hub.titleView.getText().toString());
    }

    @Test
    public void withdrawalToABankAccountLowersTheBalance() throws Exception {
        // Verified first, since the withdraw page asks for a verified e-mail.
        verifyEmail();
        // The bank goes straight into the backend record, so the page's bank list has a row when
        // it loads.
        MoneyRoutes.addBank(user, "Player Seven", "123456789012", "ABCD0123456");
        WithdrawFragment page = (WithdrawFragment) hub(1).getSupportFragmentManager().findFragmentById(ViewIds.frame_layout);
        // Taps made before the profile and the balance have loaded would not exercise the checks,
        // so the test waits for both.
        AppHost.await(() -> page.profileDetails != null && page.walletBalance != null);

        page.amountInput.setText("100");
        page.submitButton.performClick();
        // With a valid 100 but no bank chosen, the bank message comes first, so the bank check
        // runs before the amount checks.
        assertEquals(page.getString(app.callbacks.StringResourceIds.please_select_bank_to_continue), toast());

        row(page.bankRecycler, 0).performClick();
        assertEquals(View.VISIBLE, page.selectedBankText.getVisibility());
        // Only the last four digits of 123456789012 are shown, masked as 9012.
        assertEquals("You selected **** **** **** 9012 to continue with", page.selectedBankText.getText().toString());
        page.amountInput.setText("5");
        page.submitButton.performClick();
        // 5 lies below the range of 10 to 1000000, so the screen refuses it with the limits toast.
        assertEquals(page.getString(app.callbacks.StringResourceIds.withdrawal_limits, 10, 1000000), toast());

        page.amountInput.setText("500");
        page.submitButton.performClick();
        // 500 passes the limits but exceeds the 150 cash; that refusal shows up in errorText,
        // which the test has to await.
        AppHost.await(() -> "Insufficient winnings for this withdrawal".equals(page.errorText.getText().toString()));

        page.amountInput.setText("100");
        page.submitButton.performClick();
        AppHost.await(() -> page.statusLayout.getVisibility() == View.VISIBLE);
        // 150 minus 100 leaves 50, and the status panel shows the id of the user's first
        // transaction.
        assertEquals(50, user.cash, 0.001);
        assertEquals(String.valueOf(user.txns.get(0).id), page.txnIdText.getText().toString());
    }

    @Test
    public void addedBankAccountIsListedOnTheWithdrawPage() throws Exception {
        DepositWithdrawFragmentActivity hub = hub(1);
        WithdrawFragment page = (WithdrawFragment) hub.getSupportFragmentManager().findFragmentById(ViewIds.frame_layout);
        page.addBankButton.performClick();
        // The add button starts the bank form; its intent is handed to host.start so the form
        // actually runs.
        AddBankDetailsActivity form = (AddBankDetailsActivity) host.start(host.awaitStartedActivity(hub));

        form.addBankButton.performClick();
        // An empty form is refused before the fields are compared with each other.
        assertEquals(form.getString(app.callbacks.StringResourceIds.please_fill_all_required_fields), toast());
        form.holderNameInput.setText("Player Seven");
        form.accountNumberInput.setText("123456789012");
        form.confirmAccountInput.setText("123456789013");
        form.ifscInput.setText("abcd0123456");
        // The mismatch hint shows as soon as the confirmation differs from the account number,
        // here only in its last digit.
        assertEquals(View.VISIBLE, form.accountMismatchText.getVisibility());
        form.addBankButton.performClick();
        // Submitting while the numbers differ is refused with the account-or-IFSC message.
        assertEquals(form.getString(app.callbacks.StringResourceIds.bank_account_or_ifsc_is_incorrect), toast());

        form.confirmAccountInput.setText("123456789012");
        assertEquals(View.GONE, form.accountMismatchText.getVisibility());
        form.addBankButton.performClick();
        // A successful add leads back to the hub, which the test starts from the form's next
        // intent.
        DepositWithdrawFragmentActivity back = (DepositWithdrawFragmentActivity) host.start(host.awaitStartedActivity(form));
        // The IFSC was typed in lowercase but is stored in upper case.
        assertEquals("ABCD0123456", user.banks.get(0).get("ifsc"));
        WithdrawFragment withdraw = (WithdrawFragment) back.getSupportFragmentManager().findFragmentById(ViewIds.frame_layout);
        row(withdraw.bankRecycler, 0);
        // Exactly one row, the added account, is listed after the return.
        assertEquals(1, withdraw.bankRecycler.getAdapter().getItemCount());
    }

    @Test
    public void bankAccountIsDisabledAndEnabledAgain() throws Exception {
        MoneyRoutes.addBank(user, "Player Seven", "123456789012", "ABCD0123456");
        ManangeBankActivity manage = (ManangeBankActivity) host.start(new Intent(lobby, ManangeBankActivity.class));

        ((CompoundButton) row(manage.bankList, 0).findViewById(ViewIds.switch_bank_details)).setChecked(true);
        // Checking the switch opens a dialog; its inactive button sets isEnabled to 0 on the
        // backend record.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.btn_Inactive).performClick();
        AppHost.await(() -> Integer.valueOf(0).equals(user.banks.get(0).get("isEnabled")));

        // After the disable, the row is redrawn with the switch checked, and that has to happen
        // before unchecking it has any effect.
        AppHost.await(() -> ((CompoundButton) manage.bankList.getChildAt(0).findViewById(ViewIds.switch_bank_details)).isChecked());
        ((CompoundButton) row(manage.bankList, 0).findViewById(ViewIds.switch_bank_details)).setChecked(false);
        // Unchecking sets isEnabled back to 1; the test taps no dialog in this direction.
        AppHost.await(() -> Integer.valueOf(1).equals(user.banks.get(0).get("isEnabled")));
    }

    @Test
    public void pendingWithdrawalIsCancelledAndTheAmountReturns() throws Exception {
        MoneyRoutes.addBank(user, "Player Seven", "123456789012", "ABCD0123456");
        WithdrawCashActivity1 screen = (WithdrawCashActivity1) host.start(new Intent(lobby, WithdrawCashActivity1.class));
        // Both the profile and the amount field must be loaded before the bank row and the amount
        // are used.
        AppHost.await(() -> screen.profileDetails != null && screen.enteredAmount != null);
        row(screen.bankDetailsRecyclerView, 0).performClick();
        screen.amountEditText.setText("100");
        screen.proceedButton.performClick();
        // The withdrawal takes 100 of the 150 cash.
        AppHost.await(() -> user.cash == 50);

        // This screen lists INITIALIZED requests, whose rows hide the revert control (PENDING only, as
        // payment history shows it: HistoryTest); the control would hand the id to onPositionSelected.
        screen.onPositionSelected(user.txns.get(0).id);
        // Confirming the dialog cancels the request: the 100 returns, giving 150, and the first
        // transaction turns CANCELLED.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.btn_ok).performClick();
        AppHost.await(() -> user.cash == 150);
        assertEquals("CANCELLED", user.txns.get(0).status);
    }

    @Test
    public void pixWithdrawalFromTheLobbyScreenLowersTheBalance() throws Exception {
        WithdrawCashActivity screen = (WithdrawCashActivity) host.start(new Intent(lobby, WithdrawCashActivity.class));
        AppHost.await(() -> screen.profileDetails != null && screen.winningCash != null);
        screen.accountInput.setText("12345678901");
        // Tapped while the e-mail is still unverified, so a popup appears instead of a withdrawal.
        screen.withdrawButton.performClick();
        // Unverified e-mail: the popup asks to complete the profile; its close returns to the form.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.button_close).performClick();
        assertEquals(View.VISIBLE, screen.withdrawView.getVisibility());

        verifyEmail();
        // A fresh screen is opened so that it loads the now-verified e-mail; the instance is read
        // from host.current.
        host.start(new Intent(lobby, WithdrawCashActivity.class));
        WithdrawCashActivity again = (WithdrawCashActivity) host.current;
        // Both verification flags and the winnings must load before the amount rules apply.
        AppHost.await(() -> again.isEmailVerified && again.isPhoneVerified && again.winningCash != null);
        again.accountInput.setText("12345678901");
        again.amountInput.setText("500");
        // Over the winnings (150): the button stays off.
        assertTrue(!again.withdrawButton.isEnabled());
        // 50 is within the 150, so the tap goes through and the cash drops to 100.
        again.amountInput.setText("50");
        again.withdrawButton.performClick();
        AppHost.await(() -> user.cash == 100);
        // The payout target is saved as a bank entry whose ifsc field reads "CPF".
        assertEquals("CPF", user.banks.get(0).get("ifsc"));
    }
}
