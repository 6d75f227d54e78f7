/*
 * Lists the user's orders of type 6 in a RecyclerView. initUi sets the title, hides the right-hand
 * text, tints the status bar, and prepares the presenter and a one-column GridLayoutManager.
 * initDatas needs that presenter and queries with the phone number stored in SharedPreferences and
 * type 6. A successful reply arrives in onTCGetSucceed, which builds the adapter; a failure shows
 * the server's message.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.TcAdapter;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.presenter.TcOrderPrecenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.TcOrderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcActivity extends BaseActivity implements TcOrderView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TcOrderPrecenter precenter;

    private GridLayoutManager layoutManager;

    private TcAdapter tcAdapter;
    StatusBarUtils utils;

    @Override
    protected void initUi() {
        iATvTitle.setText("同程订单");
        tLRightTv.setVisibility(View.GONE);
        utils = new StatusBarUtils(TcActivity.this);
        utils.dyeing();
        if (precenter == null)
            precenter = new TcOrderPrecenter(TcActivity.this, TcActivity.this);
        // A span count of 1 lays the grid out as a single column. It is attached to the
        // RecyclerView only once data arrives.
        layoutManager = new GridLayoutManager(TcActivity.this, 1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        Map<String, Object> params = new HashMap<>();
        params.put("number", SharedPreferencesUtils.getParam(TcActivity.this, "phone", "").toString());
        params.put("type", 6);
        precenter.queryTcOrder(params);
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

    @Override
    public void onTCGetSucceed(List<Tc> data) {
        Log.e("linglei4", "data.size() = " + data.size());
        // Each reply builds a new TcAdapter, which replaces any earlier one instead of updating
        // it.
        tcAdapter = new TcAdapter(TcActivity.this, data);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(tcAdapter);
    }

    @Override
    public void onTcGetFailed(int status, String msg) {
        ToastUtils.show(TcActivity.this,msg);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_tc;
    }
}
