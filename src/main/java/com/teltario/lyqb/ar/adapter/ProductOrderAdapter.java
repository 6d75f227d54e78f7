/*
 * Shows a checkout list grouped by merchant. Each ProRecord is one group: its header shows the
 * tenant name, its children are its cart lines, and its footer holds a shipping choice and a buyer
 * message. The two public lists yj and ly run parallel to the groups, one entry per group index,
 * so they are rebuilt whenever the groups change, as the constructor and setData do. Footer edits
 * write back into ly, and a tap on the shipping text passes the group index to
 * MyProductOrderEMSListener.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Carr;
import com.teltario.lyqb.ar.bean.ProRecord;
import com.teltario.lyqb.ar.bean.Unlist1;
import com.teltario.lyqb.ar.customview.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductOrderAdapter extends GroupedRecyclerViewAdapter {

    private Context context;

    /**
     * Buyer message for each group, by group index; "无" marks an empty message and is shown as a
     * blank field.
     */
    public List<String> ly = new ArrayList<>();

    /**
     * Shipping choice for each group, by group index. Free-shipping groups start with fee 0; the
     * others start with fee -1 and a prompt name until a choice is made.
     */
    public List<Carr> yj = new ArrayList<>();

    private List<ProRecord> mGroups;

    private MyProductOrderEMSListener myProductOrderEMSListener;

    public ProductOrderAdapter(Context context, List<ProRecord> mGroups, MyProductOrderEMSListener myProductOrderEMSListener) {
        super(context);
        this.context = context;
        this.myProductOrderEMSListener = myProductOrderEMSListener;
        this.mGroups = mGroups;
        yj.clear();
        // Seeds one carrier and one message per group so that yj.get(i) and ly.get(i) exist for
        // every group bound later.
        for (ProRecord p : this.mGroups) {
            Carr carrier = new Carr();
            if (p.getIsfreepost() == 1) {
                carrier.setFname("商家包邮");
                carrier.setFee(0);
            } else {
                carrier.setFname("请选择");
                carrier.setFee(-1);

            }
            yj.add(carrier);
            ly.add("无");
        }
    }


    /**
     * Replaces the groups in place and rebuilds yj and ly from scratch, so every earlier shipping
     * choice and message is dropped. For example, three incoming records give three fresh carriers
     * and three "无" entries.
     */
    public void setData(List<ProRecord> list) {
        mGroups.clear();
        mGroups.addAll(list);
        yj.clear();
        ly.clear();
        for (ProRecord p : mGroups) {
            Carr carrier = new Carr();
            if (p.getIsfreepost() == 1) {
                carrier.setFname("商家包邮");
                carrier.setFee(0);
            } else {
                carrier.setFname("请选择");
                carrier.setFee(-1);

            }
            yj.add(carrier);
            ly.add("无");
        }

        notifyDataSetChanged();

    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Unlist1> list = mGroups.get(groupPosition).getOrdercartlist();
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
        return R.layout.adapter_header1;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_footer1;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child1;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header, mGroups.get(groupPosition).getTenantname());

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, final int groupPosition) {
        final TextView a_f1_tv_ems = holder.get(R.id.a_f1_tv_ems);
        final EditText a_f_edt_ly = holder.get(R.id.a_f_edt_ly);
        // The watcher from the previous binding is kept as a tag on the field. Removing it first
        // stops the setText below from firing it, which would write this group's text into another
        // group's slot when the view is recycled.
        Object oldWatcher = a_f_edt_ly.getTag(R.id.a_f_edt_ly);
        if (oldWatcher instanceof TextWatcher) {
            a_f_edt_ly.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        a_f_edt_ly.setText("无".equals(ly.get(groupPosition)) ? "" : ly.get(groupPosition));
        a_f1_tv_ems.setText(yj.get(groupPosition).getFname());
        // Only groups with isfreepost 0 get a click handler; the else branch clears any handler a
        // recycled footer still carries.
        if (mGroups.get(groupPosition).getIsfreepost() == 0) {//不包邮
            a_f1_tv_ems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myProductOrderEMSListener.choose(groupPosition);
                }
            });
        } else {
            a_f1_tv_ems.setOnClickListener(null);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit replaces the entry at groupPosition in place, keeping ly aligned with
                // the groups. Blank or whitespace-only input falls back to "无"; other input is
                // stored trimmed.
                if (TextUtils.isEmpty(a_f_edt_ly.getText().toString().trim())) {
                    ly.remove(groupPosition);
                    ly.add(groupPosition, "无");
                } else {
                    ly.remove(groupPosition);
                    ly.add(groupPosition, a_f_edt_ly.getText().toString().trim());
                }
            }
        };
        // The watcher is added after setText so that filling the field does not count as an edit.
        // The tag keeps it so the next bind can remove it.
        a_f_edt_ly.addTextChangedListener(watcher);
        a_f_edt_ly.setTag(R.id.a_f_edt_ly, watcher);


    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //显示子条目内容
        final Unlist1 bean = mGroups.get(groupPosition).getOrdercartlist().get(childPosition);
        holder.setText(R.id.tv_child, bean.getGood_name());
        MLImageView iv = holder.get(R.id.a_c_img);
        // mContext comes from the base adapter, not from the context field of this class.
        Glide.with(mContext)
                .load(bean.getPic_path1())
                .asBitmap()
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.drawable.zhanweitu4)  //占位图
                .priority(Priority.NORMAL)  //优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存（None:不缓存 all:缓存全尺寸图像）
                .into(iv);
        holder.setText(R.id.tv_child, bean.getGood_name());
        holder.setText(R.id.tv_child_jf, "可用积分：" + bean.getGood_point());
        holder.setText(R.id.tv_child_num, "x" + bean.getQuality());
        holder.setText(R.id.tv_child_money, bean.getGood_price());
        // Spec text joins spedesc1 and, when present, spedesc2 with a comma. For example, "Red"
        // and "XL" give "规格：Red,XL", while "Red" with an empty second part gives "规格：Red".
        holder.setText(R.id.tv_child_color, "规格：" + bean.getSpedesc1() + (TextUtils.isEmpty(bean.getSpedesc2()) ? "" : "," + bean.getSpedesc2()));
    }


    /**
     * Receives the index of the group whose footer shipping text was tapped.
     */
    public interface MyProductOrderEMSListener {
        public void choose(int position);
    }


}
