/*
 * HorizontalScrollView subclass with the three standard view constructors, so it can be created in
 * code or inflated from XML with or without a default style attribute. Scroll changes go through
 * HorizontalScrollView's own handling.
 */
package com.rendanix.games.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import startup.ScrollListener;

public class SyncedHorizontalScrollView extends HorizontalScrollView {

    public SyncedHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncedHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnHorizontalScrollListener(ScrollListener listener) {

    }

    @Override
    public final void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first so the scroll view's own scroll-change handling happens.
        super.onScrollChanged(x, y, oldx, oldy);

    }
}
