/*
 * Binds TravelListBean items into rows that show a round image, title, subtitle, price and an
 * optional points figure. setData appends items and refreshes the list, while clear empties the
 * list and redraws it at once. Tapping a row opens LineDetailActivity with the item's id under
 * travelid. Holders from onCreateViewHolder look up their views, while those from getViewHolder
 * keep null fields.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;


public class FlowerAdapter extends BaseRecyclerAdapter<FlowerAdapter.FlowerViewHolder> {
    private List<TravelListBean> mData;
    private Context context;

    public FlowerAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * Empties the list here and notifies directly, rather than going through the inherited clear.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }


    public void setData(List<TravelListBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public FlowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flower_reyclcer, parent, false);
        return new FlowerViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final FlowerViewHolder holder, final int position, boolean isItem) {
        final TravelListBean bean = mData.get(position);
        // The image is cached on disk in both its original and its transformed form.
        Glide.with(context)
                .load(mData.get(position).getImgpath())
                .dontAnimate()
                .skipMemoryCache(false)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getSubtitle());
        holder.price.setText(bean.getPrice());
        // The point value is a string. Exactly "0" hides both the plus sign and the points text,
        // while any other value shows both; for example, "50" is followed by the fen string
        // resource.
        if(bean.getPoint().equals("0")){
            holder.jiaHao.setVisibility(View.GONE);
            holder.integral.setVisibility(View.GONE);
        }else{
            holder.jiaHao.setVisibility(View.VISIBLE);
            holder.integral.setVisibility(View.VISIBLE);
            holder.integral.setText(bean.getPoint() + String.format(context.getString(R.string.fen)));
        }
        // position is captured at bind time, and mData is read again on tap, so the id comes from
        // whatever item sits at that index when the tap happens.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getAdapterPosition();
                // Logs the captured position at error level under devlog7.
                Log.e("devlog7","position = "+position);
                Intent intent = new Intent(context, LineDetailActivity.class);
                intent.putExtra("travelid", mData.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Holders made here look up no views, so all of their fields stay null.
     */
    @Override
    public FlowerViewHolder getViewHolder(View view) {
        return new FlowerViewHolder(view, false);
    }


    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class FlowerViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageView;
        TextView title;
        TextView content;
        TextView price;
        TextView integral;
        TextView jiaHao;
        View rootView;

        public FlowerViewHolder(View itemView, boolean init) {
            super(itemView);
            if (init) {
                rootView = (RelativeLayout) itemView.findViewById(R.id.rl_rootview);
                imageView = (CircleImageView) itemView.findViewById(R.id.i_f_r_civ);
                title = (TextView) itemView.findViewById(R.id.i_f_r_title);
                content = (TextView) itemView.findViewById(R.id.i_f_r_content);
                price = (TextView) itemView.findViewById(R.id.i_f_r_price2);
                integral = (TextView) itemView.findViewById(R.id.i_f_r_integral);
                jiaHao = (TextView) itemView.findViewById(R.id.i_f_r_jiahao);
                   // This empty listener is replaced by the one set in onBindViewHolder.
                   rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }
}
