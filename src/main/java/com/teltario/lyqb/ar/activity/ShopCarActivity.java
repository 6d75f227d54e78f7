/*
 * Shows the user's cart as groups (Ordercart) of items (Unlist) in a grouped RecyclerView, with a
 * running total, delete and checkout built on the selection. onResume calls loadData, and its
 * result arrives in onShopCarListSucceed, which replaces mData. The adapter, the select-all box
 * and the buttons then change the check flags on those same objects. work(setType) reads mData
 * again to build the total, the delete ids or the checkout params. Server replies come back
 * through the ShopCarView callbacks, and any reply type other than 1 reloads the list.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ShopCarAdapter;
import com.teltario.lyqb.ar.bean.Ordercart;
import com.teltario.lyqb.ar.bean.Unlist;
import com.teltario.lyqb.ar.productpresenter.ShopCarPresenter;
import com.teltario.lyqb.ar.productview.ShopCarView;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarActivity extends BaseActivity implements ShopCarView {
    @BindView(R.id.tb_tv_title)
    TextView tbTvTitle;
    @BindView(R.id.tb_btn)
    TextView tbBtn;
    @BindView(R.id.tv_rl)
    RelativeLayout tvRl;
    @BindView(R.id.a_sc_recyclerview)
    RecyclerView aScRecyclerview;
    @BindView(R.id.a_p_rb_ye)
    CheckBox aPRbYe;
    @BindView(R.id.a_sc_tv_money)
    TextView aScTvMoney;
    @BindView(R.id.a_sc_ll)
    LinearLayout aScLl;
    private ShopCarAdapter adapter;

    private ShopCarPresenter shopCarPresenter;

    /**
     * Creates the presenter once, since the null check keeps one already made. Also creates the
     * adapter, whose callback reports checks, delete-button state and quantity changes back here.
     * loadData and work both use shopCarPresenter, which only this method creates, so it must have
     * run before onResume first loads.
     */
    @Override
    protected void initUi() {
        tbTvTitle.setText("购物车");
        new StatusBarUtils(ShopCarActivity.this).dyeing();
        if (shopCarPresenter == null) {
            shopCarPresenter = new ShopCarPresenter(this, ShopCarActivity.this);
        }
        adapter = new ShopCarAdapter(ShopCarActivity.this, new ShopCarAdapter.MyShopCarCheckedListener() {
            @Override
            public void choose(boolean isCheck) {
                // The adapter's isCheck value is copied into the select-all box before the total
                // is recomputed; changeMoney later tests that box.
                aPRbYe.setChecked(isCheck);
                work(1);
            }

            @Override
            public void del(boolean isCheck) {
                if (isCheck) {
                    tbBtn.setVisibility(View.VISIBLE);
                } else {
                    tbBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void changeMoney(boolean ischange) {
                // The total is recomputed only when select-all is on or the adapter passes true;
                // with select-all off and ischange false, the shown total is left as it was.
                if (aPRbYe.isChecked() || ischange) {
                    work(1);
                }
            }

            @Override
            public void changeNum(Unlist child) {
                // Sends the row's new count to the server straight away. userId comes from the
                // SharedPreferences key "id", with 0 when it is absent.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SharedPreferencesUtils.getParam(ShopCarActivity.this, "id", 0));
                params.put("ordercartid", child.getOrdercartid());
                params.put("quality", child.getGoodsnum());
                shopCarPresenter.updateShopcardNum(params);
            }
        });
        aScRecyclerview.setAdapter(adapter);
        aScRecyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initListener() {
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                                     int childPosition) {

            }
        });
        // tbBtn acts as the delete button: work(0) sends the id of every checked row.
        tbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                work(0);
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) assigns the @BindView fields and attaches onViewClicked to the
        // three listed ids through ShopCarActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tb_iv_back, R.id.a_p_rb_ye, R.id.a_sc_tv_gopay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_iv_back:
                finish();
                break;
            case R.id.a_p_rb_ye://点击全选
                Log.e("linglei6", "onClick走啦 ");
                // Copies the box's new state onto every group and every child in mData. It then
                // redraws, shows tbBtn only while the box is checked, and refreshes the total.
                for (Ordercart ordercart : mData) {
                    ordercart.setCheck(aPRbYe.isChecked());
                    for (Unlist childrenBean : ordercart.getUnlist()) {
                        childrenBean.setCheck(aPRbYe.isChecked());
                    }
                }
                adapter.notifyDataSetChanged();
                if (aPRbYe.isChecked()) {
                    tbBtn.setVisibility(View.VISIBLE);
                } else {
                    tbBtn.setVisibility(View.GONE);
                }
                work(1);
                break;

            case R.id.a_sc_tv_gopay://点击去买单
                // work(2) runs only when CheckClick.isFastClick() returns true.
                if (CheckClick.isFastClick())
                    work(2);
                break;
        }
    }

    /**
     * Asks the presenter for the cart of the stored user id; the list arrives later in
     * onShopCarListSucceed.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        shopCarPresenter.queryOrdercart(params);
    }

    /**
     * Set only by onShopCarListSucceed; empty until then. work() and select-all iterate it.
     */
    private List<Ordercart> mData = new ArrayList<>();

    @Override
    public void onShopCarListSucceed(List<Ordercart> data) {
        // Replaces mData with the new list, resets the total text to ￥0.00 and unchecks
        // select-all.
        mData = data;
        aScTvMoney.setText("￥0.00");
        adapter.setData(data);
        aPRbYe.setChecked(false);
        Map<String, Object> params = new HashMap<>();
        String ids = "";
        for (Ordercart ordercart : mData) {
            for (Unlist childrenBean : ordercart.getUnlist()) {
                // Collects every item whose getCanUseCashVoucher() is "0" for
                // automaticBatchDeletePreOrder. For example, items 5 and 9 give "5,9,", which is
                // trimmed to "5,9"; with no such item, no request is sent.
                if (childrenBean.getCanUseCashVoucher().equals("0")) {
                    ids = ids + childrenBean.getOrdercartid() + ",";
                }

            }
        }
        Log.e("linglei12", "ids.length() = " + ids.length());
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
            //调用删除接口
            params.put("ids", ids);
            shopCarPresenter.automaticBatchDeletePreOrder(params);
        }


    }

    @Override
    public void onShopCarOkSucceed(int type, String msg) {
        // Type 1 opens ProductOrderActivity with the extra canUseCashVoucher set to "1". Every
        // other type reloads the cart and hides tbBtn, and type 2 also shows msg.
        if (type == 1) {
            Intent intent = new Intent(ShopCarActivity.this, ProductOrderActivity.class);
            intent.putExtra("canUseCashVoucher", "1");
            startActivity(intent);
        } else if (type == 2) {
            loadData();
            adapter.notifyDataSetChanged();
            tbBtn.setVisibility(View.GONE);
            ToastUtils.show(ShopCarActivity.this,msg);
        } else {
            loadData();
            adapter.notifyDataSetChanged();
            tbBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onShopCarFail(int status, String msg) {
        ToastUtils.show(ShopCarActivity.this,msg);
    }

    /**
     * Walks every checked item in mData, joining ids and quantities into comma lists and summing
     * price times count as a BigDecimal. For example, goodgold "2.50" with count 3 plus "1" with
     * count 2 gives 9.50, which doubleValue turns into 9.5 and case 1 shows as ￥9.5. setType picks
     * what to do with the result: 0 deletes, 1 shows the total, 2 saves the checked rows as an
     * order.
     */
    private void work(int setType) {
        Map<String, Object> params = new HashMap<>();
        BigDecimal b = new BigDecimal(0);
        String ids = "";
        String qualitys = "";
        for (Ordercart ordercart : mData) {
            for (Unlist childrenBean : ordercart.getUnlist()) {
                if (childrenBean.isCheck()) {
                    ids = ids + childrenBean.getOrdercartid() + ",";
                    // An empty goodgold counts as 0; any other text must parse as a decimal, or
                    // the BigDecimal constructor throws NumberFormatException.
                    b = b.add(new BigDecimal(TextUtils.isEmpty(childrenBean.getGoodgold()) ? "0" : childrenBean.getGoodgold()).multiply(new BigDecimal(childrenBean.getGoodsnum())));
                    qualitys = qualitys + childrenBean.getGoodsnum() + ",";
                }

            }
        }
        double money = b.doubleValue();
        Log.e("linglei5", "money = " + money);
        switch (setType) {
            case 0://删除
                //调用删除接口
                if (ids.length() > 0) {
                    // substring runs only after at least one id was appended, so there is always a
                    // trailing comma to drop.
                    ids = ids.substring(0, ids.length() - 1);
                    params.put("ids", ids);
                    shopCarPresenter.batchDeletePreOrder(params);
                }
                break;
            case 1://算钱
                aScTvMoney.setText("￥" + money);
                break;
            case 2://去付款
                if (ids.length() > 0) {
                    // ids and qualitys are built in the same loop, so both end in a comma here and
                    // match position by position.
                    ids = ids.substring(0, ids.length() - 1);
                    qualitys = qualitys.substring(0, qualitys.length() - 1);
                    Log.e("tag", qualitys);
                    params.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
                    params.put("cartIds", ids);
                    params.put("qualitys", qualitys);
                    shopCarPresenter.saveOrdercart(params);

                } else {
                    // With nothing checked, no request is made and the user is asked to pick an
                    // item.
                    ToastUtils.show(ShopCarActivity.this,"请选择商品");
                }

                break;
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen hides tbBtn and fetches the cart again, which resets the
        // total and select-all in onShopCarListSucceed.
        tbBtn.setVisibility(View.GONE);
        loadData();

    }
}
