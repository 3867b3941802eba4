package crypto;

/**
 * The provider of the app's encryption keys that the lobby's start-up log lines report on
 * (EdgeTreatmentBase holds it; none is registered in this app).
 */
public interface KeyProvider {
}
