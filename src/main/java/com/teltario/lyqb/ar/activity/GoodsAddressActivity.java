/*
 * Shows the user's addresses through GoodsAddressAdapter and turns row actions into
 * GoodsAddressPresenter requests, each carrying the stored user id. Every successful change
 * reports through onOKSucceed, which refetches the whole list instead of editing rows locally. The
 * fetch result replaces the adapter's contents.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.GoodsAddressAdapter;
import com.teltario.lyqb.ar.bean.UserPostAddress;
import com.teltario.lyqb.ar.productpresenter.GoodsAddressPresenter;
import com.teltario.lyqb.ar.productview.GoodsAddressView;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址: lists the user's addresses (GoodsAddressAdapter). A row's choose button sends the
 * address back to ProductOrderActivity as "userPostAddress" with result 0; rows can also be made
 * the default, edited (AddGoodsAddressActivity) or deleted. The list is loaded again on every
 * resume, so added or edited addresses show up on return.
 */
public class GoodsAddressActivity extends BaseActivity implements GoodsAddressView,
        GoodsAddressAdapter.MyDelListener, GoodsAddressAdapter.GoodsAddressClickListener {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_ga_rv)
    RecyclerView aGaRv;

    private GoodsAddressAdapter goodsAddressAdapter;
    private GoodsAddressPresenter goodsAddressPresenter;

    @Override
    public int initContentView() {
        return R.layout.activity_goods_address;
    }

    @Override
    protected void initUi() {
        new StatusBarUtils(this).dyeing();
        iATvTitle.setText("收货地址");
        tLRightTv.setVisibility(View.GONE);
        // False when the extra is absent; it is passed to the adapter unchanged.
        boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
        aGaRv.setLayoutManager(new LinearLayoutManager(this));
        goodsAddressAdapter = new GoodsAddressAdapter(this, this, isSelect, this);
        aGaRv.setAdapter(goodsAddressAdapter);
        goodsAddressPresenter = new GoodsAddressPresenter(this, this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, so the list loads here rather than in initDatas, and
        // again after returning from the add or edit form.
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read under "id" with 0 as the fallback, the same key the form uses when
        // saving.
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        goodsAddressPresenter.getGoodsAddress(map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.a_ga_tv_add)
    public void add() {
        startActivity(new Intent(this, AddGoodsAddressActivity.class));
    }

    //设为默认地址
    @Override
    public void setPos(int delPos, int selectPos) {
        // The first argument is sent as the address id; selectPos is not sent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        map.put("id", delPos);
        goodsAddressPresenter.updateGoodsAddressDef(map);
    }

    //删除地址
    @Override
    public void del(int itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        // The request carries only the user id and the address id.
        map.put("id", itemId);
        goodsAddressPresenter.deleteUserPostAddress(map);
    }

    @Override
    public void onRecGoodsSucceed(List<UserPostAddress> data) {
        // setData appends, so the old rows go first.
        goodsAddressAdapter.clear();
        goodsAddressAdapter.setData(data);
        // An empty result still clears the old rows before the toast shows.
        if (data.isEmpty()) {
            ToastUtils.show(this, "暂无收货地址");
        }
    }

    @Override
    public void onOKSucceed(int code, String msg) {
        ToastUtils.show(this, msg);
        // Reloads after any success, so the list reflects what the server stored.
        loadData();
    }

    @Override
    public void onGoodsAddressFail(int code, String msg) {
        ToastUtils.show(this, msg);
        // A failed default change leaves its checkbox toggled; rebinding shows the stored state.
        goodsAddressAdapter.notifyDataSetChanged();
    }
}
