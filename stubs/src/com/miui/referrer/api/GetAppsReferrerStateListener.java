// Stand-in for the Xiaomi GetApps install-referrer SDK's listener (not served): AppsFlyer
// implements it in a class that the JVM links at start-up. With no GetAppsReferrerClient on the
// class path AppsFlyer skips that store, as it does on devices without it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
