package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Shows the user's rank and score in a leaderboard. The leaderboard screen sets its content
 * (item_leaderboard_user_rank) and fills the values.
 */
public final class UserRankDialog extends Dialog {

    public UserRankDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
