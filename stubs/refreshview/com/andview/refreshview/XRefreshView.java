// Stand-in for com.andview.refreshview.XRefreshView (XRefreshView library, not served here): a pull-to-refresh / load-more holder of one list, written from its callers.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IFooterCallBack;
import com.andview.refreshview.callback.IHeaderCallBack;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * Holds one content view (a RecyclerView or a scroll view, given as its child in the layout) and
 * an optional header above it. Pulling the content down past its top starts a refresh (listener
 * onRefresh() and onRefresh(true)); pulling it up past its end, or scrolling a RecyclerView to its
 * end with auto load-more on, starts a load-more (listener onLoadMore(false)). The code ends them
 * with stopRefresh()/stopLoadMore() and marks the last page with setLoadComplete(true).
 * No animation: the header is shown while refreshing and hidden after the pinned time.
 */
public class XRefreshView extends LinearLayout {

    private XRefreshViewListener mListener;
    private View mHeaderView;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = true;
    private boolean mAutoLoadMore = true;
    private boolean mReleaseToLoadMore = false;
    private boolean mRecyclerViewPullUp = true;
    private boolean mPullUpWhenLoadCompleted = true;
    private boolean mMoveForHorizontal = false;
    private int mPinnedTime = 0;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadComplete;
    private RecyclerView mWatchedRecycler;

