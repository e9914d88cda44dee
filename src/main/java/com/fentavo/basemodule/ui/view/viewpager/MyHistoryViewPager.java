/*
 * Makes a ViewPager take the height of its tallest child whenever the parent does not fix its
 * height, so it can sit inside a NestedScrollView, which measures its child with an unbounded
 * height.
 */
package com.fentavo.basemodule.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 可放在NestedScrollView中的ViewPager：高度取子页面的高度
 */
public class MyHistoryViewPager extends ViewPager {

    public MyHistoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with an unspecified height so that it reports its full
            // content height. Only views that are already children count, so pages not yet created
            // add nothing.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // An EXACTLY height from the parent is kept. Any other mode is replaced by the tallest
        // child: children of 300 px and 520 px give 520 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
