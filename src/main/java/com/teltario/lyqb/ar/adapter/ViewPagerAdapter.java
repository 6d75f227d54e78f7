/*
 * Pages a ViewPager through a list of GridViews; each GridView is both the page view and its key
 * object. add replaces the whole list and notifies the pager.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<GridView> gridList = new ArrayList<>();

    public void add(List<GridView> data) {
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the GridView itself, so comparing identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone on notifyDataSetChanged, so after add each page
        // is destroyed and instantiated again from the new list.
        return POSITION_NONE;
    }
}
