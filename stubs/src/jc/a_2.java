// Stand-in for firebase-installations' PersistedInstallationEntry (not served): one stored
// installation record, as app.notify reads it.
package jc;

public final class a_2 {

    /** The Firebase installation id. */
    public String a;
    /** The registration status. */
    public c_2 b;
    /** The auth token, or null. */
    public String c;
    /** The refresh token, or null. */
    public String d;
    /** The auth token's lifetime in seconds. */
    public long e;
    /** When the auth token was made, in seconds since the epoch. */
    public long f;
}
