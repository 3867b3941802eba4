package app.checkout.view;

import android.graphics.Color;
import android.view.View;

import base.HttpMethod;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;

/** Index-tagged listener implementations for {@link NetBankingView} and {@link UpiView}. */
public final class PaymentOptionClickListener implements View.OnClickListener {
    /**
     * kind comes from the constructor used, never from a caller. The NetBankingView constructor
     * gives 0 with a NetBankingTag payload, and the UpiView constructor gives 1 with a CFUPIApp
     * payload.
     */
    public final int kind;

    public final Object payload;
    public final HttpMethod owner;
    public final com.google.android.material.card.MaterialCardView cardView;

    public PaymentOptionClickListener(
            NetBankingView owner, NetBankingTag tag, com.google.android.material.card.MaterialCardView cardView) {
        super();
        this.kind = 0;
        this.owner = owner;
        this.payload = tag;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    final NetBankingView netBanking = (NetBankingView) owner;
                    final NetBankingTag tag = (NetBankingTag) payload;
                    netBanking.updateSelection(tag.code);
                    // Color.parseColor throws IllegalArgumentException on a malformed theme colour
                    // string.
                    cardView.setStrokeColor(Color.parseColor(netBanking.theme.getNavigationBarBackgroundColor()));
                    View payButton = netBanking.payButton;
                    // The net-banking pay click reads this back as a NetBankingTag, so the tag must be
                    // set whenever the button is enabled.
                    payButton.setTag(tag);
                    payButton.setEnabled(true);
                    break;
                }
            default:
                {
                    final UpiView upiView = (UpiView) owner;
                    final CFUPIApp cfupiApp = (CFUPIApp) payload;
                    cardView.setStrokeColor(Color.parseColor(upiView.theme.getNavigationBarBackgroundColor()));
                    upiView.updateSelection(cfupiApp.getAppId());
                    View payButton = upiView.payButton;
                    payButton.setEnabled(true);
                    // The UPI pay button is tagged with a UpiTag rather than the CFUPIApp itself.
                    // It carries the mode, app id, icon and display name.
                    payButton.setTag(
                            new UpiTag(
                                    PaymentMode.UPI_INTENT,
                                    cfupiApp.getAppId(),
                                    cfupiApp.getBase64Icon(),
                                    cfupiApp.getDisplayName()));
                    break;
                }
        }
    }

    public PaymentOptionClickListener(
            UpiView owner, com.google.android.material.card.MaterialCardView cardView, CFUPIApp app) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.cardView = cardView;
        this.payload = app;
    }
}
