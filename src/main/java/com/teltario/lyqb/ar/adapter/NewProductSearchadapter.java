/*
 * Shows product search results in one of two card layouts chosen by the adapter-wide type field.
 * Every position reports that same type, so onCreateViewHolder inflates one layout for the whole
 * list and onBindViewHolder casts each holder by the same value. Each card shows the product's
 * points, its name, the gold amount less the points, and a Glide-loaded picture. Tapping a card
 * opens ProductDetailActivity with the goods id and name. Rows are appended through setData, and
 * width is read once from the display so the second layout can size its images.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ProductDetailActivity;
import com.teltario.lyqb.ar.bean.Product;
import com.teltario.lyqb.ar.utils.FloatUtils;

import java.util.ArrayList;
import java.util.List;

public class NewProductSearchadapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Layout selector shared by all rows: 1 picks item_product_search3 with
     * ProductSearch1ViewHolder, and any other value picks item_product_search4 with
     * ProductSearch2ViewHolder.
     */
    private int type=1;
    private int width=0;
    /**
     * Call this before any holders are created, because onBindViewHolder casts the holder by the
     * current type and both layouts must agree.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return type;
    }

    /**
     * The display width is measured once here and reused in each type-2 bind, so it does not
     * follow later rotation or resizing.
     */
    public NewProductSearchadapter(Context context) {
        this.context=context;
        width = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    private List<Product> mData=new ArrayList<>();

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    /**
     * Both branches build a ProductSearch1ViewHolder with isItem false around a view given by the
     * base adapter.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        RecyclerView.ViewHolder viewHolder;
        if(type==1){
            viewHolder=new ProductSearch1ViewHolder(view,false);
        }else {
            viewHolder=new ProductSearch1ViewHolder(view,false);
        }
        return viewHolder;
    }

    /**
     * Appends to the rows already held rather than replacing them, so callers paging in results
     * call clear first when starting a new search.
     */
    public void setData(List<Product> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_search3, parent, false);
            return new ProductSearch1ViewHolder(view, true);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_search4, parent, false);
            return new ProductSearch2ViewHolder(view, true);

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {

        if (type == 1) {
            final Product line = mData.get(position);
            ProductSearch1ViewHolder myViewHolder = (ProductSearch1ViewHolder) holder;
            // Points are shown truncated rather than rounded: 12.7 becomes "12".
            String points = new Double(line.getGoodsPoint()).intValue() + "";
            myViewHolder.a_ld_tv_msj.setText(points);
            myViewHolder.i_g_tv_title.setText(line.getGoodsName());
            // The money text is gold minus points, formatted by FloatUtils. For example, gold 100
            // and points 30 show 70.
            myViewHolder.tvMoney.setText(FloatUtils.fomateDouble(line.getGoodsGold() - line.getGoodsPoint()));
            Glide.with(context)
                    .load(line.getPicPath())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.jiazai1)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myViewHolder.i_g_iv);
            // The listener captures this row's Product, so a recycled holder gets a fresh listener
            // on each bind.
            myViewHolder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("infoid", line.getGoodsId());
                    intent.putExtra("title", line.getGoodsName());
                    context.startActivity(intent);

                }
            });
        } else {

            ProductSearch2ViewHolder myViewHolder2 = (ProductSearch2ViewHolder) holder;
             // Makes the picture height half of the screen width less 60 px. For a 1080 px display
             // this is (1080-60)/2 = 510 px, which suits a two-column grid.
             ViewGroup.LayoutParams ps =  myViewHolder2.i_g_iv.getLayoutParams();
            ps.height=(width-60)/2;
            myViewHolder2.i_g_iv.setLayoutParams(ps);

            final Product line = mData.get(position);
            String points = new Double(line.getGoodsPoint()).intValue() + "";
            myViewHolder2.a_ld_tv_msj.setText(points);
            myViewHolder2.i_g_tv_title.setText(line.getGoodsName());
            myViewHolder2.tvMoney.setText(FloatUtils.fomateDouble(line.getGoodsGold() - line.getGoodsPoint()));
            // Unlike the type-1 branch, no placeholder is set here, so the view keeps whatever it
            // held until the new picture arrives.
            Glide.with(context)
                    .load(line.getPicPath())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myViewHolder2.i_g_iv);
            myViewHolder2.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("infoid", line.getGoodsId());
                    intent.putExtra("title", line.getGoodsName());
                    context.startActivity(intent);

                }
            });

        }

    }

    /**
     * Both remove and clear hand the backing list to the base adapter's helpers instead of editing
     * mData directly.
     */
    public void remove(int position){
        remove(mData,position);
    }

    public void clear() {
        clear(mData);
    }


    public class ProductSearch1ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView i_h_tv_my;
        public TextView i_g_tv_title;
        public ImageView i_g_iv;
        public TextView a_ld_tv_msj;
        public LinearLayout card_view;
        public TextView tvMoney;//价格

        /**
         * Views are looked up whatever isItem says, so this holder expects the item layout even
         * when built through getViewHolder.
         */
        public ProductSearch1ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            tvMoney=itemView.findViewById(R.id.t_v_money);
            a_ld_tv_msj=itemView.findViewById(R.id.a_ld_tv_msj);
            i_h_tv_my=itemView.findViewById(R.id.i_h_tv_my);
            i_g_tv_title=itemView.findViewById(R.id.i_g_tv_title);
            i_g_iv=itemView.findViewById(R.id.i_g_iv);
            card_view=itemView.findViewById(R.id.card_view);
        }
    }

    public class ProductSearch2ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView i_h_tv_my;
        public TextView i_g_tv_title;
        public ImageView i_g_iv;
        public TextView a_ld_tv_msj;
        public LinearLayout card_view;
        public TextView tvMoney;//价格

        /**
         * Views are looked up only when isItem is true, so a holder built with false has all
         * fields null.
         */
        public ProductSearch2ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if(isItem){
                tvMoney=itemView.findViewById(R.id.t_v_money);
                a_ld_tv_msj=itemView.findViewById(R.id.a_ld_tv_msj);
                i_h_tv_my=itemView.findViewById(R.id.i_h_tv_my);
                i_g_tv_title=itemView.findViewById(R.id.i_g_tv_title);
                i_g_iv=itemView.findViewById(R.id.i_g_iv);
                card_view=itemView.findViewById(R.id.card_view);
            }

        }
    }
}
