package app.dispatch;

import android.util.Log;
import android.view.View;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.DepositFlowActivity;
import com.rendanix.games.JSWebViewActivity;
import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.UpdateAppActivity;
import com.rendanix.games.util.AIOApplication;

import app.adapter.CategoryMenuAdapter;
import app.home.HomeFragment;

/**
 * Click handlers of single buttons, chosen by kind; target is the screen or adapter that set it.
 * DepositActivityNew: 0 closes the manual-transfer instructions, 1 ("got it") closes them too,
 * 2 closes the UPI QR dialog, 3 closes the UTR sample dialog. DepositActivity: 3 opens or folds
 * the offer terms under the arrow. 4 (DepositFlowActivity), 5 (JSWebViewActivity, close) and
 * 6 (PlayBonusActivity, back arrow) go back. 7 (UpdateAppActivity) starts the APK download.
 * 8 (CategoryMenuAdapter): the "all games" entry is selected and every category is searched.
 * 10 and 11 (MultiViewAdapter promise cards and scratch-card history rows) only show content.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ((DepositActivityNew) target).manualInstructionsDialog.dismiss();
                break;
            case 2:
                ((DepositActivityNew) target).showQrDialog.dismiss();
                break;
            case 3:
                if (target instanceof DepositActivityNew) {
                    ((DepositActivityNew) target).utrDialog.dismiss();
                } else {
                    // The arrow of the play-bonus dialog shows or hides its terms web view.
                    DepositActivity depositActivity = (DepositActivity) target;
                    boolean open = depositActivity.webView.getVisibility() == View.VISIBLE;
                    depositActivity.webView.setVisibility(open ? View.GONE : View.VISIBLE);
                    depositActivity.placeholderImage.setRotation(open ? 0f : 180f);
                }
                break;
            case 4:
                ((DepositFlowActivity) target).onBackPressed();
                break;
            case 5:
                ((JSWebViewActivity) target).onBackPressed();
                break;
            case 6:
                ((PlayBonusActivity) target).onBackPressed();
                break;
            case 7: {
                UpdateAppActivity updateAppActivity = (UpdateAppActivity) target;
                updateAppActivity.downloadUpdate(updateAppActivity.updateUrl);
                break;
            }
            case 8: {
                CategoryMenuAdapter adapter = (CategoryMenuAdapter) target;
                // -1 marks the "all games" entry as the selected one.
                AIOApplication.sessionState = -1;
                adapter.menuBuilt = false;
                adapter.notifyDataSetChanged();
                if (adapter.presenter instanceof HomeFragment) {
                    ((HomeFragment) adapter.presenter).onSearchQueryChanged("");
                }
                break;
            }
            default:
                Log.d("ActionClickListener", "kind " + kind + " has no action");
                break;
        }
    }
}
