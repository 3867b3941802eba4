/*
 * Routes an incoming deep link by its last path segment and then finishes, whether or not it
 * routed. Nothing is routed without a URI, without a last segment, or when the user is not logged
 * in. "poker" and "glpoker" open WDLobbyActivity with that value in "lobby_navigate_to_poker"; any
 * other segment becomes an AIOCallTOAction handed to DeepLinkRouter.
 */
package com.rendanix.games;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.util.AIOApplication;

import app.startup.DeepLinkRouter;

public class IntentForwardActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so handleDeepLink, which reads getIntent(), sees it rather than
        // the one that started the activity.
        setIntent(intent);
        handleDeepLink();
    }

    public final void handleDeepLink() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null && data.getLastPathSegment() != null && AIOApplication.isLoggedIn(this)) {
            AIOBannersResponse.AIOCallTOAction cta;
            if (data.getLastPathSegment().equalsIgnoreCase("poker")) {
                Intent intent1 = new Intent(this, WDLobbyActivity.class);
                intent1.putExtra("lobby_navigate_to_poker", "poker");
                // CLEAR_TOP with SINGLE_TOP reuses a lobby already in the task and removes the
                // activities above it, instead of stacking a new one.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                AIOApplication.launchIntent(IntentForwardActivity.this, intent1);
            } else if (data.getLastPathSegment().equalsIgnoreCase("glpoker")) {
                Intent intent1 = new Intent(this, WDLobbyActivity.class);
                intent1.putExtra("lobby_navigate_to_poker", "glpoker");
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                AIOApplication.launchIntent(IntentForwardActivity.this, intent1);
            } else {
                // Segments match case-insensitively. ".../Classic" becomes a "ludo" action with
                // "classic", while any other segment, such as "abc", becomes the action's first
                // argument with nulls for the rest.
                if (data.getLastPathSegment().equalsIgnoreCase("classic")) {
                    cta = new AIOBannersResponse.AIOCallTOAction("ludo", null, "classic");
                } else if (data.getLastPathSegment().equalsIgnoreCase("ninja")) {
                    cta = new AIOBannersResponse.AIOCallTOAction("ludo", null, "ninja");
                } else {
                    cta = new AIOBannersResponse.AIOCallTOAction(data.getLastPathSegment(), null, null);
                }
                AIOBannersResponse aioBannerInfo = new AIOBannersResponse(null, cta);
                DeepLinkRouter.routeCallToAction(WDLobbyActivity.class.getName(), aioBannerInfo, this);
            }
        }
        finish();
    }
}
