/*
 * Groups six integer identifiers as public static, non-final fields in an abstract holder class,
 * which cannot be instantiated.
 */
package app.callbacks;

public abstract class ResourceIds {
    public static int com_google_android_gms_fonts_certs = 2130903041;
    public static int com_google_android_gms_fonts_certs_dev = 2130903042;
    public static int com_google_android_gms_fonts_certs_prod = 2130903043;
    public static int country_code = 2130903044;
    public static int preloaded_fonts = 2130903045;
    public static int withdraw_payment_methods = 2130903046;
}
