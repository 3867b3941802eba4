// Stand-in for firebase-installations' PersistedInstallation.RegistrationStatus (not served).
package jc;

public enum c_2 {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
