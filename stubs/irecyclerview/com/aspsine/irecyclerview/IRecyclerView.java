// Stand-in for com.aspsine.irecyclerview.IRecyclerView (IRecyclerView library, not served here): a RecyclerView with a pull-to-refresh header row and a load-more footer row.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The list given to setIAdapter gets a refresh header row before it and a load-more footer row
 * after it. The header and footer views are inflated from the app's layouts named
 * irecyclerview_refresh_header and irecyclerview_load_more_footer (a plain empty view if the app
 * has none). The header is shown only while refreshing. Pulling the list down at its top calls
 * the OnRefreshListener; scrolling or pulling it up at its end calls the OnLoadMoreListener.
 * No animation.
 */
public class IRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = -8001;
    private static final int TYPE_LOAD_MORE_FOOTER = -8002;

    private final View mRefreshHeaderView;
    private final View mLoadMoreFooterView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshing;
    private float mDownY;
    private boolean mDownAtTop, mDownAtEnd;
    private final int mTriggerDistance;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        // The header and footer layouts are found by fixed resource names. The library instead
        // takes them from its XML attributes (refreshHeaderLayout, loadMoreFooterLayout) or from
        // setRefreshHeaderView and setLoadMoreFooterView, which this stub lacks.
        mRefreshHeaderView = inflateNamed(context, "irecyclerview_refresh_header");
        mRefreshHeaderView.setVisibility(GONE);
        mLoadMoreFooterView = inflateNamed(context, "irecyclerview_load_more_footer");
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private View inflateNamed(Context context, String layoutName) {
        int id = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        if (id == 0) {
            return new View(context);
        }
        return LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
    }

    public View getRefreshHeaderView() {
        return mRefreshHeaderView;
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** true shows the header and calls the OnRefreshListener (as a pull does); false hides it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        mRefreshHeaderView.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing && mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /** Shows adapter's rows between the refresh header and the load-more footer. */
    public void setIAdapter(Adapter adapter) {
        setAdapter(new WrapperAdapter(adapter));
    }

    private void loadMore() {
        if (!mRefreshing && mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Refresh and load-more are decided only from the distance between finger down and finger up,
     * with no drag animation. The library's header follows the finger and animates to its
     * refreshing position.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = !canScrollVertically(-1);
                mDownAtEnd = !canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mDownAtTop && dy >= mTriggerDistance && !canScrollVertically(-1)) {
                    setRefreshing(true);
                } else if (mDownAtEnd && -dy >= mTriggerDistance && !canScrollVertically(1)) {
                    loadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The header and footer views move into the newest row RecyclerView makes for them. */
    private static void moveInto(ViewGroup row, View view) {
        if (view.getParent() != row) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            row.removeAllViews();
            row.addView(view);
        }
    }

    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapperAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Only the refresh header and the load-more footer are added around the inner rows, so
            // inner positions shift by one. The library's wrapper also holds rows for views added
            // with addHeaderView and addFooterView.
            return mAdapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return mAdapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER || viewType == TYPE_LOAD_MORE_FOOTER) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_REFRESH_HEADER) {
                moveInto((ViewGroup) holder.itemView, mRefreshHeaderView);
            } else if (type == TYPE_LOAD_MORE_FOOTER) {
                moveInto((ViewGroup) holder.itemView, mLoadMoreFooterView);
            } else {
                mAdapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = getItemViewType(position);
                        return type == TYPE_REFRESH_HEADER || type == TYPE_LOAD_MORE_FOOTER ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
