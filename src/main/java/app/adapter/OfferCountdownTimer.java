/*
 * Runs an offer countdown in one of three ways chosen by mode. Modes 0 and 1 write the remaining
 * time, formatted by AIOApplication.formatDuration, into a banner or card holder on every tick. At
 * the end they mark the row expired, re-set the deposit amount text and remove the offer from the
 * activity's list. Any other mode ties the timer to a CheckoutSession: each tick cancels the
 * running tasks of both PaymentHolders and starts a new payment-data request on the secondary one,
 * and onFinish only cancels.
 */
package app.adapter;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks.StringResourceIds;

import session.CheckoutSession;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.util.AIOApplication;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

import app.util.delegate.TypedDelegate;

import gateway.GooglePayPresenter;
import session.PaymentSessionStarter;

import app.core2.MultiTypeHolder;

import tasks.PaymentTask;

import payment.launch.PaymentHolder;

public final class OfferCountdownTimer extends CountDownTimer {
    /**
     * 0 pairs a BannerViewHolder with a MultiViewAdapter, 1 pairs a CardViewHolder2 with a
     * CouponAndSidebarAdapter, and any other value pairs a CFDropCheckoutPayment with a
     * CheckoutSession; owner and target must match the mode for the casts to succeed.
     */
    public final int mode;
    public final Object offer; // OffersResponseData
    public final Object owner; // MultiViewAdapter, CouponAndSidebarAdapter or CheckoutSession
    public final Object target; // BannerViewHolder, CardViewHolder2 or CFDropCheckoutPayment

