/*
 * Shows Carr entries as a single-choice list with one check box per row and keeps the chosen entry
 * in the public carr field. A parallel list of Checked flags, one per entry, drives each check
 * box. setData fills both lists and preselects the first entry. A tap calls setCheck, which
 * rebuilds the flags so only the tapped row is set, and then redraws.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Carr;
import com.teltario.lyqb.ar.bean.Checked;

import java.util.ArrayList;
import java.util.List;

public class ChooseEmsAdapter extends RecyclerView.Adapter<ChooseEmsAdapter.SizeViewHolder>{
    protected Context context;
    protected List<Carr> list;
    protected List<Checked> isChecked;
    /**
     * Starts as an empty Carr. setData with a non-empty list replaces it with the first entry, and
     * each tap replaces it with the tapped entry. An empty list leaves the old value in place.
     */
    public Carr carr=new Carr();

    public ChooseEmsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        isChecked=new ArrayList<>();
    }

    @Override
    public ChooseEmsAdapter.SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_chooseems, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChooseEmsAdapter.SizeViewHolder holder, final int position) {

        // The check state comes from the flags, not from the recycled widget, so a reused row
        // shows its own position's state.
        holder.i_cems_cb.setChecked(isChecked.get(position).getCheck());
        holder.i_cems_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; setCheck redraws the whole list, so
                // every row is rebound with fresh positions.
                setCheck(position);
            }
        });
        holder.i_cems_tv.setText(list.get(position).getFname());


    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is only one view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    class SizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_cems_cb)
        CheckBox i_cems_cb;
        @BindView(R.id.i_cems_tv)
        TextView i_cems_tv;

        public SizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies the entries into the adapter's own list and makes one flag per entry. With three
     * entries the flags become true, false, false and carr becomes the first entry.
     */
    public void setData(List<Carr> list) {
        this.list.clear();
        isChecked.clear();
        this.list.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            Checked checked=new Checked();
            if (i==0){
                 checked.setCheck(true);
                 carr=list.get(i);
            }else {
                checked.setCheck(false);
            }

            isChecked.add(checked);
        }

        notifyDataSetChanged();
    }


    /**
     * Rebuilds the flags so only index i is true and stores that entry in carr. With i = 2 of
     * three entries the flags become false, false, true.
     */
    private void setCheck(int i){
        isChecked.clear();
        for (int j = 0; j < list.size(); j++) {
            Checked checked=new Checked();
            if (j==i){
                checked.setCheck(true);
                carr=list.get(j);
            }else {
                checked.setCheck(false);
            }

            isChecked.add(checked);
        }
        notifyDataSetChanged();
    }

}
