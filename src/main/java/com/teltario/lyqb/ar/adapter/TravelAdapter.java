/*
 * Lists travellers on top of the refresh-view BaseRecyclerAdapter, in one of two modes fixed at
 * construction. With ischeck true, tapping a row moves it into or out of the checked list, capped
 * at people entries, and isChecked keeps one flag per mData index to drive each CheckBox on
 * rebind. With ischeck false, tapping opens AddTravelActivity with the traveller's fields. The
 * delete button reports the id to MyDelListener and removes the row from all three lists.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddTravelActivity;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelAdapter extends BaseRecyclerAdapter<TravelAdapter.TravelViewHolder> {

    private Context context;
    /**
     * Rows in display order. isChecked must stay the same length so that isChecked.get(position)
     * in onBindViewHolder has an entry.
     */
    private List<Travel> mData = new ArrayList<>();
    /**
     * Travellers picked in selection mode, in the order they were picked; getChecked hands out
     * this list itself.
     */
    private List<Travel> checked = new ArrayList<>();
    private List<Boolean> isChecked = new ArrayList<>();

    private MyDelListener myDelListener;
    private boolean ischeck;
    /**
     * The maximum number of travellers that checked may hold in selection mode.
     */
    private int people;

    public TravelAdapter( Context context, boolean ischeck, int people, MyDelListener myDelListener) {
        this.people = people;
        this.myDelListener = myDelListener;
        this.ischeck = ischeck;
        this.context = context;
    }

    public void clear() {
        clear(mData);
        clear(checked);
    }
    /**
     * Appends to the existing rows, then rebuilds isChecked as one false per row, so every
     * CheckBox shows unchecked after the call.
     */
    public void setData(List<Travel> data) {
        mData.addAll(data);
        isChecked.clear();
        for (int i = 0; i < mData.size(); i++) {
            isChecked.add(false);
        }
        notifyDataSetChanged();
    }

    public List<Travel> getChecked() {
        return checked;
    }
    @Override
    public TravelViewHolder getViewHolder(View view) {
        // Holders built here skip the view lookups, so all their fields stay null; only
        // onCreateViewHolder builds holders with views.
        return new TravelViewHolder(view, false);
    }

    @Override
    public TravelViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel, parent, false);
        return new TravelViewHolder(view, true);

    }

    @Override
    public void onBindViewHolder(final TravelViewHolder holder1, final int position, boolean isItem) {
        holder1.i_t_tv_name1.setText(mData.get(position).getName());
        // Sex 1 shows "男"; any other value shows "女".
        holder1.i_t_tv_sex1.setText(mData.get(position).getSex() == 1 ? "男" : "女");
        holder1.i_t_tv_mobile1.setText(mData.get(position).getPhone());
        holder1.i_t_tv_sfz1.setText(mData.get(position).getSfid());
        holder1.i_t_tv_hz1.setText(mData.get(position).getVisano());
        holder1.i_t_tv_qt1.setText(mData.get(position).getOtherno());
        holder1.i_t_cb.setChecked(isChecked.get(position));
        holder1.i_t_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // in selection mode toggle the traveller, otherwise open it for editing
                if (ischeck) {
                    // The CheckBox state, set from isChecked during bind, decides whether this tap
                    // removes the traveller or adds it.
                    if (holder1.i_t_cb.isChecked()) {
                        // Removal from checked matches the Travel object through its equals.
                        checked.remove(mData.get(position));
                        isChecked.remove(position);
                        // Removing and then inserting at position replaces the flag without
                        // changing the list's length.
                        isChecked.add(position, false);
                    } else {
                        // With people at 2 and two travellers already picked, a third tap only
                        // shows a toast and changes nothing.
                        if (checked.size()>=people){
                            ToastUtils.show(context,"选择人数已达上限");
                        }else {
                            checked.add(mData.get(position));
                            isChecked.remove(position);
                            isChecked.add(position, true);
                        }
                    }
                    // A full rebind redraws each CheckBox from isChecked.
                    notifyDataSetChanged();
                } else {
                    Intent intent1 = new Intent(context, AddTravelActivity.class);
                    intent1.putExtra("name", mData.get(position).getName());
                    intent1.putExtra("sex", mData.get(position).getSex());
                    intent1.putExtra("phone", mData.get(position).getPhone());
                    intent1.putExtra("idcard", mData.get(position).getSfid());
                    intent1.putExtra("hz", mData.get(position).getVisano());
                    intent1.putExtra("qt", mData.get(position).getOtherno());
                    // AddTravelActivity receives the id as "touristId" along with the shown
                    // fields.
                    intent1.putExtra("touristId", mData.get(position).getId());
                    context.startActivity(intent1);
                }
            }
        });
        holder1.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first. The row then leaves checked, isChecked and mData
                // together, so the flags stay aligned with the rows.
                myDelListener.del(mData.get(position).getId());
                Log.e("linglei","position = "+position);
                checked.remove(mData.get(position));
                isChecked.remove(position);
                mData.remove(position);
                // A full rebind gives every remaining row a listener with its new position, since
                // each listener holds the position from its own bind.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    public class TravelViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout i_t_rl;
        TextView i_t_tv_name1;
        TextView i_t_tv_sex1;
        TextView i_t_tv_mobile1;
        TextView i_t_tv_sfz1;
        TextView i_t_tv_hz1;

        TextView i_t_tv_qt1;

        CheckBox i_t_cb;
        Button btnDelete;

        public TravelViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                i_t_tv_name1 = (TextView) itemView.findViewById(R.id.i_t_tv_name1);
                i_t_tv_sex1 = (TextView) itemView.findViewById(R.id.i_t_tv_sex1);
                i_t_tv_mobile1 = (TextView) itemView.findViewById(R.id.i_t_tv_mobile1);
                i_t_tv_sfz1 = (TextView) itemView.findViewById(R.id.i_t_tv_sfz1);
                i_t_tv_hz1 = (TextView) itemView.findViewById(R.id.i_t_tv_hz1);
                i_t_tv_qt1 = (TextView) itemView.findViewById(R.id.i_t_tv_qt1);
                i_t_rl = (RelativeLayout) itemView.findViewById(R.id.i_t_rl);
                btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
                i_t_cb = (CheckBox) itemView.findViewById(R.id.i_t_cb);
            }
        }
    }
    public interface MyDelListener{
        void del(int id);
    }
}
