// Stand-in for com.andview.refreshview.callback.IFooterCallBack (XRefreshView library, not served here): what a custom load-more footer hears from XRefreshView.
package com.andview.refreshview.callback;

/**
 * A view passed to BaseRecyclerAdapter.setCustomLoadMoreView implements this to follow load-more.
 */
public interface IFooterCallBack {

    /** Idle: more data can be loaded (also after setLoadComplete(false)). */
    void onStateReady();

    /** Load-more is running (the listener's onLoadMore was called). */
    void onStateRefreshing();

    /** stopLoadMore was called; hideFooter is true for stopLoadMore(). */
    void onStateFinish(boolean hideFooter);

    /** setLoadComplete(true): there is no more data. */
    void onStateComplete();
}
