/*
 * Shows the user's points in two tabs, travel points and RV points, once both the user's level and
 * the point balance are known. initDatas asks UserPresenter for the level using the stored user
 * id. onOk saves the level and asks OrderPresenter for the remaining points with the same map.
 * onPointLoadSucceed then builds one LyIntegralMemberFragment per title in a pager linked to the
 * tabs. Most other UserView and OrderView callbacks are empty, so a failed query leaves the screen
 * without tabs.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;
import com.teltario.lyqb.ar.fragment.LyIntegralMemberFragment;
import com.teltario.lyqb.ar.presenter.OrderPresenter;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.view.OrderView;
import com.teltario.lyqb.ar.view.UserView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 功能：积分管理
 */
public class IntegralMemberActivity extends BaseActivity implements UserView, OrderView {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;

    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;

    @BindView(R.id.tab_order)
    TabLayout tabOrder;

    @BindView(R.id.vp_order)
    NoScrollViewPager vpOrder;

    private OrderPresenter orderPresenter;

    private UserPresenter userPresenter;

    private List<Fragment> mFragments;

    /**
     * Tab titles; their count sets how many fragments and tabs are built, and each index is passed
     * to its fragment.
     */
    private String[] mTitle = {"旅游积分", "房车积分"};

    //当前用户的等级
    private String level;

    /**
     * Shared request parameters: filled with userId in initDatas and reused unchanged for the
     * point query in onOk.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_integral_member;
    }


    @Override
    protected void initUi() {
        iATvTitle.setText("积分管理");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    @Override
    protected void initDatas() {
        if (userPresenter == null) {
            userPresenter = new UserPresenter(this, this);
        }
        if (orderPresenter == null) {
            orderPresenter = new OrderPresenter(this, this);
        }
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        // The point query is not sent here; it is chained from onOk, so the level is already
        // stored when the points arrive.
        userPresenter.queryUserLevel(map);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSucceed(RegisterBean bean) {

    }
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFail(int orderNo, String message) {

    }

    @Override
    public void onOrderLoadSucceed(int total) {

    }

    @Override
    public void onDeletePicSucceed(int code, String msg) {

    }

    @Override
    public void onPointLoadSucceed(Point point) {
        // Builds the tabs only when a non-empty level was received; an empty level leaves the
        // pager without an adapter.
        if (!TextUtils.isEmpty(level)){
            setupViewPager(point);
        }
    }

    @Override
    public void onOk(int code, String level) {
        this.level=level;
        orderPresenter.queryUserRestPoint(map);
    }

    @Override
    public void onUploadSucceed(ImagePath path) {

    }

    @Override
    public void onOrderSucceed(int code, String msg) {

    }

    @Override
    public void onOrderFail(String code, String message) {

    }

    //view管理
    private void setupViewPager(Point point) {
        vpOrder.setNoScroll(true);
        setupViewPager1(vpOrder, point);
        // setupWithViewPager recreates the tabs from the pager adapter, so the titles are set
        // afterwards, one for each index of mTitle.
        tabOrder.setupWithViewPager(vpOrder);
        for (int i = 0; i < mTitle.length; i++) {
            tabOrder.getTabAt(i).setText(mTitle[i]);
        }
        vpOrder.setCurrentItem(0);
        // Selecting tab 0 after setCurrentItem(0) keeps the tab and the page in step.
        tabOrder.getTabAt(0).select();

    }
    private void setupViewPager1(ViewPager viewPager,Point point) {
        mFragments = new ArrayList<>();

        for (int i = 0; i < mTitle.length; i++) {
            // Each fragment gets its title, its index (0 or 1), the level and the same Point
            // object.
            LyIntegralMemberFragment recharegrFragment = LyIntegralMemberFragment.newInstance(mTitle[i], i,level,point);
            mFragments.add(recharegrFragment);
        }
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle));
        // A limit of 2 keeps both pages created while switching tabs.
        viewPager.setOffscreenPageLimit(2);
    }
}
