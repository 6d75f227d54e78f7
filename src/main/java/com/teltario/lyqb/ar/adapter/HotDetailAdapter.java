/*
 * Lists travel lines in a refreshable RecyclerView by reusing the favourites row layout, with its
 * availability label and delete button hidden. Data is appended through setData and dropped
 * through clear, and a row tap opens the line detail screen for that row's id.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.bean.TravelListBean;

import java.util.ArrayList;
import java.util.List;

public class HotDetailAdapter extends BaseRecyclerAdapter<HotDetailAdapter.CollectionViewHolder> {
    private Context context;
    /**
     * Appended to by setData rather than replaced.
     */
    private List<TravelListBean> mData;

    public HotDetailAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    public void setData(List<TravelListBean> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public CollectionViewHolder getViewHolder(View view) {
        // Builds a holder without looking up child views, so all its fields stay null; only
        // onCreateViewHolder passes true.
        return new CollectionViewHolder(view, false);
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflating with a null parent means the root's width and height attributes from the XML
        // are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
        CollectionViewHolder holder = new CollectionViewHolder(itemView, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CollectionViewHolder holder, int position, boolean isItem) {
        // Caches source and resized images on disk, with the memory cache left enabled.
        Glide.with(context).load(mData.get(position).getImgpath())
                .dontAnimate().skipMemoryCache(false)
                .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_collection);
        holder.tv_collection_title.setText(mData.get(position).getTitle());
        holder.tv_collection_money.setText(mData.get(position).getPrice());
        holder.tv_collection_gty.setText(mData.get(position).getNatureName());
        // The shared layout's availability label and the favourites' 删除 are hidden here.
        holder.available.setVisibility(View.GONE);
        holder.btnDelete.setVisibility(View.GONE);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, so rows shifted by
                // inserts or removals still open the right line.
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, e.g. while its row is
                // being removed, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                Intent intent = new Intent(context, LineDetailActivity.class);
                // The line's id is passed under "travelid".
                intent.putExtra("travelid", mData.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // Number of travel lines held.
        return mData.size();
    }

    /**
     * Child views are looked up only when isItem is true.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootView;

        public TextView tv_collection_title;
        public TextView tv_collection_money;
        public TextView tv_collection_gty;
        public ImageView iv_collection;
        public TextView available;
        public Button btnDelete;

        public CollectionViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
                tv_collection_title = (TextView) itemView.findViewById(R.id.tv_collection_title);
                tv_collection_money = (TextView) itemView.findViewById(R.id.tv_collection_money);
                tv_collection_gty = (TextView) itemView.findViewById(R.id.tv_collection_gty);
                iv_collection = (ImageView) itemView.findViewById(R.id.iv_collection);
                btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
                available = (TextView) itemView.findViewById(R.id.tv_available);
            }
        }
    }


}
