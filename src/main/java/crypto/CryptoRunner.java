package crypto;

import kotlin.jvm.functions.Function0;

/**
 * Message of a lobby start-up log line (passed to the logger as a lambda, so it is built only when
 * printed). Kind 0 reports the key provider found on create and start, kind 2 the check done once
 * the lobby is visible.
 */
public final class CryptoRunner implements Function0<String> {
    public final KeyProvider keyProvider;
    public final int kind;

    public CryptoRunner(KeyProvider keyProvider, int kind) {
        this.keyProvider = keyProvider;
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        String state = keyProvider != null ? "available" : "not set";
        if (kind == 2) {
            return "WDLobbyActivity onStart() : key provider checked, " + state;
        }
        return "WDLobbyActivity : key provider " + state;
    }
}
