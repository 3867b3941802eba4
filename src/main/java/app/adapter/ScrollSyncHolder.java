package app.adapter;

/**
 * Every row holder built with the same instance shares one ScrollState.
 */
public final class ScrollSyncHolder {
    public final ScrollState state;

    public ScrollSyncHolder(ScrollState state) {
        this.state = state;
    }
}
