/*
 * Lists goods search results in one of two layouts, chosen by a single type value: 1 gives a list
 * row, and any other value gives a grid card whose image height follows the screen width. The type
 * applies to every item at once, and getAdapterItemViewType, onCreateViewHolder and
 * onBindViewHolder all read it; setType does not redraw the list itself. Each item shows a price,
 * a title, review counts and a picture, and a tap opens ProductDetailActivity for that good.
 * setData appends to the current results rather than replacing them.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.teltario.lyqb.ar.bean.Goods;
import com.teltario.lyqb.ar.utils.FloatUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private Context context;


    public ProductSearchAdapter(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, read once here and used to size grid images.
        width = wm.getDefaultDisplay().getWidth();//屏幕宽度
    }

    /**
     * 1 selects the list layout; any other value selects the grid layout.
     */
    private int type = 1;

    private List<Goods> mData = new ArrayList<>();
    private int width = 0;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return type;

    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        if (type == 1) {
            return new ProductSearch1ViewHolder(view, false);
        } else {
            return new ProductSearch1ViewHolder(view, false);
        }

    }

    /**
     * Appends, so paged loads add to earlier results; starting a fresh result set needs clear
     * first.
     */
    public void setData(List<Goods> list) {
        mData.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        //  viewType 类型的值来自于 getAdapterItemViewType 方法；

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_search, parent, false);

            return new ProductSearch1ViewHolder(view, true);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_search2, parent, false);
            return new ProductSearch2ViewHolder(view, true);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Branches on the current type field, not on the holder's class, so the cast below holds
        // only while type matches the value the holder was created with.
        if (type == 1) {


            final Goods line = mData.get(position);
            ProductSearch1ViewHolder item = (ProductSearch1ViewHolder) holder;
            // The price is good_gold parsed as a float minus good_point, formatted by
            // FloatUtils.fomateFloat, followed by a smaller "+points" suffix. For example, gold
            // "120.5" and point 20 format 100.5 and append "+20积分". A good_gold that is not a
            // number makes Float.parseFloat throw NumberFormatException.
            item.a_ld_tv_msj.setText(Html.fromHtml(FloatUtils.fomateFloat(Float.parseFloat(line.getGood_gold()) - (float) line.getGood_point()) + "<small>" + "+" + line.getGood_point() + "积分</small>"));
            item.i_g_tv_title.setText(line.getGoodname());
            item.i_h_tv_my.setText(line.getCommentnum() + "条评论   " + line.getGoodpersent() + "%好评");

            Glide.with(context)
                    .load(line.getPicpath())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.jiazai1)  //占位图
                    .priority(Priority.NORMAL)  //优先级
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存（None:不缓存 all:缓存全尺寸图像）
                    .into(item.i_g_iv);
            // The listener captures this row's Goods, so a tap sends that good's id as "infoid"
            // and its name as "title".
            item.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("infoid", line.getGoodid());
                    intent.putExtra("title", line.getGoodname());
                    context.startActivity(intent);


                }
            });
        } else {
            final Goods line = mData.get(position);
            ProductSearch2ViewHolder item = (ProductSearch2ViewHolder) holder;
            ViewGroup.LayoutParams params = item.i_g_iv.getLayoutParams();
            // Grid image height is half the screen width after subtracting 60 pixels: on a screen
            // 1080 pixels wide, (1080 - 60) / 2 = 510. Integer division drops any half pixel.
            params.height = (width - 60) / 2;
            item.i_g_iv.setLayoutParams(params);

            item.a_ld_tv_msj.setText(Html.fromHtml(FloatUtils.fomateFloat(Float.parseFloat(line.getGood_gold()) - (float) line.getGood_point()) + "<small>" + "+" + line.getGood_point() + "积分</small>"));

            item.i_g_tv_title.setText(line.getGoodname());
            item.i_h_tv_my.setText(line.getCommentnum() + "条评论   " + line.getGoodpersent() + "%好评");


            // The grid layout sets no placeholder, unlike the list layout.
            Glide.with(context)
                    .load(line.getPicpath())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .priority(Priority.NORMAL)  //优先级
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存（None:不缓存 all:缓存全尺寸图像）
                    .into(item.i_g_iv);
            item.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("infoid", line.getGoodid());
                    intent.putExtra("title", line.getGoodname());
                    context.startActivity(intent);
                }
            });


        }


    }

    /**
     * Both methods delegate to BaseRecyclerAdapter helpers, passing mData as the list to change.
     */
    public void remove(int position) {
        remove(mData, position);
    }

    public void clear() {
        clear(mData);
    }

    /**
     * Holder for the list layout; it ignores isItem, so its views are always looked up.
     */
    public class ProductSearch1ViewHolder extends RecyclerView.ViewHolder {


        public int position;

        public TextView a_ld_tv_msj, i_h_tv_my, i_g_tv_title;

        public LinearLayout card_view;
        public ImageView i_g_iv;


        public ProductSearch1ViewHolder(View view, boolean isItem) {
            super(view);
            a_ld_tv_msj = (TextView) view.findViewById(R.id.a_ld_tv_msj);
            i_h_tv_my = (TextView) view.findViewById(R.id.i_h_tv_my);
            i_g_tv_title = (TextView) view.findViewById(R.id.i_g_tv_title);

            i_g_iv = (ImageView) view.findViewById(R.id.i_g_iv);
            card_view = (LinearLayout) view.findViewById(R.id.card_view);

        }
    }


    public class ProductSearch2ViewHolder extends RecyclerView.ViewHolder {


        public int position;

        public TextView a_ld_tv_msj, i_h_tv_my, i_g_tv_title;


        public ImageView i_g_iv;

        public LinearLayout card_view;

        /**
         * Views are looked up only when isItem is true; otherwise every field stays null.
         */
        public ProductSearch2ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                a_ld_tv_msj = (TextView) view.findViewById(R.id.a_ld_tv_msj);
                i_h_tv_my = (TextView) view.findViewById(R.id.i_h_tv_my);
                i_g_tv_title = (TextView) view.findViewById(R.id.i_g_tv_title);
                i_g_iv = (ImageView) view.findViewById(R.id.i_g_iv);
                card_view = (LinearLayout) view.findViewById(R.id.card_view);
            }
        }


    }


}
