/*
 * Shows orders in four tabs, each backed by a TravelOrderFragment, on a ViewPager with swiping
 * turned off so only the TabLayout changes pages. initUi sets the title, colors the status bar,
 * and builds the pages and tabs. mTitle supplies both the tab labels and the fragment titles, and
 * imgN supplies the tab icons, so the two arrays must keep the same length and order. Picking a
 * tab replaces the title bar text with that tab's label.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;
import com.teltario.lyqb.ar.fragment.TravelOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class TralvelOrderActivity extends BaseActivity {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.vp_order)
    NoScrollViewPager vpOrder;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    private String[] mTitle = new String[]{"全部订单", "待付款", "已付款", "取消/退款"};
    private int[] imgN = new int[]{
            R.drawable.selector_qb,
            R.drawable.selector_dfk,
            R.drawable.selector_yfk,
            R.drawable.selector_tk,
    };
    private List<Fragment> mFragments;

    @Override
    protected void initUi() {
        iATvTitle.setText("趣游订单");
        tLRightTv.setVisibility(View.GONE);

        dyeing();

        setupViewPager();

    }

    /**
     * On API 21 and above, clears the translucent status flag, lets content lay out under the
     * status bar, and paints the bar shouye_yellow. Older versions are left unchanged.
     */
    private void dyeing() {
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化Fragment和Viewpager
     */
    private void setupViewPager() {

        vpOrder.setNoScroll(true);//禁止viewpager滑动
        // The adapter must be set before setupWithViewPager, which creates one tab per adapter
        // page. getTabAt(i) below relies on that page count matching mTitle.
        setupViewPager(vpOrder);
        tabOrder.setupWithViewPager(vpOrder);

        //添加
        for (int i = 0; i < mTitle.length; i++) {

            tabOrder.getTabAt(i).setText(mTitle[i]).setIcon(imgN[i]);

        }

        vpOrder.setCurrentItem(0);
        // Tab 0 is selected before the listener is attached, so the title stays as initUi set it
        // until the user picks a tab.
        tabOrder.getTabAt(0).select();

        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                iATvTitle.setText(mTitle[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void setupViewPager(ViewPager viewPager) {

        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            // Maps the page index to the fragment's type: index 0 keeps -1, 1 gives 0, 2 gives 1,
            // and 3 gives 3.
            int type = -1;
            switch (i) {
                case 0:
                    break;
                case 1:
                    type = 0;
                    break;
                case 2:
                    type = 1;
                    break;
                case 3:
                    type = 3;
                    break;
            }
            TravelOrderFragment tejiaFragment = TravelOrderFragment.newInstance(mTitle[i], type);

            mFragments.add(tejiaFragment);

        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle);

        viewPager.setAdapter(adapter);
        // A limit of 4 covers the three other pages, so all four fragments stay alive once created
        // and switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_tralvel_order;
    }
}
