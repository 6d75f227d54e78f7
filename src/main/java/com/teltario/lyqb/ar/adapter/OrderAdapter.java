/*
 * Binds a list of GuessLike goods into order_recyclerview_item rows. Each row shows a picture, the
 * name and a price, and a tap opens ProductDetailActivity with the goods id and name. setData
 * appends and clear empties, and both refresh the whole list.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ProductDetailActivity;
import com.teltario.lyqb.ar.bean.GuessLike;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter<OrderAdapter.OrderViewolder> {

    private List<GuessLike> mList = new ArrayList<>();
    private Context context;

    public OrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds to the current rows, so a full reload needs clear first.
     */
    public void setData(List<GuessLike> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public OrderViewolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_recyclerview_item, viewGroup, false);
        // Only holders made here get their views looked up, because isItem is true.
        return new OrderViewolder(view, true);
    }

    @Override
    public void onBindViewHolder(OrderViewolder holder, int position,boolean b) {
        final GuessLike bean = mList.get(position);

        // The RESULT disk cache keeps the transformed image rather than the source.
        Glide.with(context)
                .load(bean.getPicPath())
                .placeholder(R.drawable.jiazai1)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.imageView);
        holder.describe.setText(bean.getGoodsName());
        // Points are added to the label only when nonzero. Gold is concatenated as a raw double,
        // so gold 20.0 with points 150.0 reads "￥20.0元+150积分", and with points 0 it reads
        // "￥20.0元".
        if (bean.getGoodsPoint()!=0){
            holder.price.setText("￥" + bean.getGoodsGold() +"元+"+ new Double(bean.getGoodsPoint()).intValue() + "积分");
        }else {
            holder.price.setText("￥" + bean.getGoodsGold() +"元" );
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("infoid", bean.getGoodsId());
                intent.putExtra("title", bean.getGoodsName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public OrderViewolder getViewHolder(View view) {
        // A holder built here with isItem false has null views, so onBindViewHolder can bind only
        // holders from onCreateViewHolder.
        return new OrderViewolder(view,false);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }


    static class OrderViewolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView imageView;
        TextView describe;
        TextView price;

        public OrderViewolder(@NonNull View convertView, boolean isItem) {
            super(convertView);
            if(isItem){
                rootView = (RelativeLayout) convertView.findViewById(R.id.rl_order_rootview);
                imageView = convertView.findViewById(R.id.iv_image);
                describe = convertView.findViewById(R.id.tv_describe);
                price = convertView.findViewById(R.id.tv_price);
            }
        }
    }
}
