package app.provision;

/**
 * Hears what an install of the app's baseline profile did: a diagnostic, or a result code with
 * its data (a Throwable for the failure codes 6, 7 and 8).
 */
public interface ProviderFactory {
    void logCompressedProfile();

    void onInstallResult(int result, Object data);
}
