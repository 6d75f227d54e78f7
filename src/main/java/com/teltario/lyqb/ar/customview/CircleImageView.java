/*
 * ImageView that clips all its drawing to the largest circle centred in the view, whose radius is
 * half the shorter side. onDraw resets one reused Path each frame and clips the canvas to it. It
 * then lets ImageView draw and restores the canvas.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：把任意Drawable裁成内切圆
 */
public class CircleImageView extends ImageView {
    /**
     * Reused across frames to avoid allocating in onDraw. It is reset before each use.
     */
    private final Path mPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200×120 view gives radius 60 centred at (100, 60), so the outer 40 px on
        // the left and right are cut away.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving before the clip lets restoreToCount remove it. Otherwise the circular clip would
        // persist on the shared canvas for later drawing.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
