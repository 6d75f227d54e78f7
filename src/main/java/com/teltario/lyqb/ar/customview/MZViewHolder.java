/*
 * Page contract that is generic in the item type T, which onBind receives together with its
 * position.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的一页：createView建页面，onBind填数据
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
