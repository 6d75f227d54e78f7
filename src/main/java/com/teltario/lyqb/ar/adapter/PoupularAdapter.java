/*
 * Adapts a String array to a list-style view, showing each string in the tv_city_name label of an
 * item_popular row. Rows are reused: a new row stores its holder in the view tag, and a recycled
 * row reads it back instead of searching again. Text color is always the money color. The red
 * button background is applied only when the whole array has four or fewer entries.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;

public class PoupularAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;


    private String[] mData;

    public PoupularAdapter(Context context, String[] mData) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are stable only as long as the array is not
        // changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_popular, null);
            holder.tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            // Keeping the holder in the tag lets a recycled convertView skip findViewById on later
            // calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCityName.setText(mData[position]);
        holder.tvCityName.setTextColor(context.getResources().getColor(R.color.money));
        // The test is on the array length, not on the position, so every row gets the same
        // treatment. With 3 entries all rows turn red; with 5, none do.
        if (mData.length <= 4) {
            holder.tvCityName.setBackgroundResource(R.drawable.btn_home_red);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvCityName;
    }

}
