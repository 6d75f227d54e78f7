/*
 * Throttles clicks through one static timestamp shared by all callers.
 */
package com.teltario.lyqb.ar.utils;

import android.os.SystemClock;

public class CheckClick {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus the delay lets the first call pass. Calls at 500 and 1200 ms then give
     * true and false, and a rejected call does not move the timestamp.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 防止连点: 距上次有效点击足够久时返回 true (允许这次点击)
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
