/*
 * Shows four tabs, each holding a HotCityFragment, in a NoScrollViewPager with swiping turned off,
 * under a fixed title and a yellow status bar. initUi reads the starting tab index (stateCode) and
 * the destination city (tocity) from the intent and colours the status bar. initDatas then builds
 * the fragments and opens the tab at that index, so it relies on initUi having run first. Tapping
 * the back icon finishes the activity.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;
import com.teltario.lyqb.ar.fragment.HotCityFragment;

import java.util.ArrayList;
import java.util.List;

public class HotDetailActivity extends BaseActivity {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    NoScrollViewPager vpOrder;
    /**
     * Tab labels. Their count of four sets how many fragments and tabs are made, and stateCode is
     * expected to index into it, from 0 to 3.
     */
    private String[] mTitle = {"周边游", "跟团游", "目的地参团", "房车游"};
    private List<Fragment> mFragments;
    public int stateCode; // 传过来的title 和 viewpager
    public String tocity; // 要去的城市

    @Override
    public int initContentView() {
        return R.layout.activity_hot_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUi() {
        iATvTitle.setText("周边热门");
        tLRightTv.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A missing extra gives 0, which is the first tab.
        stateCode = intent.getIntExtra("stateCode", 0);
        tocity = intent.getStringExtra("tocity");
        dyeing();

    }

    @Override
    protected void initDatas() {
        setViewPages();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 状态栏染色
     */
    private void dyeing() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 取消状态栏全透明
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 添加支持颜色
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    private void setViewPages() {
        // Swiping between pages is disabled, so only tab taps change the page.
        vpOrder.setNoScroll(true);
        setupViewPager(vpOrder);
        tabOrder.setupWithViewPager(vpOrder);
        // The tabs only exist once setupWithViewPager has built them from the adapter, so the
        // labels are written afterwards. getTabAt returns null for an index past the last tab.
        for (int i = 0; i < mTitle.length; i++) {
            tabOrder.getTabAt(i).setText(mTitle[i]);
        }
        // Both the pager and the tab strip move to stateCode; for example, stateCode 2 opens the
        // third tab.
        vpOrder.setCurrentItem(stateCode);
        tabOrder.getTabAt(stateCode).select();
    }

    private void setupViewPager(ViewPager viewPager) {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            // Each tab index i gets the code i + 1 for its fragment, so tab 0 gets 1 and tab 2
            // gets 3. The default of 1 would only be kept for an index outside 0..3.
            int url = 1;
            switch (i) {
                case 0:
                    url = 1;
                    break;
                case 1:
                    url = 2;
                    break;
                case 2:
                    url = 3;
                    break;
                case 3:
                    url = 4;
                    break;
            }
            // Every fragment also receives the starting stateCode and tocity, not its own index.
            HotCityFragment fgt = HotCityFragment.newInstance(url, stateCode, tocity);
            mFragments.add(fgt);
        }
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments,
                mTitle));
        // Keeps up to two pages on each side of the current one alive. For example, on tab 1 all
        // four fragments stay created.
        viewPager.setOffscreenPageLimit(2);
    }
}
