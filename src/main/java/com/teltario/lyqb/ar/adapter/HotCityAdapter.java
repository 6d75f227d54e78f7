/*
 * Lists hot cities in a GridView and, on a tap, hands the chosen city name back to the
 * LocationActivity hosting it. Row views are reused through a ViewHolder kept in each view's tag.
 */
package com.teltario.lyqb.ar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LocationActivity;
import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.List;

/**
 * GridView adapter for the hottest cities
 */
public class HotCityAdapter extends BaseAdapter {

    /**
     * Held by reference, so later changes to the caller's list appear here once the adapter is
     * notified.
     */
    private List<City> mHotCityList;
    private Context mContext;
    private LayoutInflater mInflater;

    public HotCityAdapter(Context context, List<City> hotCitylist) {
        this.mHotCityList = hotCitylist;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mHotCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHotCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled row exists, so one is inflated and its holder
        // stored as the tag; a recycled row yields its holder from the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_city, null);
            holder.tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvCityName.setText(mHotCityList.get(position).getName());
        // A fresh listener is set on every bind so the captured position matches the row currently
        // shown.
        holder.tvCityName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastUtils.show(mContext, mHotCityList.get(position).getName());
                // Although only Activity is checked here, the cast that follows requires the
                // context to be a LocationActivity; any other activity throws ClassCastException.
                if(mContext instanceof Activity) {
                    Activity col = (LocationActivity)mContext;
                    Intent intent = new Intent();
                    intent.putExtra("city", mHotCityList.get(position).getName());
                    ((LocationActivity) col).initRecentVisitCityData(mHotCityList.get(position).getName());
                    // Result code 1 carries the city name under "city".
                    col.setResult(1, intent);
                    col.finish();
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tvCityName;
    }

}
