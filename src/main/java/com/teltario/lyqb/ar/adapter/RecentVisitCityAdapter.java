package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LocationActivity;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.List;

/**
 * GridView adapter for the recently visited cities; a tap returns the city like HotCityAdapter.
 */
public class RecentVisitCityAdapter extends BaseAdapter {

    private List<String> mRecentCityList;
    private Context mContext;
    private LayoutInflater mInflater;

    public RecentVisitCityAdapter(Context context, List<String> recentCityList) {
        this.mRecentCityList = recentCityList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mRecentCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecentCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_city, null);
            holder.tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCityName.setText(mRecentCityList.get(position));
        holder.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(mContext, mRecentCityList.get(position));
                if (mContext instanceof LocationActivity) {
                    LocationActivity activity = (LocationActivity) mContext;
                    Intent intent = new Intent();
                    intent.putExtra("city", mRecentCityList.get(position));
                    activity.initRecentVisitCityData(mRecentCityList.get(position));
                    activity.setResult(1, intent);
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tvCityName;
    }
}
