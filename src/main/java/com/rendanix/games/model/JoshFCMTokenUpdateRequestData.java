package com.rendanix.games.model;

/**
 * Registers a push token for this install with /app/update. There are no getters: the fields
 * are read only through reflection, as Gson does, so their names are the JSON keys.
 */
public class JoshFCMTokenUpdateRequestData {

    /**
     * The push service the token belongs to; callers send "fcm".
     */
    private String tokenType;
    private String token;

    /**
     * The install key or device id the token is bound to.
     */
    private String deviceId;

    /**
     * The app's versionCode; 0 when the package lookup failed.
     */
    private int appVersion;

    public JoshFCMTokenUpdateRequestData(String tokenType, String token, String deviceId, int appVersion) {
        this.tokenType = tokenType;
        this.token = token;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
    }
}
