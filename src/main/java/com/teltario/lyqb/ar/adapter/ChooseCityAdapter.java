/*
 * Shows each string of a city array as one text row. Row views are reused through a ViewHolder
 * kept in the view's tag.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;

public class ChooseCityAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private String[] mData;

    public ChooseCityAdapter(Context context, String[] dataList) {

        inflater = LayoutInflater.from(context);
        this.context = context;

        this.mData = dataList;

    }

    @Override
    public int getCount() {
        // The row count is the array length, and each row's position also serves as its item id.
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated only when there is no view to recycle; otherwise its cached
        // holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_choosecity, null);
            holder.i_cc_tv_city = (TextView) convertView.findViewById(R.id.i_cc_tv_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call, so a recycled row always shows the city at its current
        // position.
        holder.i_cc_tv_city.setText(mData[position]);


        return convertView;
    }


    private static class ViewHolder {
        TextView i_cc_tv_city;

    }

}
