/*
 * Turns a chosen payment method into a Cashfree SDK payment object and hands it, with the
 * selection object, to events.f; it also starts the checkout task, cancels running tasks and
 * reports failures to events. The start*Payment methods read the session field at call time, and
 * cancelRequests sets it to null, so builders called afterwards receive a null session unless the
 * field is set again. paymentFlow and paymentTasks each run on their own single-thread executor.
 * Builder errors are caught inside each method and never reach events.
 */
package payment.checkout;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.netbanking.CFNetBanking;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.paylater.CFPayLater;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.wallet.CFWallet;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.activity.INativePaymentCheckoutEvents;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

import callback.PresenterCallback;

import flow.PaymentModeClickListener;
import flow.PaymentPresenter;
import flow.ProviderClickListener;

import session.PaymentSessionCanceler;
import session.PaymentSessionStarter;

import store.CheckoutStore;

import logging.Logger;

import tasks.PaymentTask;

import java.util.concurrent.Executors;

import presenter.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckoutPresenter extends BasePresenter implements PaymentPresenter {
    public final INativePaymentCheckoutEvents events;
    /**
     * Read by every payment builder below; cancelRequests resets it to null.
     */
    public CFSession session;
    public final ProviderClickListener paymentFlow;
    public final PaymentModeClickListener paymentTasks;

    /**
     * Each listener gets its own single-thread executor, so tasks submitted to one run one at a
     * time in order, independently of the other.
     */
    public CheckoutPresenter(INativePaymentCheckoutEvents iNativePaymentCheckoutEvents,
                             com.cashfree.pg.ui.hidden.checkout.a_2 checkoutListener) {
        super(4, 0);
        this.events = iNativePaymentCheckoutEvents;
        paymentFlow = new ProviderClickListener(Executors.newSingleThreadExecutor()
                , checkoutListener);

        paymentTasks = new PaymentModeClickListener(Executors.newSingleThreadExecutor());
    }

    /**
     * Provider comes from field c and phone from field e of the selection. If any builder rejects
     * its input, the stack trace is printed and events is not called.
     */
    public void startWalletPayment(com.cashfree.pg.ui.hidden.checkout.g_2 paymentModeClickListener) {
        try {
            CFWallet cfWallet = new CFWallet.CFWalletBuilder()
                    .setProvider(paymentModeClickListener.c)
                    .setPhone(paymentModeClickListener.e)
                    .build();

            CFWalletPayment walletPayment = new CFWalletPayment.CFWalletPaymentBuilder()
                    .setCfWallet(cfWallet)
                    .setSession(session)
                    .build();

            events.f(walletPayment, paymentModeClickListener);
        } catch (CFInvalidArgumentException invalidArgumentException) {
            invalidArgumentException.printStackTrace();
        }
    }

    /**
     * Reads the order ID from the payment held by CheckoutStore.instance; returns null when that
     * payment has no session or the session has no order ID.
     */
    public String getOrderId2() {
        paymentFlow.getClass();
        CFDropCheckoutPayment payment = CheckoutStore.instance.getPayment();
        if (payment.getCfSession() != null && payment.getCfSession().getOrderId() != null) {
            return payment.getCfSession().getOrderId();
        } else {
            return null;
        }
    }

    /**
     * Wraps this presenter in a PresenterCallback with 1, wraps that in a MultiRoleCallback tied
     * to paymentFlow, then starts the stored checkout payment on paymentFlow's task manager with
     * the flag true.
     */
    public final void startCheckout() {
        paymentFlow.getClass();
        CheckoutStore checkout = CheckoutStore.instance;
        CFDropCheckoutPayment dropCheckoutPayment = checkout.getPayment();
        PresenterCallback callback = new PresenterCallback(this, 1);
        MultiRoleCallback taskCallback = new MultiRoleCallback(paymentFlow, callback, 25);
        paymentFlow.paymentTaskManager.start(dropCheckoutPayment, taskCallback, true);
    }

    /**
     * Cancels up to two tasks, the one held by paymentFlow's task manager and the one held by its
     * checkout listener, then clears the session; a null task is skipped.
     */
    public void cancelRequests() {
        ProviderClickListener flow = paymentFlow;
        PaymentTask paymentTask = flow.paymentTaskManager.task;
        if (paymentTask != null) {
            // Kind 27 is cancelled through its sessionStarter and any other kind through its
            // sessionCanceler; e.g. a task of kind 27 calls PaymentSessionStarter.cancel(), one of
            // kind 5 calls PaymentSessionCanceler.cancel().
            switch (paymentTask.kind) {
                case 27:
                    ((PaymentSessionStarter)paymentTask.sessionStarter).cancel();
                    break;
                default:
                    ((PaymentSessionCanceler)paymentTask.sessionCanceler).cancel();
                    break;
            }
        }

        PaymentTask paymentTask1 = flow.checkoutListener.task;
        if (paymentTask1 != null) {
            // Same rule as above, applied to the checkout listener's task.
            switch (paymentTask1.kind) {
                case 27:
                    ((PaymentSessionStarter)paymentTask1.sessionStarter).cancel();
                    break;
                default:
                    ((PaymentSessionCanceler)paymentTask1.sessionCanceler).cancel();
                    break;
            }
        }
        // Cleared only after both cancels have been issued.
        this.session = null;
    }

    /**
     * Forwards the error to events.onPaymentFailure; a null error is first replaced by a generic
     * failure built from a connectivity message, so events never receives null.
     */
    public final void reportFailure(CFErrorResponse errorResponse) {
        if (errorResponse == null) {
            errorResponse = CFUtil.getResponseFromError(CFUtil.getFailedResponse("Please check your internet connection and try again."));
        }
        this.events.onPaymentFailure(errorResponse);
    }

    /**
     * Returns true only for states other than 2 and 3. State 2 calls events.q() and returns false;
     * state 3 reports an expired-order failure and returns false. For example 3 yields false plus
     * a failure report, while 7 yields true with no other effect.
     */
    public final boolean handleTxnState(int txnStateNumber) {
        if (txnStateNumber == 2) {
            this.events.q();
            return false;
        } else if (txnStateNumber != 3) {
            return true;
        } else {
            JSONObject jSONObject = new JSONObject();
            // A JSONException is ignored, and whatever fields were already put are still reported.
            try {
                jSONObject.put("status", TxnState.FAILED.name());
                jSONObject.put("message", "order is no longer active");
                jSONObject.put("code", "order_expired");
                jSONObject.put("type", "request_failed");
            } catch (JSONException unused) {
            }
            reportFailure(CFUtil.getResponseFromError(jSONObject));
            return false;
        }
    }

    /**
     * Bank code comes from field d of the selection; session use and error handling match the
     * wallet path.
     */
    public void startNetBankingPayment(com.cashfree.pg.ui.hidden.checkout.g_2 paymentModeClickListener) {
        try {
            CFNetBanking cfNetBanking = new CFNetBanking.CFNetBankingBuilder()
                    .setBankCode(paymentModeClickListener.d)
                    .build();

            CFNetBankingPayment payment = new CFNetBankingPayment.CFNetBankingPaymentBuilder()
                    .setCfNetBanking(cfNetBanking)
                    .setSession(session)
                    .build();
            events.f(payment, paymentModeClickListener);
        } catch (CFInvalidArgumentException argumentException) {
            argumentException.printStackTrace();
        }
    }

    /**
     * Built like the wallet payment, with provider from field c and phone from field e.
     */
    public void startPayLaterPayment(com.cashfree.pg.ui.hidden.checkout.g_2 paymentModeClickListener) {
        try {
            CFPayLater cfPayLater = new CFPayLater.CFPayLaterBuilder()
                    .setProvider(paymentModeClickListener.c)
                    .setPhone(paymentModeClickListener.e)
                    .build();

            CFPayLaterPayment payment = new CFPayLaterPayment.CFPayLaterPaymentBuilder()
                    .setCfPayLater(cfPayLater)
                    .setSession(session)
                    .build();

            events.f(payment, paymentModeClickListener);
        } catch (CFInvalidArgumentException cfInvalidArgumentException) {
            cfInvalidArgumentException.printStackTrace();
        }
    }

    /**
     * Field a picks the kind: QR_CODE builds a QR payment from the session alone; UPI_COLLECT uses
     * collect mode and every other mode uses intent mode, both with the UPI ID from field c.
     */
    public void startUpiPayment(com.cashfree.pg.ui.hidden.checkout.g_2 paymentModeClickListener) {
        try {
            PaymentMode paymentMode = paymentModeClickListener.a;
            PaymentMode paymentMode2 = PaymentMode.QR_CODE;

            if (paymentMode == paymentMode2) {
                CFQRCodePayment qrCodePayment = new CFQRCodePayment.CFQRCodePaymentBuilder()
                        .setSession(session)
                        .build();
                events.f(qrCodePayment, paymentModeClickListener);
            } else {
                CFUPI cfupi;

                if (paymentMode == PaymentMode.UPI_COLLECT) {
                    cfupi = new CFUPI.CFUPIBuilder().setMode(CFUPI.Mode.COLLECT)
                            .setUPIID(paymentModeClickListener.c)
                            .build();
                } else {
                    cfupi = new CFUPI.CFUPIBuilder().setMode(CFUPI.Mode.INTENT)
                            .setUPIID(paymentModeClickListener.c)
                            .build();
                }

                CFUPIPayment payment = new CFUPIPayment.CFUPIPaymentBuilder()
                        .setCfUPI(cfupi)
                        .setSession(session)
                        .build();

                events.f(payment, paymentModeClickListener);
            }
        } catch (CFInvalidArgumentException argumentException) {
            // Unlike the other paths, a builder error is logged through Logger under
            // createUPIPayment instead of printed.
            Logger.getInstance().logError("createUPIPayment", argumentException.getMessage());
        }
    }
}
