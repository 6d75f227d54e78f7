/*
 * Shows tour search results (TravelListBean) as cards with a cover image, title, satisfaction
 * rate, tag grid and a price after point deduction. Data arrives through setData, which appends,
 * and leaves through remove and clear. When the RecyclerView uses a StaggeredGridLayoutManager,
 * cards alternate between two heights so the columns stagger; under any other layout manager the
 * card keeps its layout height. Tapping a card opens LineDetailActivity for that tour's id.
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
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LineSearchAdapter extends BaseRecyclerAdapter<LineSearchAdapter.SimpleAdapterViewHolder> {
    private Context context;
    private List<TravelListBean> mData;
    /**
     * Card heights in pixels, converted from 100 dp and 150 dp once in the constructor so that
     * binding does no unit conversion.
     */
    private int smallCardHeight, largeCardHeight;
    public LineSearchAdapter(Context context) {
        super();
        mData = new ArrayList<>();
        this.context = context;
        largeCardHeight = DensityUtil.dip2px(context, 150);
        // Even positions get this smaller height and odd positions get largeCardHeight, e.g.
        // position 0 is 100 dp tall and position 1 is 150 dp.
        smallCardHeight = DensityUtil.dip2px(context, 100);//小一点
    }

    @Override
    public void onBindViewHolder(final SimpleAdapterViewHolder holder, final int position, boolean isItem) {
        //数据和控件绑定的地方
        final TravelListBean line = mData.get(position);//从数据源拿到数据
        
        // The shown price is price minus point, both parsed as floats, e.g. "199" and "20" give
        // 179.0, displayed as "179.0"; a null or non-numeric value throws here.
        holder.a_ld_tv_msj.setText(Float.parseFloat(line.getPrice())-Float.parseFloat(line.getPoint())+ "");
        holder.i_g_tv_title.setText(line.getTitle());
        holder.i_h_tv_my.setText(line.getCommentRate()+"% 满意");
        //设置旅游标签
        String[] tags = null;
        // Tags come as one comma-separated string, e.g. "x,y" becomes two grid cells; a fresh
        // PoupularAdapter is built on each bind.
        if (!TextUtils.isEmpty(line.getTag())) {
        	tags = line.getTag().split(",");
        	PoupularAdapter adept = new PoupularAdapter(context, tags);
        	holder.h_g_gv.setAdapter(adept);
        } else {
        	// Clearing the adapter keeps a recycled card from showing the previous tour's tags.
        	holder.h_g_gv.setAdapter(null);
        }
        // Only the first path of the comma-separated image list is used as the cover, and the
        // placeholder shows until it loads.
        Glide.with(context).load(line.getImgpath().split(",")[0]).dontAnimate().skipMemoryCache(false)
		.priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.jiazai1).into(holder.i_g_iv);

        //点击之后得到行程详情
        holder.rootView.setOnClickListener(new View.OnClickListener() {//单击查看详情
			public void onClick(View key) {
				Intent intent = new Intent(context, LineDetailActivity.class);
                // Only the tour id is passed, under the key "travelid".
                intent.putExtra("travelid", line.getId());
                context.startActivity(intent);
			}
		});

        //设置寬高
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            //计算宽高
            holder.rootView.getLayoutParams().height = position % 2 == 0 ? smallCardHeight : largeCardHeight;
        }
    }
    
    @Override
    public void addFooterView() {
    	super.addFooterView();
    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
        // Bare holder with no view lookups; real cards come from onCreateViewHolder.
        return new SimpleAdapterViewHolder(view, false);
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType, boolean viewHolderForAdapter) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_route, parent, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    public void remove(int position) {
       remove(mData, position);
    }

    public void clear() {
       clear(mData);
    }

    public void setData(List<TravelListBean> beans) {
		// Appends, e.g. when loading the next page; call clear first to replace the results.
		this.mData.addAll(beans);
		notifyDataSetChanged();
	}

    public TravelListBean getItem(int position){
        // Returns null past the end rather than throwing.
        if (position<mData.size()){
            return mData.get(position);
        }else {
            return null;
        }
    }
    
    @Override
	public int getAdapterItemViewType(int position) {
		// All cards share a single view type.
		return 0;
	}

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public View rootView;
        public ImageView i_g_iv;
        public TextView i_g_tv_title, i_h_tv_my, a_ld_tv_msj;
        public GridView h_g_gv;

        public SimpleAdapterViewHolder(View arg0, boolean isItem) {
            super(arg0);
            // Child views are looked up only for real cards, so every field stays null in bare
            // holders.
            if(isItem){
            	a_ld_tv_msj = (TextView)arg0.findViewById(R.id.a_ld_tv_msj);
            	i_h_tv_my = (TextView) arg0.findViewById(R.id.i_h_tv_my);
            	i_g_tv_title = (TextView) arg0.findViewById(R.id.i_g_tv_title);
            	h_g_gv = (GridView) arg0.findViewById(R.id.h_g_gv);
            	i_g_iv = (ImageView) arg0.findViewById(R.id.i_g_iv);
                rootView = arg0.findViewById(R.id.card_view);
            }
        }
    }
}
