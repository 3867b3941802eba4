/*
 * Handles clicks on the deposit and withdrawal screen, with the action chosen by a mode fixed at
 * construction. Modes 0 and 1 both run the activity's back navigation. Any other mode opens the
 * FAQ screen, and tags the intent with the screen it came from based on which page is selected.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.rendanix.games.DepositWithdrawFragmentActivity;
import com.rendanix.games.FAQActivity;

public final class DepositWithdrawClickListener implements View.OnClickListener
{
    public final DepositWithdrawFragmentActivity activity;
    public final int mode;

    public DepositWithdrawClickListener(DepositWithdrawFragmentActivity activity, int mode)
    {
        this.mode = mode;
        this.activity= activity;
    }

    @Override

    public void onClick(View view)
    {

        int mode = this.mode;
        DepositWithdrawFragmentActivity activity = this.activity;

        switch(mode)
        {
            case 0:

                activity.onBackPressed();
                return;
            case 1:

                activity.onBackPressed();
                return;
            default:

                // The page index is read from a static field at click time rather than captured at
                // construction. Page 0 tags the FAQ intent as coming from deposit and page 1 as
                // coming from withdrawal. Any other value opens nothing.
                int selectedPage = DepositWithdrawFragmentActivity.selectedPage;

                if(selectedPage ==0)
                {
                    Intent intent = new Intent(activity, FAQActivity.class);
                    intent.putExtra("intent_from_activiy", "Deposit Activity");
                    activity.startActivity(intent);
                }
                else
                {
                    if(selectedPage ==1)
                    {
                        Intent intent2 = new Intent(activity, FAQActivity.class);
                        intent2.putExtra("intent_from_activiy", "Withdrawal Activity");
                        activity.startActivity(intent2);
                    }
                }

        }
    }
}
