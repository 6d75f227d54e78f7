/*
 * Holds the stacked-card layout values as statics that stay zero until initConfig runs with a
 * Context.
 */
package com.teltario.lyqb.ar.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 层叠卡片的参数: 同时显示的张数, 每层缩小的比例, 每层下移的距离(px)
 */
public class CardConfig {
    public static int MAX_SHOW_COUNT;
    public static float SCALE_GAP;
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 4;
        SCALE_GAP = 0.05f;
        // 15dp in pixels, truncated: 45 at density 3.
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }
}
