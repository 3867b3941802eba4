package defaults;

import hpkekem.HpkeAeadParams;

/**
 * Holds the shared HPKE parameters read alongside the start-up log lines of the lobby and the push
 * service. Nothing in the app sets them yet, so params stays null until stored here.
 */
public final class ParamsHolder {
    public static HpkeAeadParams params;

    private ParamsHolder() {
    }
}
