/*
 * A ViewPager whose finger paging can be switched off at run time while paging from code keeps
 * working.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * setNoScroll(true)时不能用手指滑动翻页，setCurrentItem照常可用
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, the short-circuit skips super, so the pager never sees the drag and
        // reports the event as not consumed.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps the pager from stealing touches from its
        // pages, so children still get taps and their own scrolls.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
