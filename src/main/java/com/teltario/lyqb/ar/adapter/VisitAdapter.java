/*
 * Lists travel routes from mData followed by sample rows from mData2 in one RecyclerView built on
 * the refresh-view BaseRecyclerAdapter. Positions below mData.size() bind a TravelListBean with a
 * Glide-loaded image, a points label and a click that opens LineDetailActivity. Higher positions
 * bind a VisitAdapterBean from local resources. setData and setData2 append, and clear empties
 * only the routes.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.bean.VisitAdapterBean;
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitAdapter extends BaseRecyclerAdapter<VisitAdapter.VisitViewHolder> {

    private Context context;
    private List<TravelListBean> mData;
    private List<VisitAdapterBean> mData2;

    public VisitAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
    }
    /**
     * Appends rather than replaces; call clear first to start the route list over.
     */
    public void setData(List<TravelListBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Sample rows (ExpandActivity's), shown after the routes of mData.
     */
    public void setData2(List<VisitAdapterBean> data) {
        mData2.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * mData2 is not passed to clear, so the sample rows stay after clearing.
     */
    public void clear() {
        clear(mData);
        notifyDataSetChanged();
    }

    @Override
    public VisitViewHolder getViewHolder(View view) {
        // The holder built here skips the view lookups, so its fields stay null; item rows come
        // from onCreateViewHolder.
        return new VisitViewHolder(view, false);
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit_recyclerview, parent, false);
        return new VisitViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(VisitViewHolder holder, int position, boolean isItem) {
        // Sample rows follow the routes: with 3 routes and 2 samples the count is 5, and position
        // 4 reads mData2 at index 1.
        if (position >= mData.size()) {
            VisitAdapterBean sample = mData2.get(position - mData.size());
            // Sample images are resource ids and are set directly rather than loaded through
            // Glide.
            holder.imageView.setImageResource(sample.getImage());
            holder.departure.setText(sample.getGoCity());
            holder.describe.setText(sample.getTitle());
            holder.price.setText(sample.getPrice());
            holder.integral.setText(sample.getPoint());
            // Returning here keeps the route binding below from indexing mData past its end.
            return;
        }

        final TravelListBean bean = mData.get(position);
        // Glide fills the image asynchronously and shows the placeholder jiazai1 until then;
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(context)
                .load(bean.getImgpath())
                .dontAnimate()
                .skipMemoryCache(false)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.jiazai1)
                .into(holder.imageView);
        holder.departure.setText(bean.getGoCity());//起始地
        if (bean.getPoint().equals("0")){ //积分为0则不显示
            Log.e("linglei3","积分为: "+bean.getPoint());
            // GONE removes the view from the layout. The other branch sets VISIBLE again because
            // the holder may come back from a row where it was hidden.
            holder.integral.setVisibility(View.GONE);
        }else {
            holder.integral.setVisibility(View.VISIBLE);
            // A point value of 5 shows as "+5积分".
            holder.integral.setText("+"+bean.getPoint()+"积分"); //积分
        }
        holder.price.setText(bean.getPrice());//人民币
        holder.describe.setText(bean.getTitle());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, LineDetailActivity.class);
                // Only the route id is passed; LineDetailActivity gets it under "travelid".
                intent.putExtra("travelid", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // Counts routes and sample rows together, which matches the split in onBindViewHolder.
        return mData.size() + mData2.size();
    }

    static class VisitViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageView;
        TextView departure;
        TextView describe;
        TextView price;
        TextView integral;
        View rootView;

        public VisitViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                rootView=(RelativeLayout) itemView.findViewById(R.id.rl_rootview);
                imageView = (CircleImageView) itemView.findViewById(R.id.civ_route);
                departure = (TextView) itemView.findViewById(R.id.tv_chufa);
                describe = (TextView) itemView.findViewById(R.id.route_describe1);
                price = (TextView) itemView.findViewById(R.id.tv_price);
                integral = (TextView) itemView.findViewById(R.id.tv_jifen);
            }

        }
    }
}
