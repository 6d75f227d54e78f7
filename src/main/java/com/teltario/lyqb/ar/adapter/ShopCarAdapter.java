/*
 * Runs a grouped shopping cart on GroupedRecyclerViewAdapter. Each Ordercart is a group with a
 * header holding a name and a checkbox, then Unlist children holding the product, a checkbox and a
 * quantity editor, then an empty footer. Check state lives on the beans. A header tap sets the
 * whole group, a child tap recomputes its group through checkGroup, then checkAll and checkDel,
 * and each step reports to the listener. Quantity edits from the plus and minus buttons or typing
 * are written back to the child, reported through changeNum, and trigger changeMoney when the row
 * is checked.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Ordercart;
import com.teltario.lyqb.ar.bean.Unlist;
import com.teltario.lyqb.ar.customview.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Every callback is invoked without a null check, so the constructor must be given a listener.
     */
    private  MyShopCarCheckedListener myShopCarCheckedListener;
    //你数据实体的集合
    private List<Ordercart> mGroups = new ArrayList<>();
    /**
     * Shared by the watchers of all rows; each watcher callback parses into it before reading it,
     * so no value carries from one row to another.
     */
    private  int num =0;
    /**
     * choose reports whether every group is checked. del reports whether anything at all is
     * checked. changeMoney reports that the quantity of a checked row changed. changeNum reports a
     * row's new quantity, to be saved.
     */
    public interface MyShopCarCheckedListener {
        void choose(boolean state);
        void del(boolean state);
        void changeMoney(boolean state);
        void changeNum(Unlist child);
    }

    public ShopCarAdapter(Context context ,MyShopCarCheckedListener myShopCarCheckedListener) {
        super(context);
        this.myShopCarCheckedListener = myShopCarCheckedListener;
    }

    public void setData(List<Ordercart> list) {
        // Unlike the other setters, this replaces the groups instead of appending to them.
        mGroups.clear();
        mGroups.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Unlist> childList = mGroups.get(groupPosition).getUnlist();
        // A group whose child list is null shows only its header and footer.
        return childList == null ? 0 : childList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has both a header and a footer.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final Ordercart entity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_header, entity.getTenantname());
        final CheckBox checkBox = (CheckBox) holder.get(R.id.a_p_rb_ye);
        // The state is set before the click listener is attached. Since setChecked does not fire
        // click listeners, restoring the bound state never toggles the bean.
        checkBox.setChecked(entity.isCheck());
        Log.e("linglei5"," checkBox.setChecked = "+entity.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is flipped from the bean, not read from the checkbox, and is
                // copied to every child of the group.
                boolean checked = !entity.isCheck();
                entity.setCheck(checked);
                for (Unlist child : entity.getUnlist()) {
                    child.setCheck(checked);
                }
                // checkAll reports the select-all and anything-checked states, and
                // notifyDataSetChanged rebinds the children so their checkboxes show the cascade.
                checkAll();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Child holders are not reused for other rows, so the listeners and watcher attached below
        // stay with the holder created for this bind.
        holder.setIsRecyclable(false);
        final Unlist child = mGroups.get(groupPosition).getUnlist().get(childPosition);
       MLImageView imageView = (MLImageView) holder.get(R.id.a_c_img);
        Glide.with(mContext).load(child.getPic_path1()).dontAnimate().
                skipMemoryCache(false).placeholder(R.drawable.zhanweitu4)
                .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        holder.setText(R.id.tv_child, child.getGood_name());
        holder.setText(R.id.tv_child_jf, "可抵用积分：" + child.getGoodpoint());
        holder.setText(R.id.tv_child_money, child.getGoodgold());
        // With "红" and "XL" this shows "规格：红,XL"; with an empty second value it shows "规格：红".
        holder.setText(R.id.tv_child_color, "规格：" + child.getSpedesc1() + (TextUtils.isEmpty(child.getSpedesc2()) ? "" : ("," + child.getSpedesc2())));
        // The quantity is set before the watcher is attached below, so this setText does not run
        // it.
        holder.setText(R.id.a_c_edt_num, "" +child.getGoodsnum());
        final CheckBox checkBox = (CheckBox) holder.get(R.id.a_p_rb_ye);
        checkBox.setChecked(child.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips the bean's state, then checkGroup updates the group and the
                // totals.
                boolean checked = !child.isCheck();
                child.setCheck(checked);
                checkGroup(groupPosition);
                notifyDataSetChanged();

            }
        });
       TextView addView =  (TextView) holder.get(R.id.a_c_tv_add);
        final TextView a_c_tv_minus =  (TextView) holder.get(R.id.a_c_tv_minus);
       final EditText a_c_edt_num = (EditText) holder.get(R.id.a_c_edt_num);
         addView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // An empty field becomes "1"; otherwise the value goes up by one. The setText
                 // runs the watcher, which saves the new quantity.
                 if (TextUtils.isEmpty(a_c_edt_num.getText())) {
                     a_c_edt_num.setText("1");
                 } else {
                     a_c_edt_num.setText(String.valueOf(Integer.parseInt(a_c_edt_num.getText().toString()) + 1));
                 }
                 // Totals are only reported for rows whose checkbox is ticked.
                 if(checkBox.isChecked()){
                    myShopCarCheckedListener.changeMoney(true);
                 }
             }
         });

        a_c_tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(a_c_edt_num.getText())) {
                    // An empty field becomes "0", which the watcher then raises to "1". After the
                    // watcher's first run, afterTextChanged replaces this listener.
                    a_c_edt_num.setText("0");
                } else {
                    a_c_edt_num.setText(String.valueOf(Integer.parseInt(a_c_edt_num.getText().toString()) - 1));
                }
                if(checkBox.isChecked()){
                    myShopCarCheckedListener.changeMoney(true);
                }
            }
        });
        a_c_edt_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so the field can be cleared while the user is typing.
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                try {
                    num = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Non-numeric text is replaced with the stored quantity, and that setText runs
                    // the watcher again.
                    a_c_edt_num.setText("" + child.getGoodsnum());
                    return;
                }

                //限制数量最小为1
                if (num < 1) {
                    // Any value below 1 is replaced: typing "0" puts back "1", and that setText
                    // runs the watcher again.
                    num = 1;
                    a_c_edt_num.setText("" + num);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same parse is repeated here; values below 1 are skipped because
                // onTextChanged has already replaced them.
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                try {
                    num = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (num < 1) {
                    return;
                }

                //当输入的数值小于等于1时，删除键不可用
                if (num <= 1) {
                    // At a quantity of 1 the minus button gets no listener, so taps do nothing.
                    a_c_tv_minus.setOnClickListener(null);

                } else {
                    // This replacement listener only decrements the text; changeMoney is then
                    // reported through the watcher's own run.
                    a_c_tv_minus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a_c_edt_num.setText(String.valueOf(Integer.parseInt(a_c_edt_num.getText().toString()) - 1));

                        }
                    });

                }
                // Writes the quantity back to the bean so a later bind shows it, and has a changed
                // one saved.
                if (num != child.getGoodsnum()) {
                    child.setGoodsnum(num);
                    myShopCarCheckedListener.changeNum(child);
                }
                // The host recomputes totals only when this row is checked.
                if(checkBox.isChecked()){
                    myShopCarCheckedListener.changeMoney(true);
                }

            }
        });

    }

    /**
     * 检测组内全选状态
     */
    private void checkGroup(int groupPosition) {
        // A group counts as checked only when every child is: 2 of 3 checked leaves it unchecked,
        // and a group with no children counts as checked because 0 equals 0.
        int count = 0;
        int checkChildCount = 0;
        count = mGroups.get(groupPosition).getUnlist().size();
        for (Unlist child : mGroups.get(groupPosition).getUnlist()) {
            if (child.isCheck()) {
                checkChildCount ++;
            }
        }

        if (checkChildCount == count) {
            mGroups.get(groupPosition).setCheck(true);
        } else {
            mGroups.get(groupPosition).setCheck(false);
        }
        checkAll();
        checkDel();
    }

    /**
     * 检测商品全选状态
     */
    private void checkAll() {

        // Reports choose(true) only when every group is checked; an empty cart also reports true,
        // since 0 equals 0. It ends with checkDel.
        int count = 0;
        int checkGroupCount = 0;

        count = mGroups.size();
        for (Ordercart ordercart : mGroups) {
            if (ordercart.isCheck()) {
                checkGroupCount ++;
            }
        }
        if (checkGroupCount == count) {
            myShopCarCheckedListener.choose(true);
        } else {
            myShopCarCheckedListener.choose(false);
        }
        checkDel();
    }

    /**
     * Reports del(true) when at least one group or child is checked, and del(false) only when
     * nothing at all is.
     */
    private void checkDel(){
        int checkGroupCount = 0;
        int checkChildCount = 0;
        for (Ordercart ordercart : mGroups) {
            if (ordercart.isCheck()) {
                checkGroupCount ++;
            }
            for (Unlist child : ordercart.getUnlist()) {

                if (child.isCheck()) {
                    checkChildCount ++;
                }
            }
        }

        if (checkGroupCount==0&&checkChildCount==0){
            myShopCarCheckedListener.del(false);
        }else {
            myShopCarCheckedListener.del(true);
        }
    }

}
