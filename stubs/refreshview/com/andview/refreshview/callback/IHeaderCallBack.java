// Stand-in for com.andview.refreshview.callback.IHeaderCallBack (XRefreshView library, not served here): what a custom refresh header hears from XRefreshView.
package com.andview.refreshview.callback;

/**
 * A view passed to XRefreshView.setCustomHeaderView may implement this to follow the refresh.
 */
public interface IHeaderCallBack {

    /** The list is being pulled down, not yet far enough to refresh. */
    void onStateNormal();

    /** Pulled far enough: releasing now starts a refresh. */
    void onStateReady();

    /** The refresh is running (the listener's onRefresh was called). */
    void onStateRefreshing();

    /** stopRefresh was called; the header is hidden after the pinned time. */
    void onStateFinish(boolean success);
}
