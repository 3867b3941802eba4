/*
 * Handles clicks for several MainActivity controls, with action picking the behaviour. Action 1
 * fills the shared popup as a logout prompt and shows it. Action 0 is that popup's confirm and
 * reads the label back to choose between openSignUp and finishAffinity, while the default branch
 * hides the popup. Actions 2 to 4 launch other screens through AIOApplication.launchActivity, and
 * actions 5 to 7 open or close the start and end drawers.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 to 7 each have a branch, and any other value hides the exit popup.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                String actionLabel = activity.confirmLabel.getText().toString();

                // The shared exit/logout popup is told apart only by its label. Text equal to
                // the confirm_logout string set in case 1, in any case, logs out. Any other text
                // runs finishAffinity instead.
                if (actionLabel.equalsIgnoreCase(activity.getString(StringResourceIds.confirm_logout))) {
                    activity.openSignUp();
                } else {
                    activity.finishAffinity();
                }
                break;
            }
            case 1: {
                // Writes the confirm_logout label that action 0 later compares against; the popup
                // is shown and the drawers are closed in the same click.
                activity.okText.setText(activity.mainActivity.getResources().getString(StringResourceIds.txt_logout));
                activity.confirmLabel.setText(activity.mainActivity.getResources().getString(StringResourceIds.confirm_logout));
                activity.confirmMessage.setText(activity.mainActivity.getResources().getString(StringResourceIds.do_you_really_want_to_exit_the_app));
                activity.exitPopup.setVisibility(View.VISIBLE);
                activity.drawerLayout.closeDrawers();
                break;
            }
            case 2: {
                // sessionCode is zeroed before the lobby launch; actions 2 and 3 run identical
                // steps.
                AIOApplication.sessionCode = 0;
                Intent intent = new Intent(activity.mainActivity, WDLobbyActivity.class);
                intent.putExtra("lobby_navigate_to_page", 0);
                intent.putExtra("is_coming_from_deeplinking", true);
                // CLEAR_TOP clears the activities above an existing lobby instance in the task
                // instead of stacking a second lobby on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AIOApplication.launchActivity(activity.mainActivity, intent);
                break;
            }
            case 3: {
                AIOApplication.sessionCode = 0;
                Intent intent = new Intent(activity.mainActivity, WDLobbyActivity.class);
                intent.putExtra("lobby_navigate_to_page", 0);
                intent.putExtra("is_coming_from_deeplinking", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AIOApplication.launchActivity(activity.mainActivity, intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(activity.mainActivity, DepositActivity.class);
                AIOApplication.launchActivity(activity.mainActivity, intent);
                break;
            }
            case 5: {
                // 8388611 is Gravity.START (0x800003). Whether that drawer is open chooses
                // between closing and opening it.
                boolean isLeftPannelOpen = activity.drawerLayout.isDrawerOpen(8388611);

                if (isLeftPannelOpen) {
                    activity.drawerLayout.closeDrawer(8388611);
                } else {
                    activity.drawerLayout.openDrawer(8388611);
                }
                break;
            }
            case 6: {
                // Closes the start drawer without checking whether it is open.
                activity.drawerLayout.closeDrawer(8388611);
                break;
            }
            case 7: {
                // 8388613 is Gravity.END (0x800005), so this toggles the end-side drawer the same
                // way action 5 toggles the start one.
                boolean isRightPannelOpen = activity.drawerLayout.isDrawerOpen(8388613);

                if (isRightPannelOpen) {
                    activity.drawerLayout.closeDrawer(8388613);
                } else {
                    activity.drawerLayout.openDrawer(8388613);
                }
                break;
            }
            default: {
                activity.exitPopup.setVisibility(View.GONE);
                break;
            }
        }

    }
}
