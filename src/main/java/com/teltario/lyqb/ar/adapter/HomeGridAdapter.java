/*
 * Builds the home-page grid of discount entries, each a round image with a tag label, and opens
 * the line detail screen when an image is tapped. Items are appended through setData and all
 * removed through clear. The image size is derived from the width passed at construction.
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
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.bean.Discount;
import com.teltario.lyqb.ar.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<Discount> mData;
    private int width;

    public HomeGridAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
        this.inflater = LayoutInflater.from(context);
        // mData is always null at this point, so the list is always created here.
        if (mData == null)
            mData = new ArrayList<Discount>();
    }

    /**
     * Appends rather than replaces; call clear first to show a fresh set.
     */
    public void setData(List<Discount> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        this.mData.clear();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Discount discount = mData.get(position);

        // Inflated fresh for each position without reusing convertView.
        View view = inflater.inflate(R.layout.item_grid_qsh, parent, false);
        CircleImageView civ = (CircleImageView) view.findViewById(R.id.i_g_qsh_civ);
        TextView yellow = (TextView) view.findViewById(R.id.tehui_yellow);
        // Subtracts 180 from the width and splits the rest three ways; e.g. a width of 1080 gives
        // (1080 - 180) / 3 = 300 pixels, used for both sides.
        civ.getLayoutParams().width = (width - 180) / 3;
        civ.getLayoutParams().height = (width - 180) / 3;

        yellow.setText(discount.getTag());
        // imgpath may hold several comma-separated paths; only the first is loaded, with jiazai1
        // shown until it arrives. A path with no comma is loaded whole.
        Glide.with(context).load(discount.getImgpath().split(",")[0]).placeholder(R.drawable.jiazai1).diskCacheStrategy(DiskCacheStrategy.RESULT).into(civ);

        civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LineDetailActivity.class);
                // The discount's id is passed under the "travelid" key.
                intent.putExtra("travelid", discount.getId());
                context.startActivity(intent);
            }
        });
        // An empty listener makes the whole cell clickable while only the image acts on a tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }
}
