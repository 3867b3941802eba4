/*
 * Robolectric tests for manual bank transfer, UPI with QR, and crypto deposits on the gateway
 * deposit screen. They also cover the how-to-deposit guide and a bank transfer on the lobby's
 * deposit screen. depositScreen picks a gateway by its code from the backend's gateway list and
 * passes it to the screen the way a gateway card does. Each test enters an amount, checks the
 * reference input's validation, submits, and then reads the user's first transaction to see what
 * the screen raised. The crypto test changes the default locale and restores it in a finally
 * block.
 */
package com.rendanix.games;

import static com.rendanix.games.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DepositWebBridge;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import backend.BackendServer;
import backend.ManualDepositRoutes;
import backend.MoneyRoutes;
import com.rendanix.games.model.WdPaymentGatewayObject;

/** Manual bank, UPI-QR and crypto deposits on the gateway's deposit screen, and the how-to-deposit guide. */
@RunWith(RobolectricTestRunner.class)
public class ManualDepositTest {
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signedInUser("9876543210");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The deposit screen of the stand-in's gateway with that code, as a gateway card opens it (MoneyTest). */
    private DepositActivityNew depositScreen(String code) {
        // Uses the first gateway map whose "code" matches. The map is turned into
        // WdPaymentGatewayObject by writing it to JSON with Gson and reading it back. get() throws
        // when no gateway has that code.
        Object gateway = ManualDepositRoutes.gateways(host.backend).stream().filter(g -> code.equals(((Map<?, ?>) g).get("code"))).findFirst().get();
        // The extra key is used exactly as written, closing parenthesis included.
        return (DepositActivityNew) host.start(new Intent(RuntimeEnvironment.getApplication(), DepositActivityNew.class)
                .putExtra("selected_payment_gateway)", new Gson().fromJson(new Gson().toJson(gateway), WdPaymentGatewayObject.class)));
    }

    @Test
    public void bankTransferWithItsUtrIsRaisedAndAReusedUtrIsRefused() throws Exception {
        DepositActivityNew screen = depositScreen("manual");
        screen.amountInput.setText("500");
        screen.submitAmountButton.performClick();
        assertEquals("001122334455", screen.accountNumberText.getText().toString());
        // The entered 500 is shown as "R$ 500.0".
        assertEquals("R$ 500.0", screen.manualAmountText.getText().toString());
        screen.bankDetailsButton.performClick();
        screen.utrInput.setText("12345");
        // A 5-digit UTR keeps the submit button disabled.
        assertFalse(screen.submitUtrButton.isEnabled());
        // Entered with spaces, the UTR is stored and shown with its spaces removed, as
        // 123456789012.
        screen.utrInput.setText("1234 5678 9012");
        screen.submitUtrButton.performClick();
        AppHost.await(() -> screen.successLayout.getVisibility() == View.VISIBLE);
        assertEquals("123456789012", screen.utrnValueText.getText().toString());
        assertEquals("Manual deposit 123456789012", user.txns.get(0).title);
        assertEquals(500, user.txns.get(0).amount, 0.001);

        // A second deposit with the same UTR is refused, and the failure layout shows the server's
        // message.
        DepositActivityNew again = depositScreen("manual");
        again.amountInput.setText("500");
        again.submitAmountButton.performClick();
        again.bankDetailsButton.performClick();
        again.utrInput.setText("123456789012");
        again.submitUtrButton.performClick();
        AppHost.await(() -> again.failureLayout.getVisibility() == View.VISIBLE);
        assertEquals("UTR Number already used", again.errorDescText.getText().toString());
    }

