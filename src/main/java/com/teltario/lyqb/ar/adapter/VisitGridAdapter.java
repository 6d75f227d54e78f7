/*
 * Grid adapter that shows one banner per cell, with an image, a city name and a travel count, and
 * opens the detail screen when a cell is tapped. Callers append items through setData and empty
 * the list through clear, and both notify the grid so it calls getCount and getView again. Each
 * tap builds an Intent that carries the city and a stateCode chosen from the hosting activity's
 * parentNavCode.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.HotDetailActivity;
import com.teltario.lyqb.ar.activity.VisitActivity;
import com.teltario.lyqb.ar.bean.TextBean;
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitGridAdapter extends BaseAdapter {
    /**
     * Backing list, created empty in the constructor. setData appends rather than replaces, so
     * calling it twice without clear shows both batches.
     */
    private List<TextBean.BannerBean> mData;
    private Context context;
    private int width;
    private LayoutInflater inflater;

    public VisitGridAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
        inflater = LayoutInflater.from(context);

        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    public void setData(List<TextBean.BannerBean> banners) {
        mData.addAll(banners);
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
        // Each call inflates a new cell, so the listener below is bound to the item at this
        // position.
        convertView = inflater.inflate(R.layout.item_grid_visit, null);
        final TextBean.BannerBean mod = mData.get(position);
        CircleImageView i_g_qsh_civ = (CircleImageView) convertView.findViewById(R.id.i_g_qsh_civ);
        TextView tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
        TextView tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
        TextView tv_label = (TextView) convertView.findViewById(R.id.tv_label);
        // Glide loads the image path asynchronously into the circular view, and RESULT caches the
        // transformed image on disk rather than the source.
        Glide.with(context)
                .load(mod.getImgpath())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(i_g_qsh_civ);
        tv_city_name.setText(mod.getTocity());
        tv_describe.setText("已有" + mod.getTravelNum() + "人出游");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires that the adapter was created with a VisitActivity as its
                // context, because parentNavCode is read from it.
                VisitActivity visitActivity = (VisitActivity) VisitGridAdapter.this.context;
                Intent intent = new Intent(VisitGridAdapter.this.context, HotDetailActivity.class);
                // The city name is always sent. stateCode is 0 to 3 for the four listed codes
                // (10025 gives 2), and any other code leaves stateCode absent.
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
                // Starts the detail screen from the adapter's context, which is the same
                // VisitActivity cast above.
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
