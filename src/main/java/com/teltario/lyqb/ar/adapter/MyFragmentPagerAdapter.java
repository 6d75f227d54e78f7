/*
 * Feeds a ViewPager with exactly two pages, FragmentLogin at position 0 and FragmentFastLogin at
 * position 1. A new fragment is created each time the pager asks getItem for one.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.teltario.lyqb.ar.fragment.FragmentFastLogin;
import com.teltario.lyqb.ar.fragment.FragmentLogin;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> mData;

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> mData) {
        super(fm);
        this.mData = mData;

    }

    @Override
    public int getCount() {
        // Fixed page count, matching the two cases in getItem.
        return 2;
    }

    /**
     * A page's view belongs to the object only when that view is the fragment's own root view.
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        //判断是否从object创建视图
        return view == ((Fragment)obj).getView();
    }

    @Override
    public Fragment getItem(int position) {
    	Fragment fragment = null;
    	switch (position) {
    	case 0:
    		fragment = new FragmentLogin();
    		break;
    	case 1:
    		fragment = new FragmentFastLogin();
    		break;
		// Out-of-range positions fall back to FragmentLogin rather than returning null.
		default: fragment = new FragmentLogin();break;
    	}
    	
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every page may have changed, so
        // notifyDataSetChanged makes it drop and rebuild the pages instead of keeping them.
        return PagerAdapter.POSITION_NONE;
    }
}
