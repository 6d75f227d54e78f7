/*
 * Lists the user's orders and shows each one's action buttons according to its numeric status. The
 * adapter opens the order detail screen itself and leaves every other action to the host through
 * MyClickListener. Those actions are starting PayActivity, AddCommentActivity or InvoiceActivity,
 * deleting an order, and changing an order's status. Click handlers look up mData by the position
 * captured at bind time, so removeData notifies the shifted range to rebind the rows below with
 * their new positions.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddCommentActivity;
import com.teltario.lyqb.ar.activity.InvoiceActivity;
import com.teltario.lyqb.ar.activity.OrderDetailActivity;
import com.teltario.lyqb.ar.activity.PayActivity;
import com.teltario.lyqb.ar.bean.RouteList;
import com.teltario.lyqb.ar.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListAdapter.OrderViewHolder> {

    /**
     * Created empty in the constructor and only grown by setData, so it is never null.
     */
    protected List<RouteList> mData;
    protected Context context;
    private String useXJB;
    private MyClickListener myClickListener;

    public void setData(List<RouteList> list) {
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only an empty list is guarded. An index beyond the last row still throws from List.remove.
     */
    public void removeData(int position) {
        if(mData.size()>0){
        mData.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one so each listener captures its new position. With
        // 5 rows and position 1 removed, 4 remain and rows 1 through 3 are rebound.
        notifyItemRangeChanged(position, mData.size() -  position);
        }
    }

    public void clear() {
      clear(mData);
    }

    /**
     * myClickListener is used by every button except the detail row, so it must be non-null.
     */
    public OrderListAdapter(Context context, MyClickListener myClickListener) {
        this.context = context;
        mData = new ArrayList<>();
        this.myClickListener = myClickListener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int type, boolean isItem) {
        // Inflating with a null parent drops the root layout's layout_ attributes, so the
        // RecyclerView's layout manager supplies default params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, null);
        return new OrderViewHolder(view,true);
    }


    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position,boolean isItem) {

        holder.order_num.setText(mData.get(position).getNumber());
        holder.tv_order_title.setText(mData.get(position).getTitle());
        holder.tv_order_time.setText(mData.get(position).getCreateTime());
        holder.tv_order_price.setText("￥" + NumberUtils.getMoneyType(Double.toString(mData.get(position).getTotalmoney())));
        // With no image path, any pending load is cancelled and the drawable is cleared, so a
        // recycled row does not keep another order's picture.
        if (!TextUtils.isEmpty(mData.get(position).getImgpath())) {
            Glide.with(context)
                    .load(mData.get(position).getImgpath())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_order);
        } else {
            Glide.clear(holder.iv_order);
            holder.iv_order.setImageDrawable(null);
        }
        // Recycled holders may still show buttons from an earlier status, so these are hidden
        // first and each case turns on only its own buttons.
        holder.i_o_rl.setVisibility(View.GONE);
        holder.i_o_tv_pj.setVisibility(View.GONE);
        holder.i_o_tv_gopay.setVisibility(View.GONE);
        holder.i_o_tv_fp.setVisibility(View.GONE);
        String str = "";
        // Status 0 (unpaid) offers cancel and pay. Status 1 (paid) offers refund, review and
        // invoice. Status 5 (completed) offers only review. Statuses 2, 3, 4 and 6 set only the
        // status label, and any other value leaves it empty.
        switch (mData.get(position).getStatus()) {
            case 0:
                holder.i_o_rl.setVisibility(View.VISIBLE);
                holder.i_o_tv_work.setVisibility(View.VISIBLE);
                holder.i_o_tv_work.setText("取消订单");
                holder.i_o_tv_gopay.setVisibility(View.VISIBLE);
                holder.i_o_tv_gopay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, PayActivity.class);
                        // What is still owed is passed as a String, and iscashpoint is always 1 here.
                        intent.putExtra("totalmoney", mData.get(position).getRestmoney() + "");
                        intent.putExtra("iscashpoint",1);
                        intent.putExtra("title", mData.get(position).getTitle());
                        intent.putExtra("orderId", mData.get(position).getId());
                        intent.putExtra("canUseCashVoucher",mData.get(position).getCanUseCashVoucher());
                        myClickListener.jump(intent);
                    }
                });
                str = "未支付";
                break;
            case 1:
                holder.i_o_rl.setVisibility(View.VISIBLE);
                holder.i_o_tv_pj.setVisibility(View.VISIBLE);
                holder.i_o_tv_work.setText("申请退款");
                holder.i_o_tv_work.setVisibility(View.VISIBLE);
                holder.i_o_tv_fp.setVisibility(View.VISIBLE);
                str = "已支付";
                break;
            case 2:
                str = "支付失败";
                break;
            case 3:
                str = "超时失效";
                break;
            case 4:
                str = "已取消";
                break;
            case 5:
                holder.i_o_rl.setVisibility(View.VISIBLE);
                holder.i_o_tv_work.setVisibility(View.GONE);
                holder.i_o_tv_pj.setVisibility(View.VISIBLE);
                str = "已完成";
                break;
            case 6:
                str = "申请退款中";
                break;
        }
        // An order already commented on offers no second review.
        if (mData.get(position).getIscomment() > 0) {
            holder.i_o_tv_pj.setVisibility(View.GONE);
        }
        holder.is_pay.setText(str);
        holder.i_o_tv_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddCommentActivity.class);
                intent.putExtra("title", mData.get(position).getTitle());
                intent.putExtra("orderId", mData.get(position).getId() );
                myClickListener.jump(intent);
            }
        });
        // The adapter does not remove the row itself. The host gets the order id and position and
        // may then call removeData.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    myClickListener.del(mData.get(position).getId(),position);
            }
        });
        // The action is chosen by the button's current label. "取消订单" asks the host to move the
        // order to status 4 (cancelled), and any other label asks for status 6 (refund requested),
        // matching the labels the switch gives those codes.
        holder.i_o_tv_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.i_o_tv_work.getText().toString().equals("取消订单")){
                    myClickListener.change(mData.get(position).getId(),position,4);
                }else {
                    myClickListener.change(mData.get(position).getId(),position,6);
                }
            }
        });

        holder.i_o_tv_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, InvoiceActivity.class);
                intent.putExtra("orderId", mData.get(position).getId());
                myClickListener.jump(intent);
            }
        });

        // This is the only action the adapter starts itself with context.startActivity instead of
        // going through myClickListener.
        holder.i_o_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", mData.get(position).getId());
                context.startActivity(intent);
            }
        });
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView order_num;
        TextView is_pay;
        TextView tv_order_title;
        TextView tv_order_time;
        TextView tv_order_price;
        TextView i_o_tv_gopay;
        TextView i_o_tv_fp;
        TextView i_o_tv_pj;
        TextView i_o_tv_work;
        ImageView iv_order;
        RelativeLayout i_o_rl;
        LinearLayout i_o_ll;
        Button btnDelete;

        /**
         * Views are looked up only when isItem is true, so holders from getViewHolder have null
         * fields and cannot be bound.
         */
        public OrderViewHolder(View view,boolean isItem) {
            super(view);
            if(isItem){
                rootView = view.findViewById(R.id.rootView);
                order_num = view.findViewById(R.id.order_num);
                is_pay = view.findViewById(R.id.is_pay);
                tv_order_title = view.findViewById(R.id.tv_order_title);
                tv_order_time = view.findViewById(R.id.tv_order_time);
                tv_order_price = view.findViewById(R.id.tv_order_price);
                i_o_tv_gopay = view.findViewById(R.id.i_o_tv_gopay);
                i_o_tv_fp = view.findViewById(R.id.i_o_tv_fp);
                i_o_tv_pj = view.findViewById(R.id.i_o_tv_pj);
                i_o_tv_work = view.findViewById(R.id.i_o_tv_work);
                iv_order = view.findViewById(R.id.iv_order);
                i_o_rl = view.findViewById(R.id.i_o_rl);
                i_o_ll = view.findViewById(R.id.i_o_ll);
                btnDelete = view.findViewById(R.id.btnDelete);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    @Override
    public OrderViewHolder getViewHolder(View view) {
        return new OrderViewHolder(view, false);
    }

    /**
     * The host decides how to start intents and carries out deletes and status changes. The
     * adapter only supplies the order id, the row position and, for change, the target status.
     */
    public interface MyClickListener {

        void jump(Intent intent);

        void del(int orderId,int position);

        void change(int orderId,int position,int status);
    }

}
