// Stand-in for the ImageSlider view of com.denzcoskun:imageslider (not served): a banner pager
// with a row of indicator dots. d holds the dots, e the selected page, w and x the drawables of
// the selected and the other dots; the app's PageChangeListener repaints the dots on a page change.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageSlider extends RelativeLayout {

    public ImageView[] d = new ImageView[0];
    public int e;
    public int w;
    public int x;

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
