/*
 * Shows a list of image URLs as rows whose image height is a quarter of the screen width, loading
 * each image through Glide with full disk caching. The constructor reads the display width once
 * and stores it in width, which onBindViewHolder then uses to size every image. Tapping a row
 * opens ImageBrowseActivity with the whole URL list and the tapped index, so the browser can start
 * on that image.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ImageBrowseActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 图片适配器
 */
public class ImageDetailAdapter extends BaseRecyclerAdapter<ImageDetailAdapter.ImgAdapterViewHolder> {
    /**
     * Image URLs, one per row; the array is held as given, and its length is the row count.
     */
    private String[] imgs;
    private Context context;

    public ImageDetailAdapter(Context context, String[] imgs) {
        this.imgs = imgs;
        this.context = context;
        
		// The width is read only here, so a later rotation or resize does not change the stored
		// value.
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int width = manager.getDefaultDisplay().getWidth();
		this.width = width;

    }

    @Override
    public ImgAdapterViewHolder getViewHolder(View view) {
        // The false flag skips the ImageView lookup, so i_iv stays null in holders made here;
        // onCreateViewHolder passes true for real rows.
        return new ImgAdapterViewHolder(view, false);
    }

    @Override
    public ImgAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean viewHolderForAdapter) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imgdetail, parent, false);
        return new ImgAdapterViewHolder(view, true);
    }
    private int width = 0;

    @Override
    public void onBindViewHolder(ImgAdapterViewHolder holder, final int position, boolean isItem) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Glide's into() cancels any earlier request on the same ImageView, so a recycled holder
        // does not receive a stale image.
        Glide.with(context).load(imgs[position]).dontAnimate().skipMemoryCache(false)
    	.priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.i_iv);
        holder.i_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageBrowseActivity.class);
                // The array is copied into an ArrayList because putStringArrayListExtra needs one;
                // position is the index bound when this listener was set.
                ArrayList<String> resultPic = new ArrayList<String>(Arrays.asList(imgs));
                intent.putStringArrayListExtra("imagePath", new ArrayList<String>(resultPic));
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
        
        ViewGroup.LayoutParams param = holder.i_iv.getLayoutParams();
        // A quarter of the screen width, e.g. a 1080-pixel-wide display gives 270-pixel-high
        // images.
        param.height = width/4;
    }

    @Override
    public int getAdapterItemCount() {
        return imgs.length;
    }

    public class ImgAdapterViewHolder extends RecyclerView.ViewHolder {
        public ImageView i_iv;

        public ImgAdapterViewHolder(View arg0, boolean isItem) {
            super(arg0);
            if (isItem) {
                i_iv = (ImageView) arg0.findViewById(R.id.i_iv);
            }
        }

    }

}
