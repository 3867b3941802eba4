// Stand-in for MoEngage's in-app HTML web view (SDK not served); a is its log tag.
package com.moengage.inapp.internal.html;

import android.content.Context;
import android.webkit.WebView;

public class InAppWebView extends WebView {
    public final String a = "InApp_8.3.0_InAppWebView";

    public InAppWebView(Context context) {
        super(context);
    }
}
