/*
 * Fills a grid with at most four image thumbnails loaded by Glide from URLs. When isMore is set,
 * the fourth cell is inflated from item_img_total instead and no image is loaded into it. Cells
 * are inflated fresh on each call and forced to a fixed size.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String[] imageUrls;
    private Boolean isMore;

    public GridViewAdapter(Context context, String[] imageUrls, Boolean isMore) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.imageUrls = imageUrls;
        this.isMore = isMore;
    }

    @Override
    public int getCount() {
        // Caps the grid at four cells; e.g. six URLs give 4, two URLs give 2.
        return imageUrls.length < 4 ? imageUrls.length : 4;
    }

    @Override
    public Object getItem(int position) {
        return imageUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // AbsListView.LayoutParams take pixels, so every cell is 160 by 160 pixels regardless of
        // screen density.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(160, 160);
        View view;

        if (isMore) {
            if (position == 3) {
                view = inflater.inflate(R.layout.item_img_total, null);
            } else {
                view = inflater.inflate(R.layout.item_img2, null);
            }
        } else {
            view = inflater.inflate(R.layout.item_img2, null);
        }

        // Skips the image load only for the fourth cell in isMore mode, matching the layout choice
        // above.
        if (!isMore || position != 3) {
            ImageView imageView = (ImageView) view.findViewById(R.id.i_iv);
            // Caches both source and resized images on disk, with the memory cache left enabled.
            Glide.with(context).load(imageUrls[position]).dontAnimate().skipMemoryCache(false).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
        view.setLayoutParams(layoutParams);
        return view;
    }
}
