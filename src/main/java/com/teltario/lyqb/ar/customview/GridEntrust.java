package com.teltario.lyqb.ar.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for GridLayoutManager (and plain linear lists, as one column): every item gets left and
 * bottom space, the first row top space and the last column right space. The gaps are painted
 * with mDivider when a colour was given.
 */
public class GridEntrust extends SpacesItemDecorationEntrust {
    public GridEntrust(int leftRight, int topBottom, int mDividerId) {
        super(leftRight, topBottom, mDividerId);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = lm.getSpanCount();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        }
        int position = parent.getChildAdapterPosition(view);
        //第一行设置top
        if (position >= 0 && position + spanSize - 1 < spanCount && spanIndex == position) {
            outRect.top = topBottom;
        }
        outRect.left = leftRight;
        //该行最后一列设置right
        if (spanIndex + spanSize == spanCount) {
            outRect.right = leftRight;
        }
        outRect.bottom = topBottom;
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            lm.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            drawRect(c, bounds.left, bounds.top, bounds.right, top);
            drawRect(c, bounds.left, bottom, bounds.right, bounds.bottom);
            drawRect(c, bounds.left, top, left, bottom);
            drawRect(c, right, top, bounds.right, bottom);
        }
    }

    private void drawRect(Canvas c, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
