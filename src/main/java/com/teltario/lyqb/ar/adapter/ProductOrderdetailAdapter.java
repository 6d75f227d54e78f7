/*
 * Shows an order's details grouped by merchant: each ProductOrderDetail is a group with a status
 * header, its goods as children, and a footer with totals, the order number and dates. setData
 * swaps in the groups together with one status code and one order number, which apply to every
 * group alike, then redraws. The adapter only binds values; nothing in it is editable.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Goodlist;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.customview.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductOrderdetailAdapter extends GroupedRecyclerViewAdapter {
    private Context context;
    /**
     * The adapter owns this list and fills it only by copying in setData, so it never keeps a
     * reference to a caller's list.
     */
    private List<ProductOrderDetail> mGroups = new ArrayList<>();

    /**
     * Shared by all groups and printed in each footer.
     */
    private String number;
    /**
     * Status code for the whole order, mapped to a label in each header.
     */
    private int status = 0;

    public ProductOrderdetailAdapter(Context context) {
        super(context);

        this.context = context;
    }

    /**
     * Until this is called the list is empty and the status is 0, so nothing is shown.
     */
    public void setData(List<ProductOrderDetail> list, int status, String number) {
        mGroups.clear();
        mGroups.addAll(list);
        this.status = status;
        this.number = number;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Goodlist> list = mGroups.get(groupPosition).getGoodlist();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header2;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_footer3;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child1;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final ProductOrderDetail bean = mGroups.get(groupPosition);
        // Codes with no case, such as 1 or 3, set no status text, so the header keeps whatever it
        // already showed.
        switch (status) {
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
        holder.setText(R.id.tv_header, bean.getTenantname());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // Money fields get a ￥ prefix and the points field a leading minus sign.
        holder.setText(R.id.a_f_tv_spzj1, "￥" + mGroups.get(groupPosition).getGoodprice());
        holder.setText(R.id.a_f_tv_kdfy1, "￥" + mGroups.get(groupPosition).getShipfeenum());
        holder.setText(R.id.a_f_tv_jffy1, "-" + mGroups.get(groupPosition).getPoint());
        holder.setText(R.id.a_f_tv_ddzj1, "￥" + mGroups.get(groupPosition).getGood_rest_price());
        holder.setText(R.id.a_f_tv_orderNum, "订单编号：" + number);
        holder.setText(R.id.a_f_tv_orderCreateTime, "订单创建时间：" + mGroups.get(groupPosition).getCreatedate());
        // A recycled footer may have hidden this row for another group, so the non-empty branch
        // makes it visible again before writing the pay time.
        if (TextUtils.isEmpty(mGroups.get(groupPosition).getPaydate())) {
            TextView a_f_tv_orderPayTime = holder.get(R.id.a_f_tv_orderPayTime);
            a_f_tv_orderPayTime.setVisibility(View.GONE);
        } else {
            holder.get(R.id.a_f_tv_orderPayTime).setVisibility(View.VISIBLE);
            holder.setText(R.id.a_f_tv_orderPayTime, "付款时间：" + mGroups.get(groupPosition).getPaydate());

        }

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //显示子条目内容
        final Goodlist bean = mGroups.get(groupPosition).getGoodlist().get(childPosition);
        holder.setText(R.id.tv_child, bean.getGoodname());

        // Each spec part prints as "name:value" only when its name is non-empty, and the second
        // part is joined with " , ". For example, ct1 "Color", specdesc1 "Red", ct2 "Size",
        // specdesc2 "L" gives "Color:Red , Size:L". An empty ct1 drops the first part but keeps
        // the " , " before the second.
        holder.setText(R.id.tv_child_color, (TextUtils.isEmpty(bean.getCt1()) ? "" : bean.getCt1() + ":" + bean.getSpecdesc1()) + (TextUtils.isEmpty(bean.getCt2()) ? "" : " , " + bean.getCt2() + ":" + bean.getSpecdesc2()));
        // Concatenating with an empty string turns each value into its text form before it is set.
        holder.setText(R.id.tv_child_num, bean.getQuality() + "");
        holder.setText(R.id.tv_child_money, bean.getPrice() + "");
        holder.setText(R.id.tv_child_jf, "可用积分：" + bean.getGoodpoint());
        MLImageView iv = holder.get(R.id.a_c_img);
        RelativeLayout rl = holder.get(R.id.a_c_rl);

        // When the path is empty, any pending load is cancelled and the image is cleared.
        if (!TextUtils.isEmpty(bean.getPic_path())) {
            Glide.with(context)
                    .load(bean.getPic_path())
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .priority(Priority.NORMAL)  //优先级
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存（None:不缓存 all:缓存全尺寸图像）
                    .into(iv);
        } else {
            Glide.clear(iv);
            iv.setImageDrawable(null);
        }

    }


}
