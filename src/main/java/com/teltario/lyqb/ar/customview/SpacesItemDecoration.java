/*
 * Adds spacing and an optional gap colour around RecyclerView items by handing both offset and
 * drawing calls to a delegate picked from the current layout manager. The delegate is cached and
 * replaced only when the type of layout manager changes.
 */
package com.teltario.lyqb.ar.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表间距：按LayoutManager的类型交给对应的代理计算
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;
    private final int color;
    /**
     * Cached delegate, created on first use and replaced when the layout manager switches between
     * staggered and any other kind.
     */
    private SpacesItemDecorationEntrust mEntrust;

    /**
     * @param color ARGB colour painted in the gaps, or 0 for none
     */
    public SpacesItemDecoration(int leftRight, int topBottom, int color) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.color = color;
    }

    /**
     * A StaggeredGridLayoutManager gets the staggered delegate; any other manager, including none,
     * gets GridEntrust.
     */
    private SpacesItemDecorationEntrust getEntrust(RecyclerView.LayoutManager manager) {
        if (manager instanceof StaggeredGridLayoutManager) {
            if (!(mEntrust instanceof StaggeredGridEntrust)) {
                mEntrust = new StaggeredGridEntrust(leftRight, topBottom, color);
            }
        } else if (!(mEntrust instanceof GridEntrust)) {
            mEntrust = new GridEntrust(leftRight, topBottom, color);
        }
        return mEntrust;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets and drawing both go through getEntrust, so they always use the same delegate for
        // the current manager.
        getEntrust(parent.getLayoutManager()).getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        getEntrust(parent.getLayoutManager()).onDraw(c, parent, state);
    }
}