    public OfferCountdownTimer(Object owner, long millisInFuture, long countDownInterval, Object depositBase, Object offersResponseData, int mode) {
        super(millisInFuture, countDownInterval);
        this.mode = mode;
        this.owner = owner;
        this.target = depositBase;
        this.offer = offersResponseData;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                ((BannerViewHolder) this.target).title.setText(String.valueOf(AIOApplication.formatDuration(millisUntilFinished)));
                return;
            case 1:
                ((CardViewHolder2) this.target).titleView.setText(String.valueOf(AIOApplication.formatDuration(millisUntilFinished)));
                return;
            default:
                // Each running task is cancelled according to its kind: kind 27 cancels its
                // callback as a PaymentSessionStarter, any other kind cancels its client as a
                // GooglePayPresenter, and a null task is skipped.
                CheckoutSession session = (CheckoutSession) this.owner;
                PaymentTask googlePayHandler = session.secondary.currentTask;
                if (googlePayHandler != null) {
                    int sdkType = googlePayHandler.kind;
                    switch (sdkType) {
                        case 27:
                            PaymentSessionStarter google = (PaymentSessionStarter) googlePayHandler.callback;
                            google.cancel();
                            break;
                        default:
                            GooglePayPresenter gpay = (GooglePayPresenter) googlePayHandler.client;
                            gpay.cancel();
                            break;
                    }
                }
                PaymentTask googlePayHandler2 = session.primary.currentTask;
                if (googlePayHandler2 != null) {
                    int sdkType2 = googlePayHandler2.kind;
                    switch (sdkType2) {
                        case 27:
                            PaymentSessionStarter google2 = (PaymentSessionStarter) googlePayHandler2.callback;
                            google2.cancel();
                            break;
                        default:
                            GooglePayPresenter gpay2 = (GooglePayPresenter) googlePayHandler2.client;
                            gpay2.cancel();
                            break;
                    }
                }
                CFDropCheckoutPayment checkoutPayment = (CFDropCheckoutPayment) this.target;
                // A fresh task is stored as secondary.currentTask before its request starts, so
                // the next tick or onFinish finds and cancels it; each tick therefore replaces the
                // previous request.
                TypedDelegate typedDelegate = new TypedDelegate(this, 28);
                // sessionTask carries the session, the payment and a TypedDelegate that leads back
                // to this timer. It is wrapped in completionTask, which becomes dataTask's
                // callback only after the request call.
                PaymentTask sessionTask = new PaymentTask(session, checkoutPayment, typedDelegate, 26);
                PaymentHolder paymentHolder = session.secondary;
                PaymentTask dataTask = new PaymentTask(checkoutPayment, paymentHolder.networkClient, 28);
                paymentHolder.currentTask = dataTask;
                MultiTypeHolder resultHolder = new MultiTypeHolder(paymentHolder, checkoutPayment, 28);
                MultiRoleCallback completionTask = new MultiRoleCallback(paymentHolder, sessionTask, 27);
                GooglePayPresenter presenter = (GooglePayPresenter) dataTask.client;
                // The request takes the payment's getCfSession value and uses resultHolder as its
                // result target.
                presenter.getPaymentDataTask(((CFDropCheckoutPayment) dataTask.payment).getCfSession(), resultHolder, dataTask);
                dataTask.callback = completionTask;
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                // Shows the expired string, then updates the DepositActivity reached through the
                // adapter's context, which must be a DepositActivity.
                cancel();
                ((BannerViewHolder) this.target).title.setText(((MultiViewAdapter) this.owner).context.getResources().getString(StringResourceIds.expired));
                MultiViewAdapter binding = (MultiViewAdapter) this.owner;
                DepositClickListener multiViewListener = (DepositClickListener) binding.context;
                OffersResponseData expiredOffer = (OffersResponseData) this.offer;
                DepositActivity depositActivity = (DepositActivity) multiViewListener;
                AppCompatEditText amountInput = depositActivity.amountInput;
                // Setting the amount field to its own text fires its TextWatchers before the
                // expired offer is removed from offersList. offersAdapter.notifyDataSetChanged() is
                // called after the removal.
                amountInput.setText(amountInput.getText().toString());
                depositActivity.offersList.remove(expiredOffer);
                depositActivity.offersAdapter.notifyDataSetChanged();
                return;
            case 1:
                // Follows the same steps as mode 0 for the DepositActivityNew reached through the
                // adapter's host, but shows the fixed text "00:00:00".
                cancel();
                ((CardViewHolder2) this.target).titleView.setText("00:00:00");
                CouponAndSidebarAdapter adapter = (CouponAndSidebarAdapter) this.owner;
                DepositBase binding2 = (DepositBase) adapter.host;
                OffersResponseData expiredCoupon = (OffersResponseData) this.offer;
                DepositActivityNew depositActivityNew = (DepositActivityNew) binding2;
                AppCompatEditText couponAmountInput = depositActivityNew.amountInput;
                couponAmountInput.setText(couponAmountInput.getText().toString());
                depositActivityNew.couponList.remove(expiredCoupon);
                depositActivityNew.couponAdapter.notifyDataSetChanged();
                return;
            default:
                // Cancels primary first and then secondary, using the same kind rule as onTick,
                // and starts no new request.
                CheckoutSession session = (CheckoutSession) this.owner;
                PaymentTask googlePayHandler3 = session.primary.currentTask;
                if (googlePayHandler3 != null) {
                    int sdkType3 = googlePayHandler3.kind;
                    switch (sdkType3) {
                        case 27:
                            PaymentSessionStarter google3 = (PaymentSessionStarter) googlePayHandler3.callback;
                            google3.cancel();
                            break;
                        default:
                            GooglePayPresenter gpay3 = (GooglePayPresenter) googlePayHandler3.client;
                            gpay3.cancel();
                            break;
                    }
                }
                PaymentTask googlePayHandler4 = session.secondary.currentTask;
                if (googlePayHandler4 != null) {
                    int sdkType4 = googlePayHandler4.kind;
                    switch (sdkType4) {
                        case 27:
                            PaymentSessionStarter google4 = (PaymentSessionStarter) googlePayHandler4.callback;
                            google4.cancel();
                            break;
                        default:
                            GooglePayPresenter gpay4 = (GooglePayPresenter) googlePayHandler4.client;
                            gpay4.cancel();
                            break;
                    }
                }
                return;
        }
    }
}
