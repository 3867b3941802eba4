// Stand-in for an R8-merged helper class of the Google Mobile Ads SDK (ads.at in the app; the SDK
// is not served) that holds outlined string helpers and two payment-SDK icon-URL builders.
package com.google.android.gms.internal.ads;

public final class at {
    private static final String BANK_ICON_BASE = "https://payments.example/icons/banks/";
    private static final String PAY_LATER_ICON_BASE = "https://payments.example/icons/paylater/";

    private at() {
    }

    /** Icon URL of a net-banking bank, by its bank code. */
    public static String a(String code) {
        return BANK_ICON_BASE + code + ".png";
    }

    /** Icon URL of a pay-later provider, by its code. */
    public static String b(String code) {
        return PAY_LATER_ICON_BASE + code + ".png";
    }

    /** Length of the string form of s plus n (outlined StringBuilder capacity). */
    public static int j(String s, int n) {
        return String.valueOf(s).length() + n;
    }

    public static String k(String a, String b) {
        return a + b;
    }

    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    public static String w(String a, String b) {
        return a + b;
    }
}
