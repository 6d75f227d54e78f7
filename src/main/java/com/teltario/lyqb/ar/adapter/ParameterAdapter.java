/*
 * Lists product parameters as name/value rows, one Goodparams per row. Each row inflates
 * item_parameter, and its holder gets its two TextViews through ButterKnife. onBindViewHolder
 * writes the item's name into the title and its value into the content. There is a single view
 * type, so any holder can be reused for any position.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Goodparams;

import java.util.List;

public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.SizeViewHolder> {

    protected Context context;

    /**
     * The caller's list is kept by reference, not copied, so changes to it appear only after the
     * caller notifies the adapter. A null list makes getItemCount throw.
     */
    protected List<Goodparams> list;

    public ParameterAdapter(Context context, List<Goodparams> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parameter, parent, false);
        SizeViewHolder holder = new SizeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        holder.i_p_tv_title.setText(list.get(position).getPname());
        holder.i_p_tv_content.setText(list.get(position).getPvalue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, matching the single item_parameter layout used for every row.
        return 0;
    }

    class SizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_p_tv_title)
        TextView i_p_tv_title;

        @BindView(R.id.i_p_tv_content)
        TextView i_p_tv_content;

        public SizeViewHolder(View view) {
            super(view);
            // Fills the two @BindView fields from the row view, through the generated
            // ParameterAdapter$SizeViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
