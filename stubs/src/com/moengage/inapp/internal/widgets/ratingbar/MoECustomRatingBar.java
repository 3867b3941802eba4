// Stand-in for MoEngage's in-app rating bar widget (SDK not served); tag is its log tag.
package com.moengage.inapp.internal.widgets.ratingbar;

import android.content.Context;
import android.widget.RatingBar;

public class MoECustomRatingBar extends RatingBar {
    public final String tag = "InApp_8.3.0_MoECustomRatingBar";

    public MoECustomRatingBar(Context context) {
        super(context);
    }
}
