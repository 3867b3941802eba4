/*
 * Builds the pay-later section: a collapsible header, a phone field, a three-column grid with one
 * card per option, a save checkbox and a pay button. The constructor prefills the phone and themes
 * the views. It wires every card to one shared OptionClickListener with action 2, the header to
 * action 1 and the pay button to action 0; those listeners read and change this view's fields. A
 * selected card enables pay only when the phone has ten characters, and updateSelection clears the
 * strokes of the other cards. expand() opens the body and reports PAY_LATER to the host, which
 * must be a CashfreeNativeCheckoutActivity.
 */
package app.checkout.view;

import android.view.Gravity;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import animation.ArrowAnimator;
import payment.PaymentInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ScreenTextWatcher;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.gms.internal.measurement.SmallHelpers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import models.BankOption;

import base.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import com.rendanix.games.R;

public final class PayLaterView extends HttpMethod {

    public final View rootView;
    public final LinearLayoutCompat body;
    public final RelativeLayout header;
    /**
     * OptionClickListener reads the phone field and sets errors on this layout directly.
     */
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final MaterialButton payButton;
    public final MaterialCheckBox saveCheckBox;
    public final ArrowAnimator arrowAnimator;

    public final CFTheme theme;

    public List items;

    public final PayLaterHost host;

    /**
     * Starts true; the pay branch of OptionClickListener copies it into each request.
     */
    public boolean saveCard = true;

    public final ArrayList cardViews;

    /**
     * Action codes: 0 for pay, 1 for the header toggle, 2 for card selection.
     */
    public final OptionClickListener payClickListener = new OptionClickListener(this, 0);
    public final OptionClickListener headerClickListener = new OptionClickListener(this, 1);
    public final OptionClickListener optionClickListener = new OptionClickListener(this, 2);

    public boolean expanded = false;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void expand() {
        body.setVisibility(View.VISIBLE);
        expanded = true;
        arrowAnimator.animateExpand();
        ((CashfreeNativeCheckoutActivity) host).G(PaymentMode.PAY_LATER);
    }

    /**
     * Card tags are the BankOption objects themselves, so this identity check keeps the stroke
     * only on the card holding selectedOption. null clears every card and also disables the pay
     * button.
     */
    public void updateSelection(BankOption selectedOption) {
        for (MaterialCardView cardView : (ArrayList<MaterialCardView>) cardViews) {
            if (cardView.getTag() != selectedOption) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }

        if(selectedOption == null)
            payButton.setEnabled(false);
    }

    public PayLaterView(LinearLayoutCompat container, ArrayList bankOptions, PaymentInfo paymentInfo, CFTheme theme, PayLaterHost host) {
        cardViews = new ArrayList<>();
        // inflate returns the container itself, so the id lookups below search the whole
        // container.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.cf_item_payment_mode_paylater, container);
        this.theme = theme;
        this.host = host;

        LinearLayoutCompat iconContainer = rootView.findViewById(R.id.view_paylater_ic);
        AppCompatImageView iconView = rootView.findViewById(R.id.iv_paylater_ic);
        TextView titleView = rootView.findViewById(R.id.tv_paylater);
        header = rootView.findViewById(R.id.rl_paylater_payment_mode);
        body = rootView.findViewById(R.id.ll_paylater_body);
        GridLayout gridLayoutApps = rootView.findViewById(R.id.gl_cf_paylater_apps);
        phoneInput = rootView.findViewById(R.id.tie_paylater_phone);
        phoneLayout = rootView.findViewById(R.id.til_paylater_phone);
        arrowAnimator = new ArrowAnimator((AppCompatImageView) rootView.findViewById(R.id.iv_paylater_arrow), theme);
        payButton = rootView.findViewById(R.id.btn_paylater);
        saveCheckBox = rootView.findViewById(R.id.cb_pay_later_save);

        // Prefilled before the text watcher is attached at the end of the constructor, so this
        // text does not reach that watcher. The pay button is disabled below in either case.
        if(!m8_2.g0(paymentInfo.phone))
            phoneInput.setText(paymentInfo.phone);

        SmallHelpers.h(payButton, paymentInfo, theme);

        // The hint color follows the enabled state: accent color when enabled, gray when disabled.
        int colorInt[] = { Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY };
        final int textTint = Color.parseColor(theme.getNavigationBarBackgroundColor());
        ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(textTint));
        iconView.setSupportImageTintList(ColorStateList.valueOf(textTint));
        int colorStates[][] = { { android.R.attr.state_enabled }, { -android.R.attr.state_enabled } };
        ColorStateList colorStateList = new ColorStateList(colorStates, colorInt);
        titleView.setTextColor(Color.parseColor(theme.getPrimaryTextColor()));
        phoneLayout.setBoxStrokeColor(textTint);
        phoneLayout.setHintTextColor(colorStateList);
        // Only the column count is fixed. Rows grow as the loop adds one card per option, so seven
        // options take three rows.
        gridLayoutApps.setColumnCount(3);
        payButton.setEnabled(false);
        cardViews.clear();

        final LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        // Populate GridLayout with every option
        for (int i = 0, limit = bankOptions.size(); i < limit; i++) {
            final BankOption option = (BankOption) bankOptions.get(i);
            // Inflated with no parent, so the layout params are set by hand below.
            final View gridItem = inflater.inflate(R.layout.cf_item_paylater_option, null);

            MaterialCardView bankCardView = gridItem.findViewById(R.id.cv_app);
            // Tagging the card with the BankOption itself lets the click listener and
            // updateSelection compare cards by reference.
            bankCardView.setTag(option);
            bankCardView.setOnClickListener(optionClickListener);

            // The pay-later icon shows until the image loads.
            gridItem.<CFNetworkImageView>findViewById(R.id.iv_cf_paylater_app).loadUrl(at.b(option.code), R.drawable.cf_ic_pay_later);
            gridItem.<TextView>findViewById(R.id.tv_name).setText(option.name);
            cardViews.add(bankCardView);

            // Create proper layout params
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.setGravity(Gravity.CENTER);
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
            gridItem.setLayoutParams(params);
            gridLayoutApps.addView(gridItem);
        }

        this.header.setOnClickListener(headerClickListener);
        this.payButton.setOnClickListener(payClickListener);
        this.phoneInput.addTextChangedListener(new ScreenTextWatcher(this, 7));
        this.saveCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        // Checked after the listener is attached, so if the layout starts unchecked the change
        // reaches that listener.
        this.saveCheckBox.setChecked(true);
    }
}
