/*
 * Builds the net-banking section of a checkout screen: a collapsible header, a 3 by 2 grid with at
 * most six bank cards, a show-more link, a save checkbox and a pay button. The constructor
 * inflates the layout into the given container and themes it from CFTheme. It then fills the grid
 * and wires the header, show-more and pay taps to three PaymentModeClickListener instances that
 * share this view's state. A tap on a card goes through PaymentOptionClickListener, and
 * updateSelection clears the stroke of every other card. expand() opens the body and reports
 * NET_BANKING to the host, which must be a CashfreeNativeCheckoutActivity.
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
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.measurement.SmallHelpers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import models.BankOption;

import base.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import com.rendanix.games.R;

public final class NetBankingView extends HttpMethod {
    public final View rootView;
    public final RelativeLayout header;
    public final LinearLayoutCompat body;
    public final ArrowAnimator arrowAnimator;
    public final TextView showMoreText;
    public final MaterialButton payButton;
    public final MaterialCheckBox saveCheckBox;

    public final CFTheme theme;

    public final List items;

    public final CheckoutHost host;

    public final PaymentInfo paymentInfo;

    /**
     * Starts true to match the checkbox, which the constructor checks at its end.
     */
    public boolean saveCard = true;

    /**
     * Holds the MaterialCardView of each bank shown in the grid, at most six; updateSelection
     * walks this list to reset strokes.
     */
    public final ArrayList cardViews;


    /**
     * The int picks which action the shared listener class performs. These are built at field
     * initialisation and attached to views only at the end of the constructor.
     */
    public final PaymentModeClickListener payClickListener = new PaymentModeClickListener(this, 0);
    public final PaymentModeClickListener showMoreListener = new PaymentModeClickListener(this, 1);
    public final PaymentModeClickListener headerClickListener = new PaymentModeClickListener(this, 2);

    public boolean expanded = false;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only opens the section; closing is left to the header listener. The cast of host throws
     * ClassCastException if host is not the checkout activity.
     */
    @Override
    public void expand() {
        body.setVisibility(View.VISIBLE);
        expanded = true;
        arrowAnimator.animateExpand();
        ((CashfreeNativeCheckoutActivity) host).G(PaymentMode.NET_BANKING);
    }

    /**
     * Removes the highlight from every card whose tag code differs from selectedId and leaves a
     * matching card as it is. With -1 the pay button is also disabled; any other id leaves the
     * button's enabled state to the caller.
     */
    public void updateSelection(int selectedId) {
        for (MaterialCardView cardView : (ArrayList<MaterialCardView>) cardViews) {
            NetBankingTag tag = (NetBankingTag) cardView.getTag();
            if (selectedId != tag.code) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }

        if(selectedId == -1)
            payButton.setEnabled(false);
    }

    public NetBankingView(LinearLayoutCompat container, ArrayList bankOptions, PaymentInfo paymentInfo, CFTheme theme, CheckoutHost host) {
        cardViews = new ArrayList<>();
        // inflate(layout, container) attaches the layout and returns the container itself, so the
        // lookups below search the whole container and these ids must not repeat elsewhere in it.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.cf_item_payment_mode_nb, container);
        this.theme = theme;
        this.items = bankOptions;
        this.host = host;
        this.paymentInfo = paymentInfo;

        TextView titleView = rootView.findViewById(R.id.tv_nb);
        LinearLayoutCompat iconContainer = rootView.findViewById(R.id.view_nb_ic);
        AppCompatImageView iconView = rootView.findViewById(R.id.iv_nb_ic);
        header = rootView.findViewById(R.id.rl_nb_payment_mode);
        body = rootView.findViewById(R.id.ll_nb_body);
        GridLayout gridLayoutApps = rootView.findViewById(R.id.gl_cf_nb_apps);
        arrowAnimator = new ArrowAnimator((AppCompatImageView) rootView.findViewById(R.id.iv_nb_arrow), theme);
        showMoreText = rootView.findViewById(R.id.tv_show_more_nb);
        payButton = rootView.findViewById(R.id.btn_nb);
        saveCheckBox = rootView.findViewById(R.id.cb_nb_save);

        SmallHelpers.h(payButton, paymentInfo, theme);

        // The navigation bar color is reused as the accent for the icon background, the icon tint
        // and the show-more text. parseColor throws IllegalArgumentException if the theme string
        // is not a valid color.
        final int textTint = Color.parseColor(theme.getNavigationBarBackgroundColor());
        ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(textTint));
        iconView.setSupportImageTintList(ColorStateList.valueOf(textTint));
        showMoreText.setTextColor(textTint);
        titleView.setTextColor(Color.parseColor(theme.getPrimaryTextColor()));
        // Three columns and two rows give room for the six cards the loop adds at most.
        gridLayoutApps.setColumnCount(3);
        gridLayoutApps.setRowCount(2);
        // Stays disabled until a bank card is selected.
        payButton.setEnabled(false);
        cardViews.clear();

        final LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        // Populate GridLayout with first 6 items
        for (int i = 0, limit = Math.min(bankOptions.size(), 6); i < limit; i++) {
            // Example: with nine options the limit is 6, so options 0 to 5 appear and the other
            // three are reached through show more.
            final BankOption option = (BankOption) bankOptions.get(i);
            // Inflated with no parent, so the XML layout params of the item root are dropped; the
            // params below are set by hand.
            final View gridItem = inflater.inflate(R.layout.cf_item_nb_option, null);

            MaterialCardView bankCardView = gridItem.findViewById(R.id.cv_app);
            final String imageUrl = at.a(option.code);

            TextView nameText = gridItem.findViewById(R.id.tv_name);
            CFNetworkImageView icon = gridItem.findViewById(R.id.iv_cf_nb_app);

            // The tag carries the id, image URL and name, so click handlers can read the bank from
            // the card without going back to the list.
            final NetBankingTag tag = new NetBankingTag(option.id, imageUrl, option.name);
            bankCardView.setTag(tag);
            bankCardView.setOnClickListener(new PaymentOptionClickListener(this, tag, bankCardView));

            // The same string stored in the tag is loaded here, and the placeholder shows until
            // the image arrives.
            icon.loadUrl(imageUrl, R.drawable.cf_ic_bank_placeholder);
            nameText.setText(option.name);
            cardViews.add(bankCardView);

            // Create proper layout params
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.setGravity(Gravity.CENTER);
            // An undefined start lets GridLayout place items in order. Weight 1 with FILL splits
            // each row's width equally among the three columns. topMargin is in pixels, not dp.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
            gridItem.setLayoutParams(params);
            gridLayoutApps.addView(gridItem);
        }

        // Shown only when there are more options than the grid holds: six options hide it, seven
        // show it.
        if(bankOptions.size() > 6)
            showMoreText.setVisibility(View.VISIBLE);
        else showMoreText.setVisibility(View.GONE);

        this.header.setOnClickListener(headerClickListener);
        this.showMoreText.setOnClickListener(showMoreListener);
        this.payButton.setOnClickListener(payClickListener);
        this.saveCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        // Checked after the listener is attached, so if the layout starts unchecked the change
        // reaches that listener.
        this.saveCheckBox.setChecked(true);
    }
}
