/*
 * Static helpers sit behind an abstract payment-service base whose two callbacks do nothing. The
 * device checks read a PackageManager feature once and keep the answer in a static Boolean, so
 * later calls reuse it whatever context is passed. The three create methods each read one numeric
 * identifier from a bc_2 and map it to an AEAD, KEM or KDF object, throwing
 * IllegalArgumentException for any other value. getLocaleString builds a comma-separated list of
 * language tags, and isFipsMode combines q6_2.a() with a reflective Conscrypt query.
 */
package app.fips;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.cashfree.pg.core.api.base.IPaymentService;
import com.google.android.gms.internal.firebase_auth_api.b0_2;
import com.google.android.gms.internal.firebase_auth_api.bc_2;
import com.google.android.gms.internal.firebase_auth_api.h7_2;
import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.android.gms.internal.firebase_auth_api.k7_2;
import com.google.android.gms.internal.firebase_auth_api.q6_2;

import hpkekem.HpkeAeadParams;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.dispatch.CheckoutHost;
import aesgcm.HpkeAesGcmParams;

import com.google.android.gms.common.util.PlatformVersion;

import viewcallbacks.PaymentCallbacks;

public abstract class CryptoHelper implements IPaymentService, PaymentCallbacks {

    public static int pendingCount;
    public static Boolean isWatch;
    public static Boolean isCnDevice;

    public static Boolean cachedFeature;
    public static Boolean secondCachedFeature;


    public static void decrementPending() {
        // The counter never goes below zero: with pendingCount 0 it stays 0, and with 2 it becomes
        // 1.
        if (pendingCount > 0) pendingCount--;
    }

    public static boolean isWatch(Context context) {
        PackageManager pm = context.getPackageManager();
        // Null means the feature has not been read yet. The first result is stored and returned by
        // every later call, even for another context, and the PackageManager fetched above then
        // goes unused.
        if (isWatch == null) {
            isWatch = pm.hasSystemFeature("android.hardware.type.watch");
        }
        return isWatch;
    }

    /**
     * True for watches below API 24 (N). Also true for "cn.google" devices when isAtLeastR()
     * is false or the SDK is API 30 (R) or higher.
     */
    public static boolean isLegacyDevice(Context context) {
        // The clauses short-circuit, so when the watch clause holds, isCnGoogle is not called and
        // isCnDevice may stay unset.
        return (isWatch(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                || (isCnGoogle(context) && (!PlatformVersion.isAtLeastR() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R));
    }



    public static h7_2 createAead(bc_2 hpkeParams) throws InvalidAlgorithmParameterException {
        // Only identifiers 3, 4 and 5 are accepted. Both 3 and 4 give HpkeAesGcmParams and differ
        // only in the argument 16 versus 32.
        int aeadId = hpkeParams.v();
        if (aeadId == 3) {
            return new HpkeAesGcmParams(16);
        } else if (aeadId == 4) {
            return new HpkeAesGcmParams(32);
        } else if (aeadId == 5) {
            return new b0_2(4);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
        }
    }


    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder localeString = new StringBuilder();

        // The default locale comes first: fr_FR gives fr-FR, and a locale with an empty country,
        // such as de, gives just de.
        String language = locale.getLanguage();
        if (language != null) {
            localeString.append(language);
            String country = locale.getCountry();
            if (country != null && !country.isEmpty()) {
                localeString.append("-").append(country);
            }
        }

        Locale enLocale = Locale.US;
        // en-US is added unless the default already equals Locale.US. So fr_FR yields "fr-FR,
        // en-US", en_GB yields "en-GB, en-US", and en_US yields "en-US".
        if (!locale.equals(enLocale)) {
            if (localeString.length() > 0) {
                localeString.append(", ");
            }
            String enLanguage = enLocale.getLanguage();
            if (enLanguage != null) {
                localeString.append(enLanguage);
                String enCountry = enLocale.getCountry();
                if (enCountry != null) {
                    localeString.append("-").append(enCountry);
                }
            }
        }

        return localeString.toString();
    }


    public static boolean isFipsMode(int config) {

        // Subtracting one makes case 0 match config 1, which checks only q6_2.a(). Every other
        // config, including 0 and negative values, takes the default branch.
        switch (config - 1) {
            case 0:
                return !q6_2.a();
            default:
                // When q6_2.a() is false the result is true and Conscrypt is never touched.
                if (!q6_2.a()) {
                    return true;
                }
                Boolean conscryptOk = false;
                try {
                    // Conscrypt is looked up by name at run time, so this works without the
                    // library on the classpath. Any failure in the lookup or the invoke is logged
                    // at INFO under the TinkFipsUtil names and returns false.
                    Class<?> conscryptClass = Class.forName("org.conscrypt.Conscrypt");
                    Method isFipsMethod = conscryptClass.getMethod("isBoringSslFIPSBuild");
                    Boolean isFipsBuild = (Boolean) isFipsMethod.invoke(null);
                    conscryptOk = isFipsBuild;
                } catch (Exception e) {
                    Logger logger = q6_2.a;
                    Level level = Level.INFO;
                    String sourceClass = "com.google.crypto.tink.config.internal.TinkFipsUtil";
                    String sourceMethod = "checkConscryptIsAvailableAndUsesFipsBoringSsl";
                    String msg = "Conscrypt is not available or does not support checking for FIPS build.";
                    logger.logp(level, sourceClass, sourceMethod, msg);
                    conscryptOk = false;
                }
                return conscryptOk;
        }
    }

    public static boolean isCnGoogle(Context context) {
        if (isCnDevice == null) {
            isCnDevice = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return isCnDevice;
    }

    public static k7_2 createKem(bc_2 hpkeParams) {
        // KEM identifiers 3 to 6 are accepted. 3 builds HpkeAeadParams over an HmacSha256 k0_2,
        // while 4, 5 and 6 call CheckoutHost.createKem with 1, 2 and 3.
        int kemId = hpkeParams.x();
        if (kemId == 3) {
            return new HpkeAeadParams(new k0_2("HmacSha256", 1), 8);
        } else if (kemId == 4) {
            return CheckoutHost.createKem(1);
        } else if (kemId == 5) {
            return CheckoutHost.createKem(2);
        } else if (kemId == 6) {
            return CheckoutHost.createKem(3);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
        }
    }

    public static k0_2 createKdf(bc_2 hpkeParams) {
        // 3, 4 and 5 map to a k0_2 over HmacSha256, HmacSha384 and HmacSha512. Case 3 of createKem
        // builds the same HmacSha256 k0_2 inline.
        int kdfId = hpkeParams.w();
        if (kdfId == 3) {
            return new k0_2("HmacSha256", 1);
        } else if (kdfId == 4) {
            return new k0_2("HmacSha384", 1);
        } else if (kdfId == 5) {
            return new k0_2("HmacSha512", 1);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
        }
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onReset() {

    }
}
