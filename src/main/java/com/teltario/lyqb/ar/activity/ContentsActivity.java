/*
 * Shows reviews in four tabs, each a CommentsFragment for the same travelid taken from the
 * launching Intent, plus that tab's index. initUi sets the header and the status bar through
 * StatusBarUtils. initDatas builds the pager, and onCreate binds the annotated views with
 * ButterKnife. The back button finishes the activity.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.customview.ViewPagerFixed;
import com.teltario.lyqb.ar.fragment.CommentsFragment;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentsActivity extends BaseActivity {

    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.vp_order)
    ViewPagerFixed vpOrder;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    /**
     * There is one fragment for each title, and its position here (0 to 3) is the index passed to
     * CommentsFragment.
     */
    private String[] mTitle = {"全部", "好评", "中评", "差评"};
    private List<Fragment> mFragments;

    @Override
    public int initContentView() {
        return R.layout.activity_contents;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("评价");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
    }

    @Override
    protected void initDatas() {
        setupViewPager();
    }

    @Override
    protected void initListener() {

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

    private void setupViewPager() {
        setupViewPager(vpOrder);
        tabOrder.setupWithViewPager(vpOrder);
    }

    private void setupViewPager(ViewPager viewPager) {

        mFragments = new ArrayList<>();

        //根据mTitles的标题个数对mFragments进行填充
        for (int i = 0; i < mTitle.length; i++) {
            //在CommentsFragment传入travelid和标签序号
            CommentsFragment fragment = CommentsFragment.newInstance(getIntent().getIntExtra("travelid", -1), i, -1);
            mFragments.add(fragment);
        }
        // No tab text is set in this class, so TabLayout labels each tab with whatever page title
        // the adapter reports.
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle));
        // A limit of 4 keeps all four fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);



    }
}
