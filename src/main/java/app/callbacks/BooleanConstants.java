package app.callbacks;

/**
 * A class containing commonly used boolean constants.
 */
public abstract class BooleanConstants {
    /**
     * A boolean constant representing false.
     **/
    public static final Boolean FALSE = Boolean.FALSE;
    /**
     * Debug build: verbose SDK and connection logs, WebView debugging. Off in this build.
     */
    public static final boolean DEBUG = false;
    /**
     * QA build: the QA key set (KeyStrings) and the QA preferences file (AppComponent). Off in
     * this build.
     */
    public static final boolean enabled = false;
    /**
     * White-label build that sends no app name with OTP requests. Off in this build.
     */
    public static final boolean purple = false;
    /**
     * Leaves the request-id client without a base URL. Off: tests point the app at a stand-in
     * server with the system property aio.base_url instead.
     */
    public static final boolean isTesting = false;
}
