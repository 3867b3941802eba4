package com.google.android.gms.internal.measurement;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.button.MaterialButton;

import app.core.Result;
import app.core.Success;

import payment.PaymentInfo;

/**
 * Small static helpers filed under this name: h styles a checkout pay button, d tests a version
 * range, b and c read the value out of a Result.
 */
public final class SmallHelpers {
    private SmallHelpers() {
    }

    /**
     * Labels the pay button with the order amount ("Pay ₹100.00" for INR, the currency code
     * otherwise) and colours it from the theme: the button colour when enabled, gray when not.
     */
    public static void h(MaterialButton button, PaymentInfo paymentInfo, CFTheme theme) {
        String label = "Pay";
        if (paymentInfo != null && paymentInfo.amount != null) {
            String currency = paymentInfo.currency;
            String symbol = (currency == null || currency.equalsIgnoreCase("INR")) ? "\u20b9" : currency + " ";
            label = label + " " + symbol + paymentInfo.amount;
        }
        button.setText(label);
        int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        int[] colors = {Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY};
        button.setBackgroundTintList(new ColorStateList(states, colors));
        button.setTextColor(Color.WHITE);
    }

    /** Whether version lies in [min, max): at least min, and below max when max is given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean d(Comparable version, Comparable min, Comparable max) {
        return version.compareTo(min) >= 0 && (max == null || version.compareTo(max) < 0);
    }

    /** The value of a Success, or null for an ErrorResult. */
    public static Object b(Result result) {
        return result instanceof Success ? ((Success) result).value : null;
    }

    /** The value of a Success, or fallback for an ErrorResult. */
    public static Object c(Result result, Object fallback) {
        return result instanceof Success ? ((Success) result).value : fallback;
    }
}
