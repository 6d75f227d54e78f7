/*
 * Fills insurance rows from a list of InsuranceAdapterBean, each row showing a circular image, a
 * description and a price. The list is kept by reference, so a caller that changes it must notify
 * the adapter itself. onCreateViewHolder builds full rows, while getViewHolder builds bare holders
 * with no view lookups.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.InsuranceAdapterBean;
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.List;

/**
 * 
 * 保险界面数据显示适配器
 *
 */
public class InsuranceAdapter extends BaseRecyclerAdapter<InsuranceAdapter.InsuranceViewHolder> {
	
	/**
	 * Shared with the caller; its size is the row count and position indexes it directly.
	 */
	private List<InsuranceAdapterBean> mData;
	public InsuranceAdapter(List<InsuranceAdapterBean> mData) {
		this.mData = mData;
	}
	
	@Override
	public InsuranceViewHolder getViewHolder(View view) {
		return new InsuranceViewHolder(view, false);
	}

	@Override
	public void onBindViewHolder(InsuranceViewHolder holder, int position, boolean isItem) {
		
		InsuranceAdapterBean bean = mData.get(position);
		// getImage is passed as a drawable resource id, not a URL, so no image loading library is
		// involved.
		holder.imageView.setImageResource(bean.getImage());
		holder.content.setText(bean.getContent());
		holder.price.setText(bean.getPrice());
	}

	@Override
	public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
		
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_recycler_item, parent, false);
		return new InsuranceViewHolder(view, true);
	}

	@Override
	public int getAdapterItemCount() {
		return mData.size();
	}

	static class InsuranceViewHolder extends RecyclerView.ViewHolder {
		
		public View rootView;
		CircleImageView imageView;
		TextView content;
		TextView price;
		/**
		 * The child views are looked up only when isItem is true; in bare holders every field
		 * stays null.
		 */
		public InsuranceViewHolder(View view, boolean isItem) {
			super(view);
			if (isItem) {
				// The cast requires rl_rootview in insurance_recycler_item to be a RelativeLayout.
				rootView = (RelativeLayout) view.findViewById(R.id.rl_rootview);
				imageView = (CircleImageView) view.findViewById(R.id.civ_image);
				content = (TextView) view.findViewById(R.id.i_r_i_tv_describe);
				price = (TextView) view.findViewById(R.id.i_r_i_tv_price);
				rootView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				});
			}
		}
		
	}

}
