/*
 * Sets spacing for a staggered grid. In a vertical grid every item gets a left and a bottom gap;
 * in a horizontal grid every item gets a right and a top gap. Only first-line items and items
 * ending on the last span also get the opposite edge, so inner gaps are not doubled. Nothing is
 * drawn.
 */
package com.teltario.lyqb.ar.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {
    public StaggeredGridEntrust(int leftRight, int topBottom, int mDividerId) {
        super(leftRight, topBottom, mDividerId);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts require the RecyclerView to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);
        int totalSpanCount = lm.getSpanCount();
        //当前item占用的列数
        int curSpanCount = lp.isFullSpan() ? lm.getSpanCount() : 1;

        // Example with 2 spans: position 0 has end index 0 and position 1 has end index 1, both
        // below 2, so both get a top gap. Position 1 has span index 1, and 1+1 == 2, so only it
        // gets a right gap. A full-span item at span index 0 gives 0+2 == 2 and gets a right gap
        // too.
        if (lm.getOrientation() == OrientationHelper.VERTICAL) {
            //获取该列的结束位置下标
            int curLineEndIndex = position + curSpanCount - 1;
            //系统从0开始计数，所以下标计算从0开始
            if (curLineEndIndex < totalSpanCount) {
                //第一行设置top
                outRect.top = topBottom;
            }
            //判断是否为该行最后一列
            if (lp.getSpanIndex() + curSpanCount == totalSpanCount) {
                outRect.right = leftRight;
            }

            //统一设置bottom值,如果只有一列则也会布局最后一行
            outRect.bottom = topBottom;
            outRect.left = leftRight;

        } else {
            //有多行时，第一列设置左间距
            int curLineEndIndex = position + curSpanCount - 1;
            // Mirrors the vertical case with the axes swapped: the first column gets a left gap
            // and the last row of each column gets a bottom gap.
            if (curLineEndIndex < totalSpanCount) {
                //第一列设置left
                outRect.left = leftRight;
            }
            //判断是否为该列最后一行
            if (lp.getSpanIndex() + curSpanCount == totalSpanCount) {
                outRect.bottom = topBottom;
            }

            outRect.right = leftRight;
            outRect.top = topBottom;
        }
    }

    /**
     * Draws nothing; mDivider is not used here.
     */
    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }
}
