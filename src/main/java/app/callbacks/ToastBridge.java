/*
 * Lets page JavaScript show a short Android toast through showToast, using the context field its
 * owner assigns.
 */
package app.callbacks;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public final class ToastBridge {

    public Context context;

    @JavascriptInterface
    public void showToast(String message) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