    private final int mTouchSlop;
    private float mDownX, mDownY;
    private int mPullDirection; // 1 = down (refresh), -1 = up (load more), 0 = none
    private final int mTriggerDistance;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mAutoLoadMore && atEnd(recyclerView)) {
                notifyLoadMore();
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchContent();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
        watchContent();
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    /** With auto load-more on, scrolling a RecyclerView to its end starts a load-more. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /** When on, a pull-up starts load-more only when released; otherwise as soon as it is far enough. */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /** When off, the content cannot be pulled up (only auto load-more is left). */
    public void enableRecyclerViewPullUp(boolean enable) {
        mRecyclerViewPullUp = enable;
    }

    /** When off, the content cannot be pulled up once the load is complete. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    /** When true, mostly-horizontal moves are left to the content (e.g. a banner) and never pull. */
    public void setMoveForHorizontal(boolean isForHorizontalMove) {
        mMoveForHorizontal = isForHorizontalMove;
    }

    /** How long (ms) the header stays after stopRefresh before it is hidden. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /** Puts the header above the content; it is hidden until a refresh starts. */
    public void setCustomHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        if (headerView.getParent() != null) {
            ((android.view.ViewGroup) headerView.getParent()).removeView(headerView);
        }
        headerView.setVisibility(View.GONE);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts a refresh as a pull would: the header shows and the listener's onRefresh is called. */
    public void startRefresh() {
        if (!mPullRefreshEnable || mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.VISIBLE);
            if (mHeaderView instanceof IHeaderCallBack) {
                ((IHeaderCallBack) mHeaderView).onStateRefreshing();
            }
        }
        if (mListener != null) {
            mListener.onRefresh();
            mListener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mHeaderView != null) {
            if (mHeaderView instanceof IHeaderCallBack) {
                ((IHeaderCallBack) mHeaderView).onStateFinish(true);
            }
            final View header = mHeaderView;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mRefreshing) {
                        header.setVisibility(View.GONE);
                    }
                }
            }, mPinnedTime);
        }
    }

    /** Starts a load-more as a pull-up or a scroll to the end would: the listener's onLoadMore is called. */
    public void notifyLoadMore() {
        if (!mPullLoadEnable || mLoading || mRefreshing || mLoadComplete) {
            return;
        }
        mLoading = true;
        IFooterCallBack footer = footer();
        if (footer != null) {
            footer.onStateRefreshing();
        }
        if (mListener != null) {
            mListener.onLoadMore(false);
        }
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    public void stopLoadMore(boolean hideFooter) {
        mLoading = false;
        IFooterCallBack footer = footer();
        if (footer != null && !mLoadComplete) {
            footer.onStateFinish(hideFooter);
        }
    }

    /** true: the last page is loaded and load-more stops; false: load-more works again. */
    public void setLoadComplete(boolean hasComplete) {
        mLoadComplete = hasComplete;
        IFooterCallBack footer = footer();
        if (hasComplete) {
            mLoading = false;
            if (footer != null) {
                footer.onStateComplete();
            }
        } else if (footer != null) {
            footer.onStateReady();
        }
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView) {
                return child;
            }
        }
        return null;
    }

    private void watchContent() {
        View content = contentView();
        if (content instanceof RecyclerView && content != mWatchedRecycler) {
            if (mWatchedRecycler != null) {
                mWatchedRecycler.removeOnScrollListener(mScrollListener);
            }
            mWatchedRecycler = (RecyclerView) content;
            mWatchedRecycler.addOnScrollListener(mScrollListener);
        }
    }

    /** The load-more footer set on the content's BaseRecyclerAdapter, if it follows the state. */
    private IFooterCallBack footer() {
        View content = contentView();
        if (content instanceof RecyclerView
                && ((RecyclerView) content).getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter) ((RecyclerView) content).getAdapter()).getCustomLoadMoreView();
            if (footer instanceof IFooterCallBack) {
                return (IFooterCallBack) footer;
            }
        }
        return null;
    }

    private boolean canPullUp() {
        if (!mPullLoadEnable || (mLoadComplete && !mPullUpWhenLoadCompleted)) {
            return false;
        }
        View content = contentView();
        return content != null && atEnd(content)
                && (mRecyclerViewPullUp || !(content instanceof RecyclerView));
    }

    /**
     * Whether the content shows its end: for a RecyclerView, its last adapter position is on screen
     * (it has a view: the list lays out only what it shows, a zero-height footer at its bottom edge
     * too); other content cannot scroll further down.
     */
    private static boolean atEnd(View content) {
        if (!(content instanceof RecyclerView)) {
            return !content.canScrollVertically(1);
        }
        RecyclerView.LayoutManager manager = ((RecyclerView) content).getLayoutManager();
        int count = manager == null ? 0 : manager.getItemCount();
        return count == 0 || manager.findViewByPosition(count - 1) != null;
    }

    private boolean canPullDown() {
        View content = contentView();
        return mPullRefreshEnable && content != null && !content.canScrollVertically(-1);
    }

    /** Records the touch start, or returns true once a move turns into a pull of the content. */
    private boolean startsPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop || mRefreshing || mLoading) {
                    break;
                }
                if (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
                    break;
                }
                if (dy > 0 && canPullDown()) {
                    mPullDirection = 1;
                    return true;
                }
                if (dy < 0 && canPullUp()) {
                    mPullDirection = -1;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsPull(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPullDirection == 0) {
            // The content did not take the touch (e.g. a list that cannot scroll): keep the stream
            // so that a move can still become a pull.
            if (!startsPull(ev)) {
                return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
            }
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mPullDirection == 1) {
                    if (mHeaderView != null) {
                        mHeaderView.setVisibility(View.VISIBLE);
                        if (mHeaderView instanceof IHeaderCallBack) {
                            if (dy >= mTriggerDistance) {
                                ((IHeaderCallBack) mHeaderView).onStateReady();
                            } else {
                                ((IHeaderCallBack) mHeaderView).onStateNormal();
                            }
                        }
                    }
                    if (mListener != null) {
                        mListener.onHeaderMove(Math.min(1.0, dy / mTriggerDistance), (int) dy);
                    }
                } else if (!mReleaseToLoadMore && -dy >= mTriggerDistance) {
                    mPullDirection = 0;
                    notifyLoadMore();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mPullDirection;
                mPullDirection = 0;
                if (mListener != null) {
                    mListener.onRelease(direction);
                }
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (direction == 1) {
                    if (up && dy >= mTriggerDistance) {
                        startRefresh();
                    } else if (mHeaderView != null && !mRefreshing) {
                        mHeaderView.setVisibility(View.GONE);
                    }
                } else if (up && -dy >= mTriggerDistance) {
                    notifyLoadMore();
                }
                return true;
        }
        return true;
    }

    public interface XRefreshViewListener {
        /** A refresh started (kept together with onRefresh(boolean); both are called). */
        void onRefresh();

        /** A refresh started; isPullDown is true when it came from a pull. */
        void onRefresh(boolean isPullDown);

        /** A load-more started; isSilence is false when the footer shows it. */
        void onLoadMore(boolean isSilence);

        /** The pull was released; direction is 1 for a pull down, -1 for a pull up. */
        void onRelease(float direction);

        /** The header is being pulled: share of the trigger distance and offset in pixels. */
        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /** A listener with empty bodies, to override only what is needed. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }
}
