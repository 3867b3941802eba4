/*
 * ViewPager whose height follows its current page rather than its parent. onMeasure measures that
 * page with unbounded height and then fixes the pager to the result. Each constructor registers a
 * PageChangeListener on this pager.
 */
package com.rendanix.games.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.callbacks.PageChangeListener;

public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context) {
        super(context);
        addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = 0;
        View child = null;

        // The child is looked up by the current item's index among the attached children.
        child = getChildAt(getCurrentItem());


        if (child != null) {
            // UNSPECIFIED lets the page report its natural height; the width keeps the pager's own
            // spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            h = child.getMeasuredHeight();
            // EXACTLY fixes the pager to the page's height. With no child, for example an empty
            // adapter, the caller's spec is used unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageChangeListener(this));

    }


}
