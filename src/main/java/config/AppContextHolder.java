package config;

import android.content.Context;

/**
 * Hands the application context to the providers that need one.
 */
public final class AppContextHolder {
    public Context context;
}
