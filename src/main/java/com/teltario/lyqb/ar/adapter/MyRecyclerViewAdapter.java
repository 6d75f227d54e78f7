/*
 * Lists the user's own routes (TravelListBean) as cards with departure city, title, subtitle,
 * tags, a price after point deduction and an optional points badge. Rows are appended through
 * setData and cleared through clear, and tapping a card opens LineDetailActivity with that route's
 * id. Unlike the other adapters here, both getViewHolder and onCreateViewHolder return a
 * ViewHolder that looks up all of its child views, so the isItem flag has no effect on which
 * fields are filled.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的，我的路线界面展示用
 */
public class MyRecyclerViewAdapter extends BaseRecyclerAdapter<MyRecyclerViewAdapter.BaseViewHolder> {

    /**
     * Created empty in the constructor, then only appended to or cleared.
     */
    private List<TravelListBean> mList;//我的数据
    private Context context;
    private int sign =0;
    private int height;
    private int width;
    /**
     * Holds the price computed during the latest bind, which is converted to text right after.
     */
    float realPrice;
    public MyRecyclerViewAdapter(Context context){
        this.context =context;
        if(mList ==null){
            mList =new ArrayList<>();
        }
    }




    /**
     * Appends to the existing routes; call clear first to reload.
     */
    public void setData(List<TravelListBean> beans) {
        this.mList.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Fills the package-private fields of BaseViewHolder, so onBindViewHolder can work with the
     * base type that both creation methods return; the isItem argument is not read.
     */
    static class ViewHolder extends BaseViewHolder{
        public ViewHolder(View itemView,boolean isItem) {
            super(itemView);
            myView=(RelativeLayout) itemView.findViewById(R.id.rl_rootview);
            imageView = (CircleImageView)itemView.findViewById(R.id.civ_route);
            title1 = (TextView)itemView.findViewById(R.id.tv_chufa);
            title2 = (TextView)itemView.findViewById(R.id.route_describe1);
            title3 = (TextView)itemView.findViewById(R.id.route_describe2);
            title4 = (TextView)itemView.findViewById(R.id.route_describe3);
            title5 = (TextView)itemView.findViewById(R.id.route_price2);
            title6 = (TextView)itemView.findViewById(R.id.tv_jifen3);
            title7 = (TextView)itemView.findViewById(R.id.tv_jia);

        }
    }
    @Override
    public BaseViewHolder getViewHolder(View view) {
        // Passes true, as onCreateViewHolder does, so holders built here also carry every child
        // view.
        return new ViewHolder(view,true);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType,boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_recyclerview_item, parent, false);
        return new ViewHolder(view,true);

    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder,final int position,boolean isItem) {
        final TravelListBean bean = mList.get(position);
        holder.title1.setText(bean.getGoCity());
        holder.title2.setText(bean.getTitle());
        holder.title3.setText(bean.getSubtitle());
        holder.title4.setText(bean.getTag());
        // With a point value the shown price is price minus point, e.g. "300" and "50" give 250.0;
        // without one it is the price alone.
        if (bean.getPoint() != null) {
        	realPrice = Float.parseFloat(bean.getPrice()) -Float.parseFloat( bean.getPoint());
		}else if (bean.getPrice() != null) {
			realPrice = Float.parseFloat(bean.getPrice());
		}
        // Float.toString keeps a decimal part, so 250 shows as "250.0".
        String string = Float.toString(realPrice);
        holder.title5.setText(string);
        // The badge and its companion label are hidden when the route carries no points or exactly
        // "0"; INVISIBLE keeps their space, so the row layout does not shift.
        if (bean.getPoint() == null || bean.getPoint().equals("0")) {
            holder.title6.setVisibility(View.INVISIBLE);
            holder.title7.setVisibility(View.INVISIBLE);
        }else {
            holder.title6.setVisibility(View.VISIBLE);
            holder.title7.setVisibility(View.VISIBLE);
            // Shows the points with the 分 suffix, e.g. "50分".
            holder.title6.setText(bean.getPoint()+"分");
        }
		// The whole getImgpath string is used as one URL, with a placeholder shown until it loads.
		Glide.with(context)
				.load(bean.getImgpath())
				.dontAnimate()
				.skipMemoryCache(false)
				.priority(Priority.NORMAL)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.jiazai1)
				.into(holder.imageView);

        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				Intent intent = new Intent(context, LineDetailActivity.class);
                // Only the route id is passed, under the key "travelid".
                intent.putExtra("travelid", bean.getId());
                context.startActivity(intent);
            }
        });
    }




    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    public void clear() {
        clear(mList);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    /**
     * Shared field holder for ViewHolder; its own constructor looks up nothing.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder{
        private Context context;
        View myView;
        TextView title1;
        TextView title2;
        TextView title3;
        TextView title4;
        TextView title5;
        TextView title6;
        TextView title7;
        CircleImageView imageView;

        public BaseViewHolder(View itemView) {
            super(itemView);

        }

    }

}
