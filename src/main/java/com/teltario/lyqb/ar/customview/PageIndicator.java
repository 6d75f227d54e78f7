package com.teltario.lyqb.ar.customview;

import android.support.v4.view.ViewPager;

/**
 * 首页轮播指示器主接口
 *
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view
     */
    public void setViewPager(ViewPager view);
    public void setViewPager(ViewPager view, int initialPosition);
    /**
     * Implementations are page change listeners themselves, so a single object both follows the
     * pager and drives it.
     */
    public void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    public void notifyDataSetChanged();
}
