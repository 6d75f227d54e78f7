// Stand-in for com.andview.refreshview.recyclerview.BaseRecyclerAdapter (XRefreshView library, not served here): a RecyclerView adapter with an optional header row and load-more footer row.
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Subclasses work with data positions only (0 = first data row): the header row (setHeaderView)
 * comes before them and the load-more footer row (setCustomLoadMoreView) after them. Header and
 * footer rows get their holder from getViewHolder(View) and are never bound; in a grid they span
 * the whole width.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_HEADER = -9001;
    private static final int TYPE_FOOTER = -9002;

    private View mHeaderView;
    private View mCustomLoadMoreView;
    private RecyclerView mRecyclerView;

    private final GridLayoutManager.SpanSizeLookup mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            int type = getItemViewType(position);
            if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                return ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
            }
            return 1;
        }
    };

    /** A holder for a header or footer view (created from it, without binding). */
    public abstract VH getViewHolder(View view);

    /** A holder for a data row of the given type (from getAdapterItemViewType). */
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    /** Binds the data row at position (header not counted). */
    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    /** The number of data rows. */
    public abstract int getAdapterItemCount();

    /** The view type of the data row at position; 0 unless overridden. */
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    /**
     * Inflates layoutId as the first row and returns it. recyclerView may have no LayoutManager
     * yet, so the header gets the layout params of the row that will hold it.
     */
    public View setHeaderView(int layoutId, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mHeaderView = LayoutInflater.from(recyclerView.getContext())
                .inflate(layoutId, new FrameLayout(recyclerView.getContext()), false);
        notifyDataSetChanged();
        return mHeaderView;
    }

    /** Shows footer as the last row; XRefreshView tells it the load-more state if it is an IFooterCallBack. */
    public void setCustomLoadMoreView(View footer) {
        mCustomLoadMoreView = footer;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return mCustomLoadMoreView;
    }

    /** Redraws the footer row; it stays the last row once setCustomLoadMoreView was called. */
    public void addFooterView() {
        if (mCustomLoadMoreView != null) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getStart() {
        return mHeaderView == null ? 0 : 1;
    }

    /** Adds object to list at the data position and shows the new row. */
    public <T> void insert(List<T> list, T object, int position) {
        list.add(position, object);
        notifyItemInserted(position + getStart());
    }

    /** Removes the data row at position from list. */
    public void remove(List<?> list, int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position + getStart());
        }
    }

    /** Empties list and redraws. */
    public void clear(List<?> list) {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        useFullSpanInGrid();
        return getStart() + getAdapterItemCount() + (mCustomLoadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (mCustomLoadMoreView != null && position == getStart() + getAdapterItemCount()) {
            return TYPE_FOOTER;
        }
        return getAdapterItemViewType(position - getStart());
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return getViewHolder(holderFor(parent, mHeaderView));
        }
        if (viewType == TYPE_FOOTER) {
            return getViewHolder(holderFor(parent, mCustomLoadMoreView));
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    /** A row that carries view; the view moves to the newest row if RecyclerView makes another. */
    private View holderFor(ViewGroup parent, View view) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        row.addView(view);
        return row;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            View view = type == TYPE_HEADER ? mHeaderView : mCustomLoadMoreView;
            ViewGroup row = (ViewGroup) holder.itemView;
            if (view.getParent() != row) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                row.removeAllViews();
                row.addView(view);
            }
            return;
        }
        onBindViewHolder(holder, position - getStart(), true);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        useFullSpanInGrid();
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        int type = holder.getItemViewType();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && (type == TYPE_HEADER || type == TYPE_FOOTER)) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    /** In a GridLayoutManager (set before or after the adapter) header and footer take a whole line. */
    private void useFullSpanInGrid() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) mRecyclerView.getLayoutManager();
            if (grid.getSpanSizeLookup() != mSpanSizeLookup) {
                grid.setSpanSizeLookup(mSpanSizeLookup);
            }
        }
    }
}
