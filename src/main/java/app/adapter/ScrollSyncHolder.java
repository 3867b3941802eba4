package app.adapter;

/**
 * Every row holder built with the same instance shares the scroll state kept by one BonusAdapter.
 */
public final class ScrollSyncHolder {
    public final BonusAdapter state;

    public ScrollSyncHolder(BonusAdapter state) {
        this.state = state;
    }
}
