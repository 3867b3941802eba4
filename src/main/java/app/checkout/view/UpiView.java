/*
 * Builds the UPI section: a collapsible header, a grid for UPI apps, an optional QR card, a VPA
 * text field with a save checkbox, and a pay button. The constructor themes the views and wires
 * the pay button, the QR card and the Done key to one shared ButtonClickListener. It then sorts
 * the given apps by the cf_upi_priority_apps resource and posts an IndexedRunnable holding the
 * sorted list through ThreadUtil. updateSelection keeps the highlight only on the card whose
 * String tag matches, and empties the VPA field unless that field itself is the choice. expand()
 * opens the body and reports UPI_INTENT to the host, which must be a
 * CashfreeNativeCheckoutActivity.
 */
package app.checkout.view;

import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import animation.ArrowAnimator;
import payment.PaymentInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ScreenTextWatcher;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.measurement.SmallHelpers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.checkout.ui.FocusChangeListener;

import app.dispatch.IndexedRunnable;

import base.HttpMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callbacks.ButtonClickListener;
import app.callbacks.SwitchClickListener;

import com.rendanix.games.R;

public final class UpiView extends HttpMethod {
    public final View rootView;
    public final LayoutInflater inflater;
    public final LinearLayoutCompat body;
    public final GridLayout appGrid;
    public final TextView showMoreText;
    public final MaterialButton payButton;
    public final ArrowAnimator arrowAnimator;
    public final CFTheme theme;
    public final TextInputEditText vpaInput;
    public final TextInputLayout vpaLayout;
    public final UpiViewListener host;
    public final PaymentInfo paymentInfo;
    /**
     * Cards added here need non-null String tags, because updateSelection casts each tag to String
     * and calls equals on it.
     */
    public final ArrayList cardViews;
    public boolean saveEnabled = true;
    /**
     * Shared by the pay button, the QR card and the editor's Done action.
     */
    public final ButtonClickListener payClickListener = new ButtonClickListener(this, 6);
    public boolean expanded = false;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void expand() {
        expanded = true;
        body.setVisibility(View.VISIBLE);
        ((CashfreeNativeCheckoutActivity) host).G(PaymentMode.UPI_INTENT);
        arrowAnimator.animateExpand();
    }

    /**
     * Shows the message under the VPA field; an empty message hides the error.
     */
    public final void setError(String message) {
        vpaLayout.setError(message);
        vpaLayout.setErrorEnabled(message != null && !message.isEmpty());
    }

