/*
 * Handles clicks on home-screen navigation items, with the mode chosen at construction deciding
 * the action: modes 0 to 2 open social profile links through an ACTION_VIEW intent, modes 3 and 4
 * switch lobby tabs, and any other value opens the support web view.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rendanix.games.JSWebViewActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment2 host;

    public NavClickListener(HomeFragment2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Open Twitter in external app
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplebrand"));
                host.startActivity(twitterIntent);
                break;
            case 1:
                Intent instaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplebrand"));
                host.startActivity(instaIntent);
                break;
            case 2:
                Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplebrand"));
                host.startActivity(telegramIntent);
                break;
            // The cast throws ClassCastException if the host's context is not a WDLobbyActivity;
            // mode 3 selects tab 5 and mode 4 selects tab 3.
            case 3:
                ((WDLobbyActivity) host.context).selectTab(5);
                break;
            case 4:
                ((WDLobbyActivity) host.context).selectTab(3);
                break;
            // Every mode above 4 lands here, not just 5.
            default:
                Intent intent = new Intent(host.context, JSWebViewActivity.class);
                intent.putExtra("support", "support");
                AIOApplication.launchActivity(host.context, intent);
        }
    }
}
