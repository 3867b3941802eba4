package app.callbacks;

import com.rendanix.games.DecimalSportsbookActivity;

import media.ThumbnailOptions;

public final class SportsbookActivityHolder implements ThumbnailOptions {

    /**
     * 0 when built with an activity; 1 from the no-argument constructor, where activity stays
     * null.
     */
    public final int kind;
    public DecimalSportsbookActivity activity;

    public SportsbookActivityHolder() {
        kind = 1;
    }

    public SportsbookActivityHolder(DecimalSportsbookActivity activity) {
        kind = 0;
        this.activity = activity;
    }

}
