/*
 * Shows one product order's delivery, recipient and goods, and offers the follow-up action that
 * fits the order's numeric status. The status comes first from the launching intent, then from the
 * server's replies. Actions go out as parameter maps through ProOrderPresenter, and results come
 * back through the ProOrderView callbacks. The detail callback caches the loaded order, and the
 * repay and status-change callbacks read that cached order. The main action button is driven by
 * its own label: whatever text was last set on aPodTvSqtk decides which request a tap sends.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ProductOrderdetailAdapter;
import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Goodlist;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.productpresenter.ProOrderPresenter;
import com.teltario.lyqb.ar.productview.ProOrderView;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductOrderDetailActivity extends BaseActivity implements ProOrderView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_pod_tv_status)
    TextView aPodTvStatus;
    @BindView(R.id.a_pod_tv_kd)
    TextView aPodTvKd;
    @BindView(R.id.i_ga_tv_name)
    TextView iGaTvName;
    @BindView(R.id.i_ga_tv_phone)
    TextView iGaTvPhone;
    @BindView(R.id.i_ga_tv_address_content)
    TextView iGaTvAddressContent;
    @BindView(R.id.i_t_rl)
    RelativeLayout iTRl;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.a_pod_iv)
    ImageView aPodIv;
    @BindView(R.id.a_pod_tv_del)
    TextView aPodTvDel;
    @BindView(R.id.a_pod_tv_qxdd)
    TextView aPodTvQxdd;
    @BindView(R.id.a_pod_tv_sqtk)
    TextView aPodTvSqtk;
    /**
     * Always filled with a one-element list holding the current order, plus the status and order
     * number.
     */
    private ProductOrderdetailAdapter productOrderAdapter;
    private ProOrderPresenter proOrderPresenter;
    /**
     * Null until the detail request succeeds. The repay branch checks for that, and the status
     * callback passes this cached value to the adapter.
     */
    private ProductOrderDetail productOrderDetail;
    /**
     * Turns true on any successful status change and is reported back to the caller when the
     * screen closes on status 1.
     */
    private boolean isChange = false;
    /**
     * The intent's canUseCashVoucher extra, kept only so it can be passed on unchanged to the
     * payment screen.
     */
    private String useXJB;

    @Override
    protected void initUi() {
        new StatusBarUtils(this).dyeing();
        iATvTitle.setText("订单详情");
        tLRightTv.setVisibility(View.GONE);
        // A missing extra defaults to 0, so the screen then shows the awaiting-payment state with
        // the pay and cancel buttons. Unlisted codes leave the status text as set in the layout.
        int status = getIntent().getIntExtra("status", 0);
        switch (status) {
            case -3:
                aPodTvStatus.setText("已取消");
                break;
            case 0:
                aPodTvStatus.setText("待支付");
                // For status 0 the main button reads "去支付" (pay) and the cancel button appears.
                // The exact label strings here must match the cases in initListener, or taps do
                // nothing.
                aPodTvSqtk.setVisibility(View.VISIBLE);
                aPodTvSqtk.setText("去支付");
                aPodTvQxdd.setVisibility(View.VISIBLE);
                aPodTvQxdd.setText("取消订单");
                break;
            case 9:
                aPodTvStatus.setText("逻辑删除");
                break;
            case 4:
                aPodTvStatus.setText("已付款");
                aPodTvSqtk.setVisibility(View.VISIBLE);
                aPodTvSqtk.setText("申请退款");
                break;
            case 10:
                aPodTvStatus.setText("已发货");
                aPodTvSqtk.setVisibility(View.VISIBLE);
                aPodTvSqtk.setText("确认收货");
                break;
            case 12:
                aPodTvStatus.setText("确认收货");
                aPodTvSqtk.setVisibility(View.VISIBLE);
                aPodTvSqtk.setText("申请退换货");
                break;
            case 5:
                aPodTvStatus.setText("已完成");
                // Status 5 shows the main button without setting its text, so it keeps whatever
                // label it already had.
                aPodTvSqtk.setVisibility(View.VISIBLE);
                break;
            case 17:
                aPodTvStatus.setText("已评价");
                break;
            case 7:
                aPodTvStatus.setText("申请退款");
                break;
            case 14:
                aPodTvStatus.setText("申请退换货");
                break;
            case -2:
                aPodTvStatus.setText("中断");
                break;
            case -1:
                aPodTvStatus.setText("关闭");
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_product_order_detail;
    }

    @Override
    protected void initDatas() {
        // Read once here and forwarded in onAgainPaySucceed.
        useXJB = getIntent().getStringExtra("canUseCashVoucher");
        proOrderPresenter = new ProOrderPresenter(this, this);
        productOrderAdapter = new ProductOrderdetailAdapter(this);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerOrder.setAdapter(productOrderAdapter);
        // tenantId defaults to 0 and number may be null if the intent lacks them. The reply
        // arrives in onProOrderDetailGetSucceed.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", getIntent().getIntExtra("tenantId", 0));
        map.put("number", getIntent().getStringExtra("number"));
        proOrderPresenter.ebuyOrderDetail(map);

    }

    @Override
    protected void initListener() {
        aPodTvSqtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label decides which action it triggers
                String status = aPodTvSqtk.getText().toString();
                int state = -1;
                switch (status) {
                    case "去支付":
                        state = 0;
                        break;
                    case "申请退款":
                        state = 1;
                        break;
                    case "确认收货":
                        state = 2;
                        break;
                    case "申请退换货":
                        state = 3;
                        break;
                }
                switch (state) {
                    case 0:
                        // Does nothing until the order detail has loaded.
                        if (productOrderDetail != null) {
                            String numberOrder = "";
                            for (Goodlist goodlist : productOrderDetail.getGoodlist()) {
                                // Joins every item's order_seq with a trailing comma. For example,
                                // items A1 and B2 give "A1,B2,", and an empty goods list gives "".
                                numberOrder = numberOrder + goodlist.getOrder_seq() + ",";
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("number", numberOrder);
                            // The user id comes from shared preferences and falls back to 0 when
                            // none is stored.
                            map.put("userId", SharedPreferencesUtils.getParam(ProductOrderDetailActivity.this, "id", 0));
                            proOrderPresenter.againPay(map);
                        }
                        break;
                    case 1:
                        // Refund request, confirm receipt and return request send target states 7,
                        // 12 and 14. The outcome comes back in onProOrderOkSucceed.
                        changeOrder(7);
                        break;
                    case 2:
                        changeOrder(12);
                        break;
                    case 3:
                        changeOrder(14);
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views after
        // the base class's creation work has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.a_pod_tv_del, R.id.a_pod_tv_qxdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_pod_tv_del:
                // Deleting sends tenantId, userId and order number. No success callback in this
                // class is tied to that request.
                Map<String, Object> map = new HashMap<>();
                map.put("tenantId", getIntent().getIntExtra("tenantId", 0));
                map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
                map.put("number", getIntent().getStringExtra("number"));
                proOrderPresenter.delUserOrder(map);
                break;
            case R.id.a_pod_tv_qxdd:
                // Cancelling uses the same state-change request, with target state -3.
                changeOrder(-3);
                break;
        }
    }

    /**
     * Sends tenantId, the requested state and the order number. tenantId falls back to 0 if the
     * intent lacks it.
     */
    private void changeOrder(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", getIntent().getIntExtra("tenantId", 0));
        map.put("state", status);
        map.put("number", getIntent().getStringExtra("number"));
        proOrderPresenter.changeUserOrderState(map);
    }

    @Override
    public void onProOrderGetSucceed(ProOrder order) {

    }

    @Override
    public void onProOrderOkSucceed(int orderStatus, String message) {
        // Refreshes the goods list with the cached order and the new status. If the detail never
        // loaded, the list holds a single null.
        List<ProductOrderDetail> list = new ArrayList<>();
        list.add(productOrderDetail);
        productOrderAdapter.setData(list, orderStatus, getIntent().getStringExtra("number"));
        // Set before the switch so that the status 1 branch always reports true.
        isChange = true;
        switch (orderStatus) {
            case -3:
                aPodTvStatus.setText("已取消");
                // After a cancel both action buttons are hidden, so no further request can be sent
                // from this screen.
                aPodTvSqtk.setVisibility(View.GONE);
                aPodTvQxdd.setVisibility(View.GONE);
                break;
            case 0:
                aPodTvStatus.setText("待支付");
                break;
            case 9:
                aPodTvStatus.setText("逻辑删除");
                break;
            case 4:
                aPodTvStatus.setText("已付款");
                // Status 4 shows the main button but keeps its current label.
                aPodTvSqtk.setVisibility(View.VISIBLE);
                break;
            case 10:
                aPodTvStatus.setText("已发货");
                aPodTvSqtk.setVisibility(View.VISIBLE);
                aPodTvSqtk.setText("确认收货");
                break;
            case 12:
                aPodTvStatus.setText("确认收货");
                aPodTvSqtk.setVisibility(View.VISIBLE);
                aPodTvSqtk.setText("申请退换货");
                break;
            case 5:
                aPodTvStatus.setText("已完成");
                aPodTvSqtk.setVisibility(View.VISIBLE);
                break;
            case 17:
                aPodTvStatus.setText("已评价");
                break;
            case 7:
                aPodTvStatus.setText("申请退款");
                break;
            case 14:
                aPodTvStatus.setText("申请退换货");
                break;
            case -2:
                aPodTvStatus.setText("中断");
                break;
            case -1:
                aPodTvStatus.setText("关闭");
                break;
            case 1:
                // For status 1 the screen returns result code 1 with isChange in the intent and
                // closes itself instead of updating its views.
                Intent intent = new Intent();
                intent.putExtra("isChange", isChange);
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    public void onUserOrderGetSucceed(BaseList<List<UserOrder>> lists) {

    }

    @Override
    public void onProOrderFail(int errorCode, String errorMessage) {
        // Any presenter failure is shown only as a toast of the server message, and the views keep
        // their previous state.
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void onTCGetSucceed(List<Tc> tcList) {

    }

    @Override
    public void onSaveOrderSucceed(String number) {

    }

    @Override
    public void onProOrderDetailGetSucceed(ProductOrderDetail productOrderDetail) {
        // The carrier name and tracking number are joined with a full-width colon. The four
        // address parts are concatenated with no separators.
        aPodTvKd.setText(productOrderDetail.getShipcomp() + "：" + productOrderDetail.getShipnum());
        iGaTvName.setText(productOrderDetail.getNamex());
        iGaTvPhone.setText(productOrderDetail.getTelx());
        iGaTvAddressContent.setText(productOrderDetail.getProvincex() + productOrderDetail.getCityx() + productOrderDetail.getRegionx() + productOrderDetail.getAddressx());
        // Cached for the repay branch and for onProOrderOkSucceed.
        this.productOrderDetail = productOrderDetail;
        List<ProductOrderDetail> list = new ArrayList<>();
        list.add(productOrderDetail);
        // The first render uses the status from the launching intent, not one read from the loaded
        // detail.
        productOrderAdapter.setData(list, getIntent().getIntExtra("status", 0), getIntent().getStringExtra("number"));
    }

    @Override
    public void onAgainPaySucceed(AgainPay againPay) {
        // Opens the payment screen with the number returned by the repay call and the goods fee
        // converted to a string. It passes the voucher flag on unchanged, and this screen stays
        // open underneath.
        Intent intent = new Intent(this, ProductPayActivity.class);
        intent.putExtra("number", againPay.getNumber());
        intent.putExtra("totalmoney", againPay.getGoodfee() + "");
        intent.putExtra("canUseCashVoucher", useXJB);
        startActivity(intent);
    }
}
