package com.teltario.lyqb.ar.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.CityListAdapter;
import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.bean.CityName;
import com.teltario.lyqb.ar.presenter.CityPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.view.CityView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 选择城市: located city, recent visits, hot cities and all cities A-Z (CityListAdapter). The
 * adapters return the chosen city to the caller as "city" with result code 1.
 */
public class LocationActivity extends BaseActivity implements CityView {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_l_lv_city)
    ListView aLLvCity;

    /**
     * Recent visits, most recent first, joined by "," under this key.
     */
    private static final String RECENT_CITY = "recent_city";
    private static final int RECENT_MAX = 3;

    private CityPresenter cityPresenter;
    private CityListAdapter adapter;
    /**
     * Rows 0-3 are CityListAdapter's header rows (firstC "0".."3"), the cities follow.
     */
    private List<City> mAllCityList = new ArrayList<>();
    private List<City> mHotCityList = new ArrayList<>();
    private List<String> mRecentCityList = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void initUi() {
        new StatusBarUtils(this).dyeing();
        iATvTitle.setText("选择城市");
        tLRightTv.setVisibility(View.GONE);
        for (int i = 0; i < 4; i++) {
            mAllCityList.add(new City("", String.valueOf(i)));
        }
        String recent = SharedPreferencesUtil.getString(this, RECENT_CITY, "");
        if (!TextUtils.isEmpty(recent)) {
            mRecentCityList.addAll(Arrays.asList(recent.split(",")));
        }
        if (cityPresenter == null) {
            cityPresenter = new CityPresenter(this, this);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        cityPresenter.getCityList(new HashMap<String, Object>());
        cityPresenter.getHotCity(new HashMap<String, Object>());
    }

    /**
     * 更改最近访问城市数据集: the city goes to the front, at most RECENT_MAX are kept.
     */
    public void initRecentVisitCityData(String city) {
        mRecentCityList.remove(city);
        mRecentCityList.add(0, city);
        while (mRecentCityList.size() > RECENT_MAX) {
            mRecentCityList.remove(RECENT_MAX);
        }
        SharedPreferencesUtil.putString(this, RECENT_CITY, TextUtils.join(",", mRecentCityList));
    }

    /**
     * The adapter indexes the letters when it is built, so it is built once the city list is in.
     */
    private void showCityList() {
        adapter = new CityListAdapter(this, mAllCityList, mHotCityList, mRecentCityList);
        aLLvCity.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCityListSucceed(List<City> data) {
        mAllCityList.addAll(data);
        showCityList();
    }

    @Override
    public void onCityListFail(int code, String msg) {
        showCityList();
    }

    @Override
    public void onHotCitySucceed(List<String> data) {
        for (String name : data) {
            mHotCityList.add(new City(name, ""));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHotCityFail(int code, String msg) {

    }

    @Override
    public void onHotCityFlSucceed(List<CityName> data) {

    }

    @Override
    public void onHotCityFlFail(int code, String msg) {

    }
}
