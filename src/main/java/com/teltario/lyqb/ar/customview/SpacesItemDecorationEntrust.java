/*
 * Abstract base that holds the spacing values and an optional divider for RecyclerView item
 * decoration; subclasses compute the item offsets and do the drawing.
 */
package com.teltario.lyqb.ar.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 主页推荐边距设计代理
 */
public abstract class  SpacesItemDecorationEntrust  {
    protected int leftRight;
    protected int topBottom;
    protected Drawable mDivider;


    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int mDividerId) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        // The argument goes to ColorDrawable as a colour value, so 0 leaves mDivider null and
        // subclasses must allow for that.
        if (mDividerId != 0){

            this.mDivider= new ColorDrawable(mDividerId);
        }
    }

    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) ;
    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

}