    /**
     * Passing "vpa", the tag the VPA field receives, keeps the typed id. Any other value, null
     * included, clears the text and drops the focus.
     */
    public final void updateSelection(String option) {
        for (MaterialCardView view : (ArrayList<MaterialCardView>) cardViews) {
            if(!((String) view.getTag()).equals(option))
                view.setStrokeColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));
        }

        if(!"vpa".equals(option)) {
            vpaInput.setText("");
            vpaInput.clearFocus();
        }
    }

    public UpiView(LinearLayoutCompat container, PaymentInfo paymentInfo, boolean isFeatureEnabled, CFTheme theme, ArrayList bankOptions, UpiViewListener host) {
        cardViews = new ArrayList<>();
        // inflate returns the container itself, so the id lookups below search the whole
        // container.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.cf_item_payment_mode_upi, container);
        this.host = host;
        this.paymentInfo = paymentInfo;
        this.theme = theme;
        inflater = LayoutInflater.from(rootView.getContext());
        vpaInput = rootView.findViewById(R.id.tie_upi_vpa);

        LinearLayoutCompat iconContainer = rootView.findViewById(R.id.view_upi_ic);
        AppCompatImageView iconView = rootView.findViewById(R.id.iv_upi_ic);
        vpaLayout = rootView.findViewById(R.id.til_upi_vpa);
        RelativeLayout paymentMode = rootView.findViewById(R.id.rl_upi_payment_mode);
        body = rootView.findViewById(R.id.ll_upi_body);
        appGrid = rootView.findViewById(R.id.gl_cf_upi_apps);
        arrowAnimator = new ArrowAnimator((AppCompatImageView) rootView.findViewById(R.id.iv_upi_arrow), theme);
        showMoreText = rootView.findViewById(R.id.tv_show_more);
        TextView titleView = rootView.findViewById(R.id.tv_upi);
        payButton = rootView.findViewById(R.id.btn_upi);
        AppCompatImageView qrIconView = rootView.findViewById(R.id.iv_qr);
        TextView qrTitle = rootView.findViewById(R.id.tv_qr);

        final ButtonClickListener payClickListener = this.payClickListener;
        // When the flag is false the VPA entry is hidden, but the field is still wired below.
        if(!isFeatureEnabled) {
            vpaLayout.setVisibility(View.GONE);
        }

        MaterialCheckBox saveCheckBox = rootView.findViewById(R.id.cb_upi_save);
        SmallHelpers.h(payButton, paymentInfo, theme);

        // Enabled state uses the accent color and disabled state uses gray; this list tints both
        // the hint and the save checkbox.
        int colorInt[] = { Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY };
        final int textTint = Color.parseColor(theme.getNavigationBarBackgroundColor());
        ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(textTint));
        iconView.setSupportImageTintList(ColorStateList.valueOf(textTint));
        showMoreText.setTextColor(textTint);

        int colorStates[][] = { { android.R.attr.state_enabled }, { -android.R.attr.state_enabled } };
        // QR title text uses the primary text color when enabled and white when disabled.
        int colorList[] = { Color.parseColor(theme.getPrimaryTextColor()), Color.WHITE };
        ColorStateList textColorStateList = new ColorStateList(colorStates, colorList);
        vpaLayout.setBoxStrokeColor(textTint);
        ColorStateList colorStateList = new ColorStateList(colorStates, colorInt);
        vpaLayout.setHintTextColor(colorStateList);
        saveCheckBox.setSupportButtonTintList(colorStateList);
        titleView.setTextColor(Color.parseColor(theme.getPrimaryTextColor()));

        // These lookups may return null when the layout has no QR views, so each view is checked
        // before it is tinted.
        if(qrIconView != null)
            qrIconView.setSupportImageTintList(ColorStateList.valueOf(textTint));
        if(qrTitle != null)
            qrTitle.setTextColor(textColorStateList);

        // setAutofillHints exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vpaInput.setAutofillHints("upiVirtualPaymentAddress");
        }

        vpaInput.addTextChangedListener(new ScreenTextWatcher(this, 8));
        vpaInput.setOnEditorActionListener(new UpiEditorActionListener(this));
        // This tag is the value that makes updateSelection keep the typed id.
        vpaInput.setTag("vpa");
        // The section starts collapsed until expand() runs or the header is tapped.
        body.setVisibility(View.GONE);
        appGrid.setColumnCount(3);
        appGrid.setRowCount(2);

        final MaterialCardView qrCard = rootView.findViewById(R.id.mcv_qr);
        if (qrCard != null) {
            final PaymentMode mode = PaymentMode.QR_CODE;
            // The QR card's tag holds only PaymentMode.QR_CODE; its other three parts are null.
            qrCard.setTag(new UpiTag(mode, null, null, null));
            qrCard.setOnClickListener(payClickListener);
        }

        saveCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        saveCheckBox.setChecked(true);
        payButton.setOnClickListener(payClickListener);
        paymentMode.setOnClickListener(new SwitchClickListener(7, this, host));
        vpaInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        List priorities = Arrays.asList(rootView.getResources().getStringArray(R.array.cf_upi_priority_apps));
        // Sorts the caller's list in place before the runnable is posted, so the runnable receives
        // the list in priority order. The elements must be CFUPIApp for the comparator's cast to
        // hold.
        Collections.sort(bankOptions, new UpiAppComparator(priorities));
        ThreadUtil.runOnUIThread(new IndexedRunnable(18, this, bankOptions));
    }
}
