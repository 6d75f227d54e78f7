/*
 * Shrinks ViewPager pages vertically as they move off-centre, down to 90% height.
 */
package com.teltario.lyqb.ar.customview;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 首页轮播大小控制器
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // At position 0.05 the scale is 0.95; from 0.1 outward it stays at MIN_SCALE, 0.9.
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else { // (1,+Infinity]
            page.setScaleY(MIN_SCALE);
        }
    }
}
