// Stand-in for com.aspsine.irecyclerview.OnLoadMoreListener (IRecyclerView library, not served here): told when the list reaches its end.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
