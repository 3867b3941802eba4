// Stand-in for the Cashfree SDK's image view com.cashfree.pg.ui.api.view.CFNetworkImageView (SDK
// not served): loadUrl shows the image at a URL (with Glide), the placeholder until it arrives.
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class CFNetworkImageView extends AppCompatImageView {
    public CFNetworkImageView(Context context) {
        super(context);
    }

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url, int placeholderRes) {
        setImageResource(placeholderRes);
        if (url != null) {
            Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this);
        }
    }
}
