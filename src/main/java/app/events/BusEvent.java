package app.events;

/**
 * A message posted on the event bus: action says what changed (e.g.
 * "UPDATE_WALLET_BALANCE_AND_BONUS"), source names the screen that posted it.
 */
public final class BusEvent {
    public final String action;
    public final String source;

    public BusEvent(String action, String source) {
        this.action = action;
        this.source = source;
    }
}
