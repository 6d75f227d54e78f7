/*
 * Shows a user's saved routes or goods in a RecyclerView, chosen by the state passed in, and lets
 * each entry be opened or removed from the collection. Binding fills a row from the Collection at
 * its position and wires two clicks: one opens the matching detail screen, the other sends a
 * cancel request through a LineDetailPresenter. The reply comes back through a per-item wrapper
 * from cancelView, which finds the item's current index, stores it in marker and calls the
 * adapter's own onQXSuccees to drop that row. Data arrives through addList and is kept in one
 * list.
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
import com.teltario.lyqb.ar.activity.ProductDetailActivity;
import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.LineDetail;
import com.teltario.lyqb.ar.presenter.LineDetailPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.LineDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAdapter  extends BaseRecyclerAdapter<CollectionAdapter.CollectionViewHolder> implements LineDetailView {
        protected Context context;
        protected List<Collection> list;
        private LineDetailPresenter lineDetailPresenter;

        /**
         * A value of 1 opens LineDetailActivity and cancels with cancelUserCollect keyed by travel
         * ID; any other value uses ProductDetailActivity and cancelGoodsCollect keyed by the item
         * ID.
         */
        private int state;  //1线路，其余为商品
        /**
         * Position of the item whose cancellation is pending; onQXSuccees removes that index.
         */
        public int marker;
    public CollectionAdapter(Context context, int state)

        {
            this.context = context;
            this.state = state;
            list = new ArrayList<>();
        }

        /**
         * 创建ViewHolder
         */
        @Override
        public CollectionViewHolder getViewHolder(View view) {
            // Holders built here pass false, so their view fields are never looked up and stay
            // null; only onCreateViewHolder builds holders for item rows.
            return new CollectionViewHolder(view,false);
        }

        /**
         * 创建View
         */
        public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
            return new CollectionViewHolder(view,true);
        }

        /**
         * 数据的绑定显示
         */
        @Override
        public void onBindViewHolder(final CollectionViewHolder holder, final int position, boolean isItem) {
            // DiskCacheStrategy.ALL keeps both the source and resized images on disk, and
            // dontAnimate shows the picture without a fade.
            Glide.with(context)
                    .load(list.get(position).getImgpath())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_collection);

            holder.tv_collection_title.setText(list.get(position).getTitle());
            // Double.toString prints the raw value, for example 12.5 as "12.5" and 12 as "12.0",
            // with no currency sign or fixed decimals.
            holder.tv_collection_money.setText(Double.toString(list.get(position).getPrice()));
            holder.tv_collection_gty.setText(list.get(position).getNatureName());
            // Only an enabled value of 0 counts as unavailable; any other value shows the
            // available label.
            if (list.get(position).getEnabled() == 0){
                holder.available.setText("失效");
            }else {
                holder.available.setText("可用");
            }

            // Listeners are set on each bind because they capture this bind's position; rows after
            // a removed one are rebound by the range change in onQXSuccees, so their captured
            // positions stay current.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state == 1) {
                        Intent intent = new Intent(context, LineDetailActivity.class);
                        intent.putExtra("travelid", list.get(position).getTravelId());
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("infoid", list.get(position).getId());
                        intent.putExtra("title", list.get(position).getTitle());
                        context.startActivity(intent);
                    }
                }
            });

            /**
             * 取消收藏
             * "infoid": 线路/商品ID
             * "userId": 用户的ID
             * */
            lineDetailPresenter = new LineDetailPresenter(context,this);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state == 1){
                        Map<String, Object> map = new HashMap<>();
                        // The user ID comes from shared preferences, with 0 as the default when
                        // none is stored.
                        map.put("userId",  SharedPreferencesUtils.getParam(context, "id", 0));
                        map.put("infoid", list.get(position).getTravelId());
                        // Wrapping the item rather than its index lets the reply find the row even
                        // if rows above it were removed while the request was pending.
                        lineDetailPresenter = new LineDetailPresenter(context, cancelView(list.get(position)));
                        lineDetailPresenter.cancelUserCollect(map);
                        // The reply resets this to the item's current position before the
                        // removal, which is done by index.
                        marker = position;

                    }else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId",  SharedPreferencesUtils.getParam(context, "id", 0));
                        map.put("infoid", list.get(position).getId());
                        lineDetailPresenter = new LineDetailPresenter(context, cancelView(list.get(position)));
                        lineDetailPresenter.cancelGoodsCollect(map);
                        marker = position;
                    }
                }
            });

        }

        /**
         * 返回数据的数量
         */
        @Override
        public int getAdapterItemCount() {
            return list.size();
        }

        /**
         * Returns the adapter's own list rather than a copy, so changes made through it reach the
         * screen only after a notify call.
         */
        public List<Collection> returnList(){
            return list;
        }

        /**
         * 添加数据方法
         */
        public void addList(List<Collection> beanList) {
            // Appends rather than replaces; clear comes first when reloading from scratch.
            list.addAll(beanList);
            notifyDataSetChanged();
        }

        /**
         * 清空数据方法
         */
        public void clear() {
            // Sends no notify itself, so the view updates only on a later notify such as the one
            // in addList.
            list.clear();
        }

        /**
         * These callbacks have empty bodies; only onQXSuccees changes the list.
         */
        @Override
        public void onLineDetailFail(int code, String msg) {

        }

        @Override
        public void onLineDetailSucceed(LineDetail<List<DateList>> date) {

        }

        /**
         * Expects marker to hold a valid index, then removes that row and rebinds the rows after
         * it. Example: with five items and marker 2, the item at 2 is removed, four remain, and
         * notifyItemRangeChanged(2, 2) rebinds positions 2 and 3.
         */
        @Override
        public void onQXSuccees(int code, String msg) {

            ToastUtils.show(context,"删除成功");
            //更新删除的条目
            list.remove(marker);
            notifyItemRemoved(marker);
            notifyItemRangeChanged(marker, list.size() - marker);

        }

        @Override
        public void onSCSucceed(int code, String msg) {

        }

        /**
         * Each cancel request gets its own wrapper holding the item, so replies that arrive in any
         * order each remove their own row.
         */
        private LineDetailView cancelView(final Collection item) {
            return new LineDetailView() {
                @Override
                public void onLineDetailFail(int code, String msg) {
                    CollectionAdapter.this.onLineDetailFail(code, msg);
                }

                @Override
                public void onLineDetailSucceed(LineDetail<List<DateList>> date) {
                    CollectionAdapter.this.onLineDetailSucceed(date);
                }

                @Override
                public void onQXSuccees(int code, String msg) {
                    // If the item is no longer in the list, indexOf gives -1 and the reply is
                    // dropped with no toast and no removal.
                    marker = list.indexOf(item);
                    if (marker >= 0) {
                        CollectionAdapter.this.onQXSuccees(code, msg);
                    }
                }

                @Override
                public void onSCSucceed(int code, String msg) {
                    CollectionAdapter.this.onSCSucceed(code, msg);
                }
            };
        }

    /**

         * 定义ViewHolder

     */

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootView;
        public TextView tv_collection_title,tv_collection_money,tv_collection_gty,available;
        public ImageView iv_collection;
        public Button btnDelete;

        public CollectionViewHolder(View itemView,boolean isItem) {
            super(itemView);
            if (isItem){
                rootView = itemView.findViewById(R.id.rootView);
                tv_collection_title = itemView.findViewById(R.id.tv_collection_title);
                tv_collection_money = itemView.findViewById(R.id.tv_collection_money);
                tv_collection_gty = itemView.findViewById(R.id.tv_collection_gty);
                iv_collection = itemView.findViewById(R.id.iv_collection);
                btnDelete = itemView.findViewById(R.id.btnDelete);
                available = itemView.findViewById(R.id.tv_available);
            }
        }

        }
    }
