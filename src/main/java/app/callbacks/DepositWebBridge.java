/*
 * Exposes a showToast method to JavaScript running in a web view, which shows the given message as
 * a toast using the deposit flow activity.
 */
package app.callbacks;

import android.webkit.JavascriptInterface;

import com.rendanix.games.DepositFlowActivity;
import com.rendanix.games.util.AIOApplication;

public final class DepositWebBridge {
   public final DepositFlowActivity activity;

   @JavascriptInterface
   public void showToast(String message) {
      AIOApplication.showToast(this.activity.activity, message);
   }

   public DepositWebBridge(DepositFlowActivity activity) {
      this.activity = activity;
   }
}
