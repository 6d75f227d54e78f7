/*
 * Builds a two-page ViewPager with one IntegralDetatilFragment per entry in mTitle and links a
 * TabLayout to it so each tab shows its title. The back button closes the screen.
 */
package com.teltario.lyqb.ar.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.fragment.IntegralDetatilFragment;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Points gift history, opened from IntegralActivity's 积分明细. Two tabs of IntegralDetatilFragment:
 * the "type" argument 1 lists the gifts the user gave, 2 the gifts the user received.
 */
public class GiveDetailActivity extends BaseActivity {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_gd_tablayout)
    TabLayout aGdTablayout;
    @BindView(R.id.a_gd_viewpager)
    ViewPager aGdViewpager;

    /**
     * Array order sets both the tab label and the fragment's type, so reordering swaps types;
     * adding a title adds a page with type 3.
     */
    private String[] mTitle = {"赠送记录", "获赠记录"};
    private List<Fragment> mFragments;

    @Override
    public int initContentView() {
        return R.layout.activity_give_detail;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("积分明细");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        mFragments = new ArrayList<>();
        // Tab i gets type i + 1.
        for (int i = 0; i < mTitle.length; i++) {
            mFragments.add(IntegralDetatilFragment.newInstance(mTitle[i], i + 1));
        }
        // Passing mTitle gives the adapter its page titles, which the TabLayout reads when it
        // builds its tabs.
        aGdViewpager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle));
        // A limit equal to the page count keeps both pages' views alive, so switching tabs does
        // not rebuild them.
        aGdViewpager.setOffscreenPageLimit(mFragments.size());
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        aGdTablayout.setupWithViewPager(aGdViewpager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
