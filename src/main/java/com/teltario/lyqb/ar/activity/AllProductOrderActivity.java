/*
 * An order screen with four tabs. Each tab shows a ProductOrderFragment created with its title and
 * its index, 0 to 3. initDatas puts the pager into its no-scroll mode, fills it, links the
 * TabLayout to it, and sets each tab's text and icon from the parallel arrays mTitle and imgN. It
 * then starts on the first tab and keeps the toolbar title in step with later tab selections. The
 * toolbar button opens ShopCarActivity, and the back view closes the screen.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;
import com.teltario.lyqb.ar.fragment.ProductOrderFragment;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: AllProductOrderActivity.class
 * 所有商品订单
 */
public class AllProductOrderActivity extends BaseActivity {
    @BindView(R.id.tb_tv_title)
    TextView tbTvTitle;
    @BindView(R.id.tb_btn)
    ImageView tbBtn;
    @BindView(R.id.tv_rl)
    RelativeLayout tvRl;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    NoScrollViewPager vpOrder;

    /**
     * mTitle and imgN are parallel: the loops index both by mTitle.length, so imgN must have at
     * least as many entries. The index is also passed to each fragment.
     */
    private String[] mTitle = {"全部订单", "待付款", "已付款", "取消/退款"};
    private int[] imgN=new int[]{R.drawable.selector_qb, R.drawable.selector_dfk
            , R.drawable.selector_yfk, R.drawable.selector_tk};
    private List<Fragment> mFragments;

    @OnClick({R.id.tb_iv_back, R.id.tb_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_iv_back:
                //返回
                finish();
                break;
            case R.id.tb_btn:
                //购物车
                Intent intent = new Intent(AllProductOrderActivity.this, ShopCarActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_all_product_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        // This title stays until the user selects a tab, because the tab listener is attached
        // after tab 0 is selected.
        tbTvTitle.setText("趣淘订单");
        StatusBarUtils statusBarUtils = new StatusBarUtils(this);
        statusBarUtils.dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        setupViewPager();
    }

    private void setupViewPager() {
        vpOrder.setNoScroll(true);
        setupViewPager(vpOrder);
        // Tabs are created from the adapter's pages, so getTabAt(i) finds a tab for each of the
        // four titles; the loop then replaces the text and adds an icon.
        tabOrder.setupWithViewPager(vpOrder);
        for (int i = 0; i < mTitle.length; i++) {
            tabOrder.getTabAt(i).setText(mTitle[i]).setIcon(imgN[i]);
        }
        vpOrder.setCurrentItem(0);
        // This runs before the listener below exists, so it does not change the toolbar title.
        tabOrder.getTabAt(0).select();
        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting position 1 sets the title to mTitle[1], "待付款".
                tbTvTitle.setText(mTitle[tab.getPosition()]);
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
            ProductOrderFragment fragment = ProductOrderFragment.newInstance(mTitle[i], i);
            mFragments.add(fragment);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 covers the three pages next to any current one, so every
        // fragment stays alive.
        viewPager.setOffscreenPageLimit(4);
    }
}
