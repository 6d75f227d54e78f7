/*
 * Simpler grid adapter over the same banner items that shows only the city name in each cell and
 * uses its own item layout. Items are appended with setData, which also logs the new list size,
 * and removed with clear, and both trigger a redraw. Tapping a cell opens the detail screen with
 * the city and a stateCode derived from the hosting VisitActivity's parentNavCode, in the same way
 * as the image grid.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.HotDetailActivity;
import com.teltario.lyqb.ar.activity.VisitActivity;
import com.teltario.lyqb.ar.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class VisitGridAdapter2 extends BaseAdapter {
    /**
     * Starts empty. setData adds to it, so a refresh needs clear first to avoid repeating earlier
     * items.
     */
    private List<TextBean.BannerBean> mData;
    private Context context;
    private int width;
    private LayoutInflater inflater;
    public VisitGridAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    public void setData(List<TextBean.BannerBean> banners) {
        mData.addAll(banners);
        Log.e("linglei", "mData.size() =  " + mData.size());
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, so each cell's listener captures the item at this
        // position.
        convertView = inflater.inflate(R.layout.item_grid_visit2, null);
        final TextBean.BannerBean mod = mData.get(position);
        TextView tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
        tv_city_name.setText(mod.getTocity());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the adapter's context to be a VisitActivity, because parentNavCode is
                // read from it.
                VisitActivity visitActivity = (VisitActivity) VisitGridAdapter2.this.context;
                Intent intent = new Intent(VisitGridAdapter2.this.context, HotDetailActivity.class);
                // stateCode is 0 to 3 for the four listed codes (10014 gives 0) and is left out
                // for any other code.
                intent.putExtra("tocity", mod.getTocity());
                // map the parent navigation code to the detail page state
                if (visitActivity.parentNavCode == 10014) {
                    intent.putExtra("stateCode", 0);
                } else if (visitActivity.parentNavCode == 10021) {
                    intent.putExtra("stateCode", 1);
                } else if (visitActivity.parentNavCode == 10025) {
                    intent.putExtra("stateCode", 2);
                } else if (visitActivity.parentNavCode == 10010002) {
                    intent.putExtra("stateCode", 3);
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
