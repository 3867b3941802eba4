/*
 * ViewPager whose intercept and touch handlers pass events to ViewPager only while swipeLocked is
 * false. swipeLocked is final and false, so paging by swipe works exactly as in ViewPager.
 */
package com.rendanix.games.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomSwipeviewPager extends ViewPager {

    public final Boolean swipeLocked = false;


    public CustomSwipeviewPager(Context context) {
        super(context);
    }

    public CustomSwipeviewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so when the left side is false ViewPager never sees the event and
        // cannot start a drag.
        return !swipeLocked && super.onInterceptTouchEvent(event);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return !swipeLocked && super.onTouchEvent(event);

    }
}
