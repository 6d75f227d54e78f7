/*
 * Dot page indicator bound to a ViewPager. It registers itself as the pager's page change listener
 * and tracks the selected page in mCurrentPage. It draws one dot per adapter page: the selected
 * dot is orange and the rest grey. Page events are forwarded to an optional listener set through
 * setOnPageChangeListener. Call setViewPager before setCurrentItem. Call notifyDataSetChanged
 * after the adapter's count changes so the dots are redrawn.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分类页的圆点指示器，页数随ViewPager的adapter变化
 */
public class CirclePageIndicator extends View implements PageIndicator {
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels, 3dp scaled by screen density; e.g. density 2 gives 6 px.
     */
    private float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Index of the filled dot. It is updated by setViewPager, setCurrentItem and onPageSelected.
     */
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintPage.setColor(0xFFDDDDDD);
        mPaintFill.setColor(Color.parseColor("#FF9800"));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager returns early, so this indicator is never registered twice on
        // one pager.
        if (mViewPager == view) {
            return;
        }
        // Unregisters from the old pager so its page changes stop moving these dots.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        // view must be non-null, since the listener is added on it directly.
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Fails fast when no pager is bound, because the item is set on the pager itself.
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    /**
     * Returns 0 when there is no pager or adapter yet, so onDraw draws nothing until both exist.
     */
    private int getPageCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one dot diameter plus vertical padding plus 1 px. For example, radius 6 with
        // padding 4 top and 4 bottom gives 21. Width takes whatever the parent offers.
        int height = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        // 只有一页时不画
        if (count <= 1) {
            return;
        }
        // Centre-to-centre spacing of three radii, which leaves exactly one radius of space
        // between neighbouring dots.
        float gap = mRadius * 3;
        float total = (count - 1) * gap;
        // Centres the row horizontally. For example, width 300, 4 pages and radius 6 give gap 18,
        // total 54 and startX 123. The centres are then at 123, 141, 159 and 177.
        float startX = (getWidth() - total) / 2f;
        // Vertical centre of the area inside the top and bottom padding.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * gap, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is forwarded only; the dots change on selection, not while dragging.
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Updating the index and invalidating redraws the newly selected dot before the extra
        // listener hears of the change.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