    @Test
    public void upiQrIsShownAndSavedAndTheUpiReferenceIsRaised() throws Exception {
        DepositActivityNew screen = depositScreen("manual-upi-scan");
        screen.amountInput.setText("200");
        screen.submitAmountButton.performClick();
        assertEquals("rendanix@upi", screen.upiIdText.getText().toString());
        screen.showQrLayout.performClick();
        assertTrue(screen.showQrDialog.isShowing());

        // Save QR asks for the media permissions first; the player allows them.
        screen.saveQrLayout.performClick();
        // Saving the QR first asks for media permissions. The test grants them and answers with
        // request code 2925.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(2925, asked.requestCode);
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED for every permission
        // asked.
        screen.onRequestPermissionsResult(2925, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AppHost.await(() -> screen.getString(StringResourceIds.image_saved).equals(toast()));
        // Exactly one image is saved, in the AndroidDvlpr folder under the public Pictures
        // directory.
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AndroidDvlpr").list().length);

        screen.upiUtrInput.setText("12345678901");
        // An 11-digit UPI reference keeps the button disabled; the 12-digit one below is accepted.
        assertFalse(screen.upiSubmitButton.isEnabled());
        screen.upiUtrInput.setText("123456789012");
        screen.upiSubmitButton.performClick();
        AppHost.await(() -> screen.successLayout.getVisibility() == View.VISIBLE);
        assertEquals("Manual deposit 123456789012", user.txns.get(0).title);
    }

    @Test
    public void cryptoTransferShowsTheConvertedAmountAndItsHashIsRaised() throws Exception {
        // On a Brazilian device, where decimals take a comma, the amount is shown and sent with a dot.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            DepositActivityNew screen = depositScreen("manual-crypto");
            screen.amountInput.setText("835");
            screen.submitAmountButton.performClick();
            // An entered amount of 835 shows as 10.00, with a dot even though the Brazilian locale
            // writes decimals with a comma.
            assertEquals("10.00", screen.cryptoAmountText.getText().toString());
            // The wallet address is shown with its middle masked by asterisks.
            assertEquals("TXa1**********g7h8", screen.cryptoAddressText.getText().toString());
            screen.cryptoDetailsButton.performClick();
            // The hash is 64 characters. Dropping its first character leaves 63, which keeps the
            // button disabled.
            String hash = "ab".repeat(32);
            screen.cryptoHashInput.setText(hash.substring(1));
            assertFalse(screen.cryptoHashButton.isEnabled());
            screen.cryptoHashInput.setText(hash);
            screen.cryptoHashButton.performClick();
            AppHost.await(() -> screen.cryptoSuccessLayout.getVisibility() == View.VISIBLE);
            // The transaction title carries the converted amount, formatted with a dot.
            assertEquals("Crypto deposit 10.00 USDT via TRC20", user.txns.get(0).title);
            assertEquals(hash, screen.cryptoHashValueText.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void howToDepositGuideOpensItsPageAndItsBridgeShowsMessages() throws Exception {
        DepositActivityNew screen = depositScreen("manual");
        screen.howToDepositLayout.performClick();
        // The guide is the activity that the deposit screen starts; host.start launches it.
        DepositFlowActivity guide = (DepositFlowActivity) host.start(host.awaitStartedActivity(screen));
        assertEquals("https://games.example/how-to-deposit", shadowOf(guide.webView).getLastLoadedUrl());
        ((DepositWebBridge) shadowOf(guide.webView).getJavascriptInterface("AndroidFunction")).showToast("Keep your UTR");
        assertEquals("Keep your UTR", toast());
        guide.findViewById(ViewIds.navigate_back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void bankTransferOnTheLobbyDepositScreenShowsItsStatus() throws Exception {
        DepositActivity screen = (DepositActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class));
        RecyclerView gateways = screen.paymentGatewayList;
        // Waits until the adapter holds more items than MoneyRoutes.GATEWAYS. Position
        // GATEWAYS.size() is then the first item after those gateways, and it is the one tapped.
        AppHost.await(() -> gateways.getAdapter() != null && gateways.getAdapter().getItemCount() > MoneyRoutes.GATEWAYS.size());
        // Measured and laid out by hand so that the holder at that position is bound.
        gateways.measure(0, 0);
        gateways.layout(0, 0, 1000, 2000);
        gateways.findViewHolderForAdapterPosition(MoneyRoutes.GATEWAYS.size()).itemView.performClick();
        screen.amountInput.setText("500");
        screen.depositButton.performClick();
        assertEquals("SBIN0001234", screen.ifscCodeText.getText().toString());
        // "1234" is refused with the enter-UTR toast, while "UTR12345" is accepted.
        screen.utrNumberInput.setText("1234");
        screen.manualSubmitButton.performClick();
        assertEquals(screen.getString(StringResourceIds.enter_utr_number), toast());
        screen.utrNumberInput.setText("UTR12345");
        screen.manualSubmitButton.performClick();
        AppHost.await(() -> screen.paymentSuccessLayout.getVisibility() == View.VISIBLE);
        assertEquals("UTR12345", screen.utrValueText.getText().toString());
        // The whole UTR, letters included, goes into the transaction title.
        assertEquals("Manual deposit UTR12345", user.txns.get(0).title);
    }
}
