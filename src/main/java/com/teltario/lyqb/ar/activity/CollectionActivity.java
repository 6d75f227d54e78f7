/*
 * Shows a two-tab favourites screen, with one tab for each entry in mTitle and each tab backed by
 * a CollectionDetailFragment that is given a type number. initUi sets the header and the status
 * bar. initDatas builds the pager through setViewPages, which calls setupViewPager to create the
 * fragments and the adapter before it links the TabLayout. onCreate binds the annotated views with
 * ButterKnife, and the back button finishes the activity.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.teltario.lyqb.ar.fragment.CollectionDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    NoScrollViewPager vpOrder;

    /**
     * These are the tab labels, and their order decides the type each fragment receives in
     * setupViewPager, so reordering them swaps which list appears under which label.
     */
    private String[] mTitle = {"线路", "商品"};
    private List<Fragment> mFragments;

    @Override
    public int initContentView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("收藏");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        setViewPages();
    }

    /**
     * Runs only from KitKat up. It lays content under the status bar and, from Lollipop up, colours the bar.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 内容延伸到状态栏下
            Window window = getWindow();
            // The status bar colour only takes effect once the translucent flag is cleared and the
            // window draws system bar backgrounds, so these steps come before setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void setViewPages() {
        vpOrder.setNoScroll(true);
        setupViewPager(vpOrder);
        // Linking after the adapter is set makes one tab per page, so getTabAt(i) below returns a
        // tab for each of the two titles.
        tabOrder.setupWithViewPager(vpOrder);
        // Overwrites each tab's text with the matching title; for example, tab 1 becomes 商品.
        for (int i = 0; i < mTitle.length; i++) {
            TabLayout.Tab tab = tabOrder.getTabAt(i);
            tab.setText(mTitle[i]);
        }
        vpOrder.setCurrentItem(0);
        tabOrder.getTabAt(0).select();
    }

    private void setupViewPager(ViewPager viewPager) {

        mFragments = new ArrayList<>();
        //根据mTitles的标题个数对mFragments进行填充
        for (int i = 0; i < mTitle.length; i++) {
            //在CollectionDetailFragment传入收藏类型
            CollectionDetailFragment fragment ;
            // Index 0 gets type 1 and every later index gets type 2, so with two titles 线路 maps to
            // 1 and 商品 maps to 2.
            if (i == 0) {
                fragment = CollectionDetailFragment.newInstance(1);
            } else {
                fragment = CollectionDetailFragment.newInstance(2);
            }
            mFragments.add(fragment);
        }
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle));
        // A limit equal to the page count (2) keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());

    }
}
