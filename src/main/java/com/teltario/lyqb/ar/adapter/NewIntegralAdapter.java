/*
 * Lists points transfer records (IntegralRecord) with a phone number, the give time and the point
 * amount. Which phone appears is read from the owning IntegralDetatilFragment's type at each bind,
 * so changing type and notifying the adapter switches that column without reloading data. Records
 * are appended through setData and removed with clear.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.IntegralRecord;
import com.teltario.lyqb.ar.fragment.IntegralDetatilFragment;

import java.util.ArrayList;
import java.util.List;

public class NewIntegralAdapter extends BaseRecyclerAdapter<NewIntegralAdapter.MyViewHolder>{
	private Context context;
	/**
	 * Read during binding for its type field; the adapter never writes to it.
	 */
	private IntegralDetatilFragment detatilFragment;
	private List<IntegralRecord> mData = new ArrayList<IntegralRecord>();
	public NewIntegralAdapter(Context content,IntegralDetatilFragment detatilFragment){
		this.context = content;
		this.detatilFragment = detatilFragment;
	}
	//设置数据源
	public void setData(List<IntegralRecord> beans) {
		// Appends to the existing records; call clear first to reload.
		this.mData.addAll(beans);
		notifyDataSetChanged();
	}
	@Override
	public void onBindViewHolder(MyViewHolder holder, int position,
			boolean isItem) {
		IntegralRecord integralRecord = mData.get(position);
		// Type 1 shows getToUserPhone and type 2 shows getUserPhone; for any other type the phone
		// field is not set here.
		if (detatilFragment.type == 1) {
			Log.e("linglei", "STATUS_CODE == 0 ");
			Log.e("linglei", "toUserPhone =  " + integralRecord.getToUserPhone());
			holder.phone.setText(integralRecord.getToUserPhone());
		}
		if (detatilFragment.type == 2) {
			Log.e("linglei", "STATUS_CODE == 1 ");
			Log.e("linglei", "UserPhone =  " + integralRecord.getUserPhone());
			holder.phone.setText(integralRecord.getUserPhone());
		}
		holder.data.setText(integralRecord.getGiveTime());
		holder.numble.setText(integralRecord.getPoint());
	}
	public void clear() {
        clear(mData);
    }
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
			boolean viewHolderForAdapter) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_item, parent, false);
		return new MyViewHolder(view,true);
	}
	
	//得到MyViewHolder对象
	@Override
	public MyViewHolder getViewHolder(View view) {
		// Bare holder without lookups; its TextViews stay null, unlike those in holders from
		// onCreateViewHolder.
		return new MyViewHolder(view,false);
	}

	@Override
	public int getAdapterItemCount() {
		return mData.size();
	}
	public class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView phone;
		public TextView data;
		public TextView numble;
		public MyViewHolder(View arg0,boolean isItem) {
			super(arg0);
			// Views are found only for real rows.
			if (isItem) {
				phone = (TextView)arg0.findViewById(R.id.tv_phone);
				data = (TextView)arg0.findViewById(R.id.tv_date);
				numble = (TextView)arg0.findViewById(R.id.tv_numble);
			}
		}
		
	}
}
