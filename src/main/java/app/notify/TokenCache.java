/*
 * Keeps one process-wide TokenCache bound to the AppUtils singleton and decides whether a jc.a_2
 * record counts as expired. The test looks at its field c and compares the sum of its fields f and
 * e, in seconds, against the clock of that AppUtils plus one hour.
 */
package app.notify;

import android.text.TextUtils;

import app.model.AppUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenCache {
    public static final long expirySeconds = TimeUnit.HOURS.toSeconds(1L);
    /**
     * Matches only a whole string made of an "A" followed by exactly 38 word characters or
     * hyphens, 39 characters in all.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenCache instance;

    public final AppUtils storage;

    public TokenCache(AppUtils appUtils) {
        this.storage = appUtils;
    }

    /**
     * Creates AppUtils.instance first if missing, then returns the cached TokenCache; an existing
     * cache keeps the AppUtils it was built with.
     */
    public static TokenCache getInstance() {
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils(9);
        }
        AppUtils appUtils = AppUtils.instance;
        TokenCache tokenCache = instance;
        if (tokenCache != null) {
            return tokenCache;
        }
        TokenCache tokenCache2 = new TokenCache(appUtils);
        instance = tokenCache2;
        return tokenCache2;
    }

    // True when there is no token or it expires within the next hour.
    public final boolean isExpired(jc.a_2 registrationRecord) {
        if (TextUtils.isEmpty(registrationRecord.c)) {
            return true;
        }
        // Example: with f + e = 10000 and a clock of 7,000,000 ms (7000 s), 10000 < 3600 + 7000 =
        // 10600, so the record counts as expired; at 6000 s it would not, since 10000 < 9600 is
        // false.
        return registrationRecord.f + registrationRecord.e < expirySeconds + TimeUnit.MILLISECONDS.toSeconds(this.storage.currentTimeMillis());
    }
}
