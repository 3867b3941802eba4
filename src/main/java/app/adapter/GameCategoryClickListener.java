/*
 * Handles taps on the two buttons of a game category row in a GameListAdapter. The mode fixed at
 * construction picks which button's label is read. First-button labels for the live casino or
 * casino switch the WDLobbyActivity tab, and any other first-button label opens AllGamesActivity
 * for the category at the captured position. A second button reading the see_all text opens the
 * same screen. Decisions rest on the buttons' displayed text, so changing those labels changes
 * behavior.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.callbacks.StringResourceIds;

import com.rendanix.games.AllGamesActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.GamePagesCategoriesList;

import java.util.ArrayList;

public final class GameCategoryClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final GamePagesViewHolder holder;
    /**
     * Adapter index captured when the listener was built, used to read the category from the
     * adapter's items.
     */
    public final int position;
    // 0: "see all" button, otherwise the first button
    public final int mode;

    public GameCategoryClickListener(GameListAdapter adapter, GamePagesViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            GameListAdapter gameListAdapter = this.adapter;
            GamePagesViewHolder gamePagesViewHolder = this.holder;
            int i = this.position;
            // Labels compare ignoring case, so "GO TO LIVE CASINO" selects tab 1 and "go to
            // casino" selects tab 2; either happens only when the context is a WDLobbyActivity.
            if (gamePagesViewHolder.firstButton.getText().toString().equalsIgnoreCase("Go To Live Casino")) {
                Context context = gameListAdapter.context;
                if (context != null && (context instanceof WDLobbyActivity)) {
                    ((WDLobbyActivity) context).selectTab(1);
                }
            } else if (gamePagesViewHolder.firstButton.getText().toString().equalsIgnoreCase("Go To Casino")) {
                Context context2 = gameListAdapter.context;
                if (context2 != null && (context2 instanceof WDLobbyActivity)) {
                    ((WDLobbyActivity) context2).selectTab(2);
                }
            } else {
                // Any other first-button label opens the category list; items must be an ArrayList
                // of GamePagesCategoriesList, and the id and name travel as the args_cat_id and
                // args_cat_name extras.
                Intent intent = new Intent(gameListAdapter.context, AllGamesActivity.class);
                intent.putExtra("args_cat_id", ((GamePagesCategoriesList) ((ArrayList) gameListAdapter.items).get(i)).getCatId());
                intent.putExtra("args_cat_name", ((GamePagesCategoriesList) ((ArrayList) gameListAdapter.items).get(i)).getCatName());
                gameListAdapter.context.startActivity(intent);
            }
        } else {
            String str = "";
            // Resolves the see_all label as plain text, using the older fromHtml call below
            // API 24.
            if (Build.VERSION.SDK_INT >= 24) {
                str = Html.fromHtml(this.adapter.context.getString(StringResourceIds.see_all), Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                str = Html.fromHtml(this.adapter.context.getString(StringResourceIds.see_all)).toString();
            }
            GameListAdapter gameListAdapter2 = this.adapter;
            GamePagesViewHolder gamePagesViewHolder2 = this.holder;
            int i2 = this.position;
            // A second button showing any other text does nothing.
            if (gamePagesViewHolder2.secondButton.getText().toString().equalsIgnoreCase(str)) {
                Intent intent2 = new Intent(gameListAdapter2.context, AllGamesActivity.class);
                intent2.putExtra("args_cat_id", ((GamePagesCategoriesList) ((ArrayList) gameListAdapter2.items).get(i2)).getCatId());
                intent2.putExtra("args_cat_name", ((GamePagesCategoriesList) ((ArrayList) gameListAdapter2.items).get(i2)).getCatName());
                gameListAdapter2.context.startActivity(intent2);
            }
        }
    }
}
