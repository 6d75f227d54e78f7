/*
 * Feeds a grid of hot-city entries, each shown as a round image above a city name. setData appends
 * to the list and refreshes the grid.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Flowers;
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DestinationAdapter extends BaseAdapter {

    private List<Flowers.HotCityListBean> mData;
    private Context context;
    private LayoutInflater inflater;

    public DestinationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // mData is always null at this point in the constructor, so an empty list is always
        // created here.
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    /**
     * Appends and never replaces, so repeated calls make the list grow.
     */
    public void setData(List<Flowers.HotCityListBean> data) {
        mData.addAll(data);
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
        // Row ids are just positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call without using convertView, and uses the parent only
        // for layout params, not to attach the row.
        View v = inflater.inflate(R.layout.item_grid_mudidi, parent, false);
        Flowers.HotCityListBean bean = mData.get(position);
        CircleImageView iconImageView = (CircleImageView) v.findViewById(R.id.i_g_qsh_civ);
        TextView nameTextView = (TextView) v.findViewById(R.id.i_g_qsh_tv);
        RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.rl_rootview);
        Glide.with(context)
                .load(bean.getImgpath())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iconImageView);
        nameTextView.setText(bean.getTocity());

        return v;
    }
}
