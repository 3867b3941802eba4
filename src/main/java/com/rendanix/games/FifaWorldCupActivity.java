/*
 * Sets AIOApplication.sessionCode to 7, then hosts a GameWebviewFragment for "dc_sportsbook_fifa"
 * in nav_host_fragment of the game-history layout.
 */
package com.rendanix.games;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.home.GameWebviewFragment;

import com.rendanix.games.util.AIOApplication;

import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;

public class FifaWorldCupActivity extends MainActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AIOApplication.sessionCode = 7;
        inflateStub(LayoutIds.activity_game_history);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is tagged with its page key, so findFragmentByTag can find it by that name.
        GameWebviewFragment historyFragment = GameWebviewFragment.newInstance(7, "dc_sportsbook_fifa");
        fragmentTransaction.replace(ViewIds.nav_host_fragment, historyFragment, "dc_sportsbook_fifa");
        fragmentTransaction.commit();
    }
}
