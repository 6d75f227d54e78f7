/*
 * Shows route search results in a RecyclerView, one card per Records entry. Each card shows the
 * price minus points, the title, a satisfaction percentage, a grid of popular tags and the first
 * image, and tapping it opens LineDetailActivity with the route id. When the list uses a staggered
 * grid, odd positions get a taller card than even ones. Data is appended with setData, and removal
 * goes through the base class's remove and clear helpers.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.bean.Records;
import com.teltario.lyqb.ar.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteSearchAdapter extends BaseRecyclerAdapter<RouteSearchAdapter.SimpleAdapterViewHolder> {

    //你数据实体的集合
    private List<Records> mData = new ArrayList<>();

    private Context context;
    /**
     * Card heights in pixels, worked out once in the constructor and reused on every bind.
     */
    private int largeCardHeight;
    private int smallCardHeight;

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public int position;
        public TextView a_ld_tv_msj;
        public TextView i_h_tv_my;
        public TextView i_g_tv_title;
        public GridView h_g_gv;
        public ImageView i_g_iv;

                    /**
                     * When isItem is false, every view field stays null.
                     */
                    public SimpleAdapterViewHolder(View view, boolean isItem) {
                        super(view);
                        if(isItem) {  
                            a_ld_tv_msj = (TextView)view.findViewById(R.id.a_ld_tv_msj);
                           i_h_tv_my = (TextView)view.findViewById(R.id.i_h_tv_my);
                            i_g_tv_title = (TextView)view.findViewById(R.id.i_g_tv_title);
                            h_g_gv = (GridView)view.findViewById(R.id.h_g_gv);
                            i_g_iv = (ImageView)view.findViewById(R.id.i_g_iv);
                            rootView =  view.findViewById(R.id.card_view);                                     }
                    }
    }

    public RouteSearchAdapter(Context context) {
        this.context = context;
        // The 150 and 100 values pass through DensityUtil.dip2px here, so binding only reads the
        // stored results.
        largeCardHeight = DensityUtil.dip2px(context, 150);
        smallCardHeight = DensityUtil.dip2px(context, 100);
    }

    public void addFooterView() {
        // Only forwards to the base class; the footer is not counted in getAdapterItemCount.
        super.addFooterView();
    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {   

        // The returned holder has none of its view fields set.
        return new SimpleAdapterViewHolder(view, false);
    }

    @Override
    public int getAdapterItemCount() {
        // Only records are counted.
        return mData.size();
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_route, parent, false);
        return new SimpleAdapterViewHolder(layout, true);
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, int position, boolean isItem) {
        final Records line = mData.get(position);
        // With msprice "199" and point "19" the text is "180.0". A null or non-numeric value
        // throws, because neither parse is guarded.
        holder.a_ld_tv_msj.setText("" + (Float.parseFloat(line.getMsprice()) - Float.parseFloat(line.getPoint())));
        holder.i_g_tv_title.setText(line.getTitle());
        // The percentage is followed by "% 满意", so 95 shows as "95% 满意".
        holder.i_h_tv_my.setText(line.getPersent()+"% 满意");
        if (!TextUtils.isEmpty(line.getPopular_type())) {
            // Each comma-separated tag becomes one grid cell, e.g. "a,b" gives two cells. The grid
            // adapter is cleared when the field is empty.
            String[] a =line.getPopular_type().split(",");
            // A new tag adapter is built on every bind, so a recycled card never shows the
            // previous route's tags.
            PoupularAdapter poupularAdapter = new PoupularAdapter(context,a);
            holder.h_g_gv.setAdapter(poupularAdapter);

        } else {
            holder.h_g_gv.setAdapter(null);
        }
        // The image field can hold several comma-separated paths, and only the first is loaded:
        // "a.jpg,b.jpg" loads "a.jpg".
        Glide.with(context).load(line.getImgpath().split(",")[0])
                .dontAnimate().skipMemoryCache(false).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.jiazai1).into(holder.i_g_iv);
        // The listener captures this bind's record, so the id sent is always the route the card
        // currently shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LineDetailActivity.class);
                intent.putExtra("travelid",line.getId());
                context.startActivity(intent);

            }
        });
        //瀑布流效果
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Position 0 gets the 100dp height and position 1 the 150dp height, alternating after
            // that. Outside a staggered grid the card keeps its layout height.
            holder.rootView.getLayoutParams().height = position % 2 != 0 ? largeCardHeight : smallCardHeight;
        }
    }

     

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row uses the same view type, so all rows share one layout and one holder pool.
        return 0;
    }

    /**
     * 这里移除一条item
     */
     
    public void remove(int position){
        // Hands mData and the position to the base class's removal helper.
        remove(mData, position);
    }

   /**
     * 这里集中移除所有item
     */
    public void clear(){
        // Hands mData to the base class's helper that removes every row.
        clear(mData);
    }
    public void setData(List<Records> list) {
        // Appends to the current results; clear must be called first to replace them.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public Records getItem(int position) {
        // Positions past the end return null instead of throwing, but a negative position still
        // throws from List.get.
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }


}
