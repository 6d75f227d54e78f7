/*
 * Binds DiscountBean records into clickable route cards. Each card shows a title, tag chips, a
 * cover image and the price minus points. setData appends records and refreshes the list. A tap on
 * a card opens LineDetailActivity with the bean's id under travelid. Holders from
 * onCreateViewHolder look up their views, while holders from getViewHolder keep null fields.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.teltario.lyqb.ar.bean.DiscountBean;
import com.teltario.lyqb.ar.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends BaseRecyclerAdapter<DiscountAdapter.SimpleAdapterViewHolder> {
    private Context context;
    private List<DiscountBean> mData;
    private int largeCardHeight;
    private int smallCardHeight;

    public DiscountAdapter(Context context) {
        this.mData = new ArrayList<>();
        this.context = context;
        largeCardHeight = DensityUtil.dip2px(context, 150.f);
        smallCardHeight = DensityUtil.dip2px(context, 100.f);
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, final int position, boolean isItem) {
        final DiscountBean line = mData.get(position);

        // The points value is widened to double, so the result is a decimal; for example, price
        // 199 with point 20 shows as "179.0".
        holder.a_ld_tv_msj.setText((line.getPrice() - (double) line.getPoint())+"");
        Log.e("devlog","line.getPoint() - line.getPoint() = "+(line.getPoint() - line.getPoint()));
        holder.i_g_tv_title.setText(line.getTitle());
        // Hidden, but it still takes up its space in the layout.
        holder.i_h_tv_my.setVisibility(View.INVISIBLE);
        // Tags are comma-separated; an empty tag clears the grid adapter.
        if (!TextUtils.isEmpty(line.getTag())) {
            String[] split = line.getTag().split(",");
            // Each comma-separated tag becomes one grid cell; for example, "a,b" gives two cells.
            PoupularAdapter a = new PoupularAdapter(context, split);
            holder.h_g_gv.setAdapter(a);
        } else {
            holder.h_g_gv.setAdapter(null);
        }
        // Only the first comma-separated path is loaded as the cover image, and the placeholder
        // shows until it arrives.
        Glide.with(context)
                .load(line.getImgpath().split(",")[0])
                .dontAnimate()
                .skipMemoryCache(false)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.jiazai1)
                .into(holder.i_g_iv);

        // line is captured at each bind, so a tap opens the item that was bound at that moment.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LineDetailActivity.class);
                intent.putExtra("travelid", line.getId());
                context.startActivity(intent);
            }
        });

        // Under a staggered layout, odd positions get the 150dp height and even positions the
        // 100dp one.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (position % 2 != 0) {
                holder.rootView.getLayoutParams().height = largeCardHeight;
            } else {
                holder.rootView.getLayoutParams().height = smallCardHeight;
            }
        }
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated against the parent without attaching, so the card gets the parent's layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_route     , parent, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    /**
     * Only forwards to the inherited addFooterView.
     */
    @Override
    public void addFooterView() {
        super.addFooterView();
    }

    /**
     * Hands the backing list to the inherited clear.
     */
    public void clear() {
        clear(mData);
    }


    public void setData(List<DiscountBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Holders made here look up no views, so all of their fields stay null.
     */
    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
        return new SimpleAdapterViewHolder(view, false);
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    /**
     * Holds a card's views. rootView is the card_view element that receives taps and height
     * changes.
     */
    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
            public TextView a_ld_tv_msj, i_h_tv_my, i_g_tv_title;
        public GridView h_g_gv;
        public ImageView i_g_iv;
        public View rootView;
        public int position;

        public SimpleAdapterViewHolder(View itemView, boolean init) {
            super(itemView);
            if (init) {
                a_ld_tv_msj = (TextView) itemView.findViewById(R.id.a_ld_tv_msj);
                i_h_tv_my = (TextView) itemView.findViewById(R.id.i_h_tv_my);
                i_g_tv_title = (TextView) itemView.findViewById(R.id.i_g_tv_title);
                h_g_gv = (GridView) itemView.findViewById(R.id.h_g_gv);
                i_g_iv = (ImageView) itemView.findViewById(R.id.i_g_iv);
                rootView = itemView.findViewById(R.id.card_view);
            }
        }
    }
}
