/*
 * Holds the PlayBonusActivity and a row index, both fixed at construction, for use wherever a
 * BonusScopeClickListener is expected.
 */
package app.callbacks;

import com.rendanix.games.PlayBonusActivity;

import app.adapter.BonusScopeClickListener;

public final class PlayBonusClickListener implements BonusScopeClickListener {
    public final int index;
    public final PlayBonusActivity activity;

    public PlayBonusClickListener(PlayBonusActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
