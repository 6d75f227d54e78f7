/*
 * Lists points records (JfLog), showing each one's reason, creation date and signed point amount.
 * The sign is fixed for the whole adapter by code, given at construction: 1 marks every amount as
 * a gain with "+", and any other value marks it as a spend with "-". Records are appended through
 * setData and removed through the base class helpers behind insert, remove and clear.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.JfLog;
import com.teltario.lyqb.ar.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 积分记录adapter
 */
public class IntegralAdapter extends BaseRecyclerAdapter<IntegralAdapter.SimpleAdapterViewHolder> {
    private Context context;
    private List<JfLog> mData = new ArrayList<JfLog>();
	/**
	 * Direction flag for every row: 1 means points earned, anything else means points spent.
	 */
	private int code;
    public IntegralAdapter(Context context, int code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, final int position, boolean isItem) {
       JfLog jfLog = mData.get(position);
       holder.i_id_tv_title.setText(jfLog.getReason());
       holder.i_id_tv_time.setText(jfLog.getCreatedate());
       // The point value is turned into text and parsed back to a double before formatting, so
       // this works whether getPoint returns a number or numeric text; text that is not a number
       // throws NumberFormatException here.
       holder.i_id_tv_money.setText((code == 1 ? "+" : "-")+NumberUtils.trans1(Double.parseDouble(jfLog.getPoint()+"")));
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }
    
    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
    	return new SimpleAdapterViewHolder(view, false);
    }

	public void setData(List<JfLog> beans) {
		// Appends rather than replaces, so call clear first to reload from scratch; every row is
		// then redrawn.
		this.mData.addAll(beans);
		notifyDataSetChanged();
		
	}


    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent,
    		int viewType, boolean viewHolderForAdapter) { 
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integraldetail, parent, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView i_id_tv_title, i_id_tv_time, i_id_tv_money;

        public SimpleAdapterViewHolder(View arg0, boolean isItem) {
        	super(arg0);
        	// Child views are looked up only for real rows; holders from getViewHolder keep all
        	// fields null.
        	if (isItem) {
        		i_id_tv_title = (TextView)arg0.findViewById(R.id.i_id_tv_title);
        		i_id_tv_time = (TextView)arg0.findViewById(R.id.i_id_tv_time);
        		i_id_tv_money = (TextView)arg0.findViewById(R.id.i_id_tv_money);
        		rootView = arg0.findViewById(R.id.card_view);
        	}
		}
    }

    public void insert(JfLog orderBean, int position) {
       // Delegates to the base adapter's list helper, passing this adapter's own list.
       insert(mData, orderBean, position);
    }

    @Override
	public int getAdapterItemViewType(int position) {
		// Every row uses the same view type and a single layout.
		return 0;
	}

    public void remove(int position) {
       remove(mData, position);
    }

    public void clear() {
       clear(mData);
    }

    public JfLog getItem(int position){
        // A position past the end gives null instead of throwing; a negative position still throws
        // from List.get.
        if (position<mData.size()){
            return mData.get(position);
        }else {
            return null;
        }
    }

}
