/*
 * Feeds a ViewPager with one zoomable PhotoView page per image path, loaded by Glide. Each page's
 * root view doubles as the key object the pager tracks, which is why both the identity check and
 * the removal work on that view.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowseAdapter extends PagerAdapter {

    private List<String> imagePath;
    private LayoutInflater mInflater;
    private Context context;

    public ImageBrowseAdapter(Context context, List<String> imagePath) {
        this.context = context;
        this.imagePath = imagePath;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imagePath.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a page matches its key only when it is
        // that same object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem so pages the pager drops leave the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent because the view is added to the container by hand below.
        View view = mInflater.inflate(R.layout.item_imgb, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.photo_view);
        Glide.with(context).load(imagePath.get(position)).dontAnimate().skipMemoryCache(false).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(view);
        return view;
    }


}
