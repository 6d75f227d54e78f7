package com.teltario.lyqb.ar.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.MyFragmentPagerAdapter;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Login screen: two tabs, FragmentLogin (phone and password) and FragmentFastLogin (phone and SMS
 * code), paged by MyFragmentPagerAdapter. The fragments store the user in the preferences and then
 * call over(); ChangeIdNameActivity finishes the screen through instance.
 */
public class LoginActivity extends BaseActivity {

    public static LoginActivity instance;

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_l_tablayout)
    TabLayout aLTablayout;
    @BindView(R.id.a_l_viewpager)
    ViewPager aLViewpager;

    /**
     * Tab titles, in the adapter's page order: 0 FragmentLogin, 1 FragmentFastLogin.
     */
    private List<String> mData;

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initUi() {
        instance = this;
        iATvTitle.setText("登录");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        mData = new ArrayList<>();
        mData.add("账号登录");
        mData.add("快捷登录");
        aLViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mData));
        // The adapter gives no page titles, so the tab texts are set by index.
        aLTablayout.setupWithViewPager(aLViewpager);
        for (int i = 0; i < mData.size(); i++) {
            aLTablayout.getTabAt(i).setText(mData.get(i));
        }
    }

    /**
     * Called by the login fragments once the user is stored: the login is over.
     */
    public void over() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
