/*
 * Shows a user's orders as a grouped list. Each UserOrder is one group with a header (store name
 * and status label), one child row per Goodlist item, and a footer (totals and action buttons).
 * Orders enter through setData, which appends, and leave through clear; both redraw everything.
 * The order's status code decides which labels and buttons appear. Every tap becomes a
 * MyOrderCheckedListener call: jump with a ready Intent, del, changeState with a target status
 * code, or goPay. The footer's status button picks its action from the text it currently shows.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddCommentActivity;
import com.teltario.lyqb.ar.activity.ProductOrderDetailActivity;
import com.teltario.lyqb.ar.bean.Goodlist;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.customview.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductAllOrderAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Owned by the adapter; setData copies the caller's elements into it, so later changes to the
     * caller's list have no effect here.
     */
    private List<UserOrder> mGroups = new ArrayList<>();
    private Context context;
    /**
     * Called from every click handler without a null check, so the constructor must be given a
     * non-null listener.
     */
    private MyOrderCheckedListener myOrderCheckedListener;
    private int status;
    private String useXJB;

    public ProductAllOrderAdapter(Context context, MyOrderCheckedListener myOrderCheckedListener, int status) {
        super(context);
        this.context = context;
        this.status = status;
        this.myOrderCheckedListener = myOrderCheckedListener;
    }

    /**
     * Appends instead of replacing: loading the same page twice shows each order twice. A reload
     * therefore needs clear first. notifyDataSetChanged redraws all headers, children and footers.
     */
    public void setData(List<UserOrder> mGroups) {
        this.mGroups.addAll(mGroups);
        Log.e("linglei8", "mGroups = " + this.mGroups.size());
        notifyDataSetChanged();
    }

    public void clear() {
        this.mGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An order whose goods list is null gets no child rows but still shows its header and
        // footer, because hasHeader and hasFooter are true for every group.
        List<Goodlist> goodlist = mGroups.get(groupPosition).getGoodlist();
        return goodlist == null ? 0 : goodlist.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    /**
     * Every header, footer and child uses one fixed layout, whatever viewType is passed.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header2;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_footer2;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child2;
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, final int groupPosition) {
        final UserOrder entity = mGroups.get(groupPosition);
        CheckBox a_p_rb_ye = holder.get(R.id.a_p_rb_ye);
        // Turns the status code into the header label. For example, 0 shows the awaiting-payment
        // text and 10 the shipped text. The same codes choose the footer buttons and the child
        // review button below.
        switch (entity.getStatus()) {
            case -3:
                holder.setText(R.id.tv_header_status, "已取消");
                break;
            case -2:
                holder.setText(R.id.tv_header_status, "中断");
                break;
            case -1:
                holder.setText(R.id.tv_header_status, "关闭");
                break;
            case 0:
                holder.setText(R.id.tv_header_status, "待支付");
                switch (status) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }

                break;
            case 4:
                holder.setText(R.id.tv_header_status, "已付款");
                break;
            case 5:
                holder.setText(R.id.tv_header_status, "已完成");
                break;
            case 7:
                holder.setText(R.id.tv_header_status, "申请退款");
                break;
            case 9:
                holder.setText(R.id.tv_header_status, "逻辑删除");
                break;
            case 10:
                holder.setText(R.id.tv_header_status, "已发货");
                break;
            case 12:
                holder.setText(R.id.tv_header_status, "确认收货");
                break;
            case 14:
                holder.setText(R.id.tv_header_status, "申请退换货");
                break;
            case 17:
                holder.setText(R.id.tv_header_status, "已评价");
                break;
        }
        holder.setText(R.id.tv_header, entity.getTenantname());
        ((TextView) holder.get(R.id.tv_header)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the store name opens the order detail screen. The tenant id plus the
                // paytogether value, sent as "number", identify the order. Starting the screen is
                // left to the listener, with request code 0.
                Intent intent = new Intent(context, ProductOrderDetailActivity.class);
                intent.putExtra("tenantId", mGroups.get(groupPosition).getTenantid());
                intent.putExtra("number", mGroups.get(groupPosition).getPaytogether());
                intent.putExtra("status", mGroups.get(groupPosition).getStatus());
                intent.putExtra("canUseCashVoucher", entity.getCanUseCashVoucher());
                myOrderCheckedListener.jump(intent, 0);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, final int groupPosition) {
        final UserOrder entity = mGroups.get(groupPosition);
        Log.e("hhhh", entity.getStatus() + ":");
        // The total adds goods price and shipping fee. For example, price 100 and fee 10 show 110
        // as the total, with 10 repeated as the shipping part.
        holder.setText(R.id.a_f_tv_total, "共" + entity.getTotalnum() + "件商品 合计￥" + (entity.getGoods_price() + entity.getShipfeenum()) + "（含运费 ￥" + entity.getShipfeenum() + "）");
        final TextView a_f_tv_del = holder.get(R.id.a_f_tv_del);
        final TextView a_f_tv_status = holder.get(R.id.a_f_tv_status);
        final TextView a_f_tv_qxdd = holder.get(R.id.a_f_tv_qxdd);
        // Holders are recycled across orders, so every button is first reset to the default
        // (delete shown, cancel and status hidden). Without this, buttons from a previously bound
        // order would leak into this one.
        a_f_tv_del.setVisibility(View.VISIBLE);
        a_f_tv_qxdd.setVisibility(View.GONE);
        a_f_tv_status.setVisibility(View.GONE);
        switch (entity.getStatus()) {
            case -3:
                a_f_tv_del.setVisibility(View.VISIBLE);
                a_f_tv_qxdd.setVisibility(View.GONE);
                a_f_tv_status.setVisibility(View.GONE);

                break;
            case -2:
                a_f_tv_del.setVisibility(View.VISIBLE);
                break;
            case -1:
                a_f_tv_del.setVisibility(View.VISIBLE);
                break;
            // Only an unpaid order (0) shows the cancel button. Codes 0, 4, 10 and 12 show the
            // status button, each with its own label.
            case 0:
                a_f_tv_del.setVisibility(View.VISIBLE);
                a_f_tv_status.setVisibility(View.VISIBLE);
                holder.setText(R.id.a_f_tv_status, "去支付");
                a_f_tv_qxdd.setVisibility(View.VISIBLE);
                holder.setText(R.id.a_f_tv_qxdd, "取消订单");
                break;
            case 4:
                a_f_tv_status.setVisibility(View.VISIBLE);
                holder.setText(R.id.a_f_tv_status, "申请退款");
                break;
            case 5:
                a_f_tv_del.setVisibility(View.VISIBLE);
                break;
            case 7:
                a_f_tv_status.setVisibility(View.GONE);
                break;
            case 9:

                break;
            case 10:
                a_f_tv_status.setVisibility(View.VISIBLE);
                holder.setText(R.id.a_f_tv_status, "确认收货");
                break;
            case 12:
                a_f_tv_status.setVisibility(View.VISIBLE);
                holder.setText(R.id.a_f_tv_status, "申请退换货");
                break;
            case 14:
                a_f_tv_status.setVisibility(View.GONE);
                break;
            case 17:
                break;
        }
        a_f_tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion identifies the order by the same tenant id and paytogether pair the
                // detail screen uses.
                myOrderCheckedListener.del(entity.getTenantid(), entity.getPaytogether());
            }
        });
        a_f_tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is decoded from the button's current text, so these strings must stay
                // identical to the labels set in the switch above. Any other text leaves type at
                // -1, and the tap does nothing.
                int type = -1;
                switch (a_f_tv_status.getText().toString()) {
                    case "确认收货":
                        type = 2;
                        break;
                    case "申请退款":
                        type = 0;

                        break;
                    case "去支付":
                        type = 3;

                        break;
                    case "申请退换货":
                        type = 1;
                        break;
                }
                // Each label maps to the status code the header shows for the resulting state. The
                // refund request sends 7, return/exchange sends 14, and confirm receipt sends 12.
                switch (type) {
                    case 0:
                        myOrderCheckedListener.changeState(entity.getTenantid(), 7, entity.getPaytogether());
                        break;
                    case 1:
                        myOrderCheckedListener.changeState(entity.getTenantid(), 14, entity.getPaytogether());
                        break;
                    case 2:
                        myOrderCheckedListener.changeState(entity.getTenantid(), 12, entity.getPaytogether());
                        break;
                    case 3:
                        // Joins every item's order_seq with commas, keeping the trailing one:
                        // items s1 and s2 give "s1,s2,". The amount paid is goods price plus
                        // shipping, the same sum as the footer total.
                        String seq = "";
                        for(Goodlist goodlist:entity.getGoodlist()){
                            seq = seq + goodlist.getOrder_seq()+",";
                        }
                        myOrderCheckedListener.goPay(seq, entity.getGoods_price() + entity.getShipfeenum(),entity.getCanUseCashVoucher());
                        break;
                }

            }
        });
        a_f_tv_qxdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling requests status -3, which the header shows as cancelled.
                myOrderCheckedListener.changeState(entity.getTenantid(), -3, entity.getPaytogether());
            }
        });
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        // Safe to index: a child is bound only when getChildrenCount found a non-null list longer
        // than childPosition.
        final Goodlist entity = mGroups.get(groupPosition).getGoodlist().get(childPosition);
        holder.setText(R.id.tv_child, entity.getGoodname());
        String str = "";
        // Builds the spec text from up to two name/value pairs. ct1 "Color"/"Red" and ct2
        // "Size"/"L" give "Color:Red , Size:L". If only the second pair is present, the text
        // starts with " , ".
        if (TextUtils.isEmpty(entity.getCt1())) {

        } else {
            str = str + entity.getCt1() + ":" + entity.getSpecdesc1();
        }
        if (TextUtils.isEmpty(entity.getCt2())) {

        } else {
            str = str + " , " + entity.getCt2() + ":" + entity.getSpecdesc2();
        }
        holder.setText(R.id.tv_child_color, str);
        holder.setText(R.id.tv_child_num, "x" + entity.getQuality());
        holder.setText(R.id.tv_child_money, "" + entity.getPrice());
        holder.setText(R.id.tv_child_jf, "可用积分：" + entity.getGoodpoint());
        MLImageView a_c_img = holder.get(R.id.a_c_img);
        RelativeLayout a_c_rl = holder.get(R.id.a_c_rl);
        TextView a_c_tv_pj = holder.get(R.id.a_c_tv_pj);
        // The picture is cached on disk and in memory and shown without a fade, so recycled rows
        // switch images at once.
        Glide.with(context).load(entity.getPic_path()).dontAnimate().skipMemoryCache(false).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(a_c_img);
        // Tapping the goods row opens the same detail screen as tapping the store name.
        a_c_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductOrderDetailActivity.class);
                intent.putExtra("tenantId", mGroups.get(groupPosition).getTenantid());
                intent.putExtra("number", mGroups.get(groupPosition).getPaytogether());
                intent.putExtra("status", mGroups.get(groupPosition).getStatus());
                intent.putExtra("canUseCashVoucher", mGroups.get(groupPosition).getCanUseCashVoucher());
                myOrderCheckedListener.jump(intent, 0);
            }
        });
        // The review button is made visible only for status 12 or 14 when the item has no comment.
        a_c_tv_pj.setVisibility(View.GONE);
        switch (mGroups.get(groupPosition).getStatus()) {
            case -3:

                break;
            case -2:
                break;
            case -1:
                break;
            case 0:
                break;
            case 4:

                break;
            case 5:
                break;
            case 7:

                break;
            case 9:

                break;
            case 10:

                break;
            case 12:
                if (entity.getIscomment() == 0) {
                    //去评价
                    a_c_tv_pj.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                if (entity.getIscomment() == 0) {
                    //去评价
                    a_c_tv_pj.setVisibility(View.VISIBLE);
                }
                break;
            case 17:
                //已评价
                break;
        }
        a_c_tv_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment screen receives the item id, goods title, goods id and order id. It
                // is started through the listener with request code 0, like the other screens.
                Intent intent = new Intent(context, AddCommentActivity.class);
                intent.putExtra("orderItemId", entity.getOrderitemid());
                intent.putExtra("title", entity.getGoodname());
                intent.putExtra("goodId", entity.getGoodid());
                intent.putExtra("orderId", entity.getOrderid());
                myOrderCheckedListener.jump(intent, 0);
            }
        });
    }


    /**
     * Sets the check flag only on the group at position, then counts checked groups across the
     * whole list. A position outside the list changes nothing but still triggers the count.
     */
    private void checkGroup(int position, boolean isChecked) {
        int count = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            if (i == position) {
                mGroups.get(i).setCheck(isChecked);
            }
            if (mGroups.get(i).isCheck()) {
                count++;
            }
        }
        // When at least one group is checked, the listener receives the adapter's own list, not a
        // copy. Otherwise it receives false and null.
        if (count > 0)
            myOrderCheckedListener.choose(true, mGroups);
        else
            myOrderCheckedListener.choose(false, null);
    }

    /**
     * Everything the adapter does not handle itself: screen navigation, deletion, status changes,
     * payment and selection. Each call identifies an order by tenant id plus the paytogether
     * value.
     */
    public interface MyOrderCheckedListener {
        void choose(boolean ischeck, List<UserOrder> mGroups);

        void del(int tenantId, String number);

        void jump(Intent intent, int reuqestNumber);

        void changeState(int tenantId, int status, String number);

        /**
         * paymoney is goods price plus shipping. seq is the comma-joined order_seq list built in
         * the footer.
         */
        void goPay(String seq, double paymoney,String canUseCashVoucher);
    }

}
