package app.startup;

/**
 * Told by OtpVerifyDialog once the server has accepted the code and the phone number or e-mail
 * address has been updated.
 */
public interface PayLaterHost {
    void onVerified();
}
