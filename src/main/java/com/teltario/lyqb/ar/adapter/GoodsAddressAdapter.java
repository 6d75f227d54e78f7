/*
 * Shows a user's postal addresses in a refreshable RecyclerView, in one of two modes fixed at
 * construction: choosing an address, where exactly one row's checkbox is kept selected, or
 * managing addresses, where a checkbox marks the default one. mData holds the addresses and
 * isChecked1 holds one selection flag per address at the same index, so setData, insert and remove
 * update both lists together. Edit, delete and pick taps leave the adapter through an activity
 * launch, the delete listener, or a result handed back to the hosting GoodsAddressActivity.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddGoodsAddressActivity;
import com.teltario.lyqb.ar.activity.GoodsAddressActivity;
import com.teltario.lyqb.ar.bean.UserPostAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsAddressAdapter extends BaseRecyclerAdapter<GoodsAddressAdapter.GoodsAddressViewHolder> {
    private Context context;
    private MyDelListener myDelListener;
    private GoodsAddressClickListener goodsAddressClickListener;
    /**
     * Appended to by setData rather than replaced, so loading another page extends the list.
     */
    private List<UserPostAddress> mData = new ArrayList<>();
    private boolean isSelect;//是否为选择地址界面
    /**
     * Selection flags parallel to mData; in selection mode onBindViewHolder reads the entry at
     * each position, so there must be at least as many flags as addresses.
     */
    private List<CheckAble> isChecked1 = new ArrayList<>();

    public GoodsAddressAdapter(Context context, MyDelListener myDelListener, boolean isSelect, GoodsAddressClickListener goodsAddressClickListener) {
        this.myDelListener = myDelListener;
        this.context = context;
        this.isSelect = isSelect;
        this.goodsAddressClickListener = goodsAddressClickListener;
    }


    @Override
    public GoodsAddressViewHolder getViewHolder(View view) {
        // Builds a holder without looking up child views; only holders made in onCreateViewHolder
        // pass true and get their views found.
        return new GoodsAddressViewHolder(view, false);
    }

    @Override
    public GoodsAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflating against the parent with attachToRoot false keeps the layout root's own width
        // and height params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodsaddress, parent, false);
        GoodsAddressViewHolder holder = new GoodsAddressViewHolder(itemView, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsAddressViewHolder holder, final int position, boolean isItem) {
        // Selection mode hides the i_ga_rl group and drives i_t_cb from the flags list.
        if (isSelect) {
            holder.i_ga_rl.setVisibility(View.GONE);
            holder.i_t_cb.setChecked(isChecked1.get(position).getCheckable());
            holder.i_t_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other flag so exactly one row stays checked, then rebinds all
                    // rows so the previously checked box is redrawn unchecked.
                    setChecked1(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space in the row.
            holder.i_t_cb.setVisibility(View.INVISIBLE);
            // An isdeff value of 1 marks the default address.
            holder.i_ga_tv_select.setChecked(mData.get(position).getIsdeff() == 1 ? true : false);
            holder.i_ga_tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the address id as the first argument and the row position as the
                    // second.
                    goodsAddressClickListener.setPos(mData.get(position).getId(), position);

                }
            });
        }
        holder.i_ga_tv_name.setText(mData.get(position).getUsername());
        holder.i_ga_tv_phone.setText(mData.get(position).getPhone());

        // Parts are joined with no separators: province, city and region run straight into the
        // street address.
        String address = mData.get(position).getProvince() + mData.get(position).getCity() + mData.get(position).getRegion()
                + mData.get(position).getAddress();
        if (mData.get(position).getIsdeff() == 1) {
            SpannableString spStr = new SpannableString("[ 默认地址 ]" + address);
            // The prefix "[ 默认地址 ]" is 8 characters long (two brackets, two spaces and four
            // characters), so the span from 0 to 8 colours exactly the prefix and leaves the
            // address text in the default colour.
            spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5021")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.i_ga_tv_address_content.setText(spStr);
        } else {
            holder.i_ga_tv_address_content.setText(address);
        }
        holder.i_ga_tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddGoodsAddressActivity.class);
                // The whole address object travels as a Serializable extra under "goodsaddress",
                // so UserPostAddress must be serializable for this cast to succeed.
                intent.putExtra("goodsaddress", (Serializable) (mData.get(position)));
                context.startActivity(intent);
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address id is handed to the listener; this adapter's own lists are not
                // changed here.
                myDelListener.del(mData.get(position).getId());
            }
        });
        holder.selectdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the hosting context to be a GoodsAddressActivity; any other context
                // makes this cast throw ClassCastException.
                GoodsAddressActivity activity = (GoodsAddressActivity) context;
                Intent intent = new Intent();
                intent.putExtra("userPostAddress", (Serializable) (mData.get(position)));
                // Result code 0 carries the chosen address under "userPostAddress", and the screen
                // then closes.
                activity.setResult(0, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // All rows share a single item type.
        return 0;
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    public class GoodsAddressViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView i_ga_tv_name;
        TextView i_ga_tv_phone;
        TextView i_ga_tv_address_content;
        TextView i_ga_tv_update;
        Button btnDelete;
        CheckBox i_t_cb;
        CheckBox i_ga_tv_select;
        RelativeLayout i_ga_rl;
        TextView selectdd;

        public GoodsAddressViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {

                selectdd = (TextView) itemView.findViewById(R.id.tv_select);
                rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
                i_ga_tv_name = (TextView) itemView.findViewById(R.id.i_ga_tv_name);
                i_ga_tv_phone = (TextView) itemView.findViewById(R.id.i_ga_tv_phone);
                i_ga_tv_address_content = (TextView) itemView.findViewById(R.id.i_ga_tv_address_content);
                i_ga_tv_update = (TextView) itemView.findViewById(R.id.i_ga_tv_update);
                i_ga_rl = (RelativeLayout) itemView.findViewById(R.id.i_ga_rl);
                btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
                i_t_cb = (CheckBox) itemView.findViewById(R.id.i_t_cb);
                i_ga_tv_select = (CheckBox) itemView.findViewById(R.id.i_ga_tv_select);
            }
        }
    }

    /**
     * Sets the flag at pos to true and every other to false; e.g. pos 2 over four flags gives
     * false, false, true, false. A pos outside the list leaves all flags false.
     */
    private void setChecked1(int pos) {
        for (int n = 0; n < isChecked1.size(); n++) {
            if (pos == n) {
                isChecked1.get(n).setCheckable(true);
            } else {
                isChecked1.get(n).setCheckable(false);
            }
        }
    }

    /**
     * Appends the new addresses, then rebuilds the flags for the whole combined list with only the
     * first checked, so any earlier selection is reset; e.g. 2 existing plus 3 new gives five
     * flags, true followed by four false.
     */
    public void setData(List<UserPostAddress> mData) {
        this.mData.addAll(mData);
        isChecked1.clear();
        for (int i = 0; i < this.mData.size(); i++) {
            CheckAble checkAble = new CheckAble();
            if (i == 0) {
                checkAble.setCheckable(true);
            } else {
                checkAble.setCheckable(false);
            }
            isChecked1.add(checkAble);
        }
        notifyDataSetChanged();
    }

    /**
     * The new flag is inserted unchecked at the same index before the data, keeping both lists
     * aligned.
     */
    public void insert(UserPostAddress item, int position) {
        CheckAble checkAble = new CheckAble();
        checkAble.setCheckable(false);
        isChecked1.add(position, checkAble);
        insert(mData, item, position);
    }

    public void remove(int position) {
        // Removes the flag first so the indexes of both lists still match once the data row is
        // gone.
        isChecked1.remove(position);
        remove(mData, position);
    }

    public void clear() {
        clear(mData);
    }

    /**
     * Callback for delete taps, given the address id.
     */
    public interface MyDelListener {
        void del(int itemId);
    }

    /**
     * Callback for the default-address checkbox; receives the address id and the row position.
     */
    public interface GoodsAddressClickListener {
        void setPos(int delPos, int selectPos);
    }

}
