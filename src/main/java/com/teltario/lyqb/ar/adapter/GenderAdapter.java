/*
 * Lists option strings inside an OptionBottomDialog. Tapping one writes a fixed label into the
 * AddTravelActivity's aAtEdtSex field and dismisses the dialog. The label depends only on the row
 * index, not on the row's text.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddTravelActivity;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;

import java.util.List;

public class GenderAdapter extends BaseAdapter {
	private List<String> lstImageItem;
	private Context mContext;
	private OptionBottomDialog dialog;
	private AddTravelActivity activity;
	public int po=0;

	/**
	 * Keeps the list, the dialog and the activity as given, and the activity's aAtEdtSex must
	 * exist before any tap.
	 */
	public GenderAdapter(Context context, List<String> lstImagePath,
			OptionBottomDialog dia, AddTravelActivity add) {
		lstImageItem = lstImagePath;
		mContext = context;
		dialog = dia;
		activity = add;
	}

	@Override
	public int getCount() {
		return lstImageItem.size();
	}

	@Override
	public Object getItem(int position) {
		return lstImageItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row is inflated and its views cached in a ViewHolder stored as the tag only when there
		// is no view to reuse.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_bottom_popu, null);

			viewHolder.addtext = (TextView) convertView
					.findViewById(R.id.addtext);
			viewHolder.addlayout = (LinearLayout) convertView
					.findViewById(R.id.addlayout);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Each option string is shown as that row's text.
		String paths = lstImageItem.get(position);
		viewHolder.addtext.setText(paths);

		viewHolder.addlayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Position 0 writes the first label and every other position writes the second, so
				// only the first two rows give different results.
				if(position==0){
					activity.aAtEdtSex.setText("男");
					dialog.dismiss();
				}else{
					activity.aAtEdtSex.setText("女");
					dialog.dismiss();
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView addtext;
		LinearLayout addlayout;
	}

}
