// Stand-in for com.aspsine.irecyclerview.OnRefreshListener (IRecyclerView library, not served here): told when the list is pulled down to refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
