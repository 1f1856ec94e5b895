/*
 * Both touch hooks answer false, so the pager neither takes touches away from its pages nor
 * scrolls on a drag.
 */
package com.ixlevex.period.calendar.appBase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the user's swipes; pages change only from code.
 */
public class NonSwipeableViewPager extends ViewPager {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // False leaves each touch with the child page, so a horizontal drag never starts a page
        // scroll.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the pager itself are not consumed and pass on to its parent.
        return false;
    }
}
