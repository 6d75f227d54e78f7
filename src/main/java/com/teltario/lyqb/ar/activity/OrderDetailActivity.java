/*
 * Shows the details of one order, chosen by the id passed in the intent, and fills labels and a
 * traveller list once the presenter reports back. initDatas builds a parameter map with orderId
 * and hands it to an OrderDetailPresenter that was created with this activity as its view. The
 * presenter then calls onOrderDetailLoadSucceed or onOrderDetailLoadFailed. View fields are
 * injected by ButterKnife in onCreate, and the status bar is tinted on Lollipop and later.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.TravelUserAdapter;
import com.teltario.lyqb.ar.bean.OrderDetail;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.customview.MyListView;
import com.teltario.lyqb.ar.presenter.OrderDetailPresenter;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.a_o_tv_title)
    TextView aOTvTitle;
    @BindView(R.id.a_o_tv_time)
    TextView aOTvTime;
    @BindView(R.id.a_o_tv_people)
    TextView aOTvPeople;
    @BindView(R.id.a_od_tv_ze)
    TextView aOdTvZe;
    @BindView(R.id.a_od_tv_ddbx)
    TextView aOdTvDdbx;
    @BindView(R.id.a_od_tv_time)
    TextView aOdTvTime;
    @BindView(R.id.a_od_tv_jflx)
    TextView aOdTvJflx;
    @BindView(R.id.a_od_tv_jfnum)
    TextView aOdTvJfnum;
    @BindView(R.id.a_od_tv_name)
    TextView aOdTvName;
    @BindView(R.id.a_od_tv_phone)
    TextView aOdTvPhone;
    @BindView(R.id.a_od_tv_email)
    TextView aOdTvEmail;
    @BindView(R.id.a_o_tv_ykxx)
    TextView aOTvYkxx;
    @BindView(R.id.a_o_listview)
    MyListView aOListview;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;

    private OrderDetailPresenter orderPresenter;
    @BindView(R.id.a_od_tv_bx)
    TextView aOdTvBx;

    @Override
    public int initContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initUi() {
        dyeing();
        iATvTitle.setText("订单详情");
        tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initDatas() {
        orderPresenter = new OrderDetailPresenter(this, this);
        Map<String, Object> params = new HashMap<>();
        // An intent without orderId yields 0, and the query is still sent with that value.
        params.put("orderId", getIntent().getIntExtra("orderId", 0));
        orderPresenter.queryOrderInfoDetail(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initListener() {

    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Runs its body only on API 21 and later; older devices keep the default status bar.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Let the layout draw behind the status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor takes effect only while this flag is set, so it is added before
            // the colour call.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public void onOrderDetailLoadSucceed(OrderDetail<List<Travel>> orderDetail) {
        aOTvTitle.setText(orderDetail.getTitle());
        // Each fixed label is joined with its value; for example, travelnum 3 gives "出游人数     3人".
        aOTvTime.setText("出发日期     " + orderDetail.getTraveldate());
        aOTvPeople.setText("出游人数     " + orderDetail.getTravelnum() + "人");
        aOdTvZe.setText(orderDetail.getTotalmoney() + "");
        aOdTvDdbx.setText(orderDetail.getNumber());
        aOdTvTime.setText(orderDetail.getCreatedate());
        // A pointtype of 1 shows the travel-points label; any other value, including 0, shows the
        // RV-points label.
        aOdTvJflx.setText(orderDetail.getPointtype() == 1 ? "旅游积分" : "房车积分");
        aOdTvJfnum.setText(orderDetail.getUsepoint());
        aOdTvName.setText(orderDetail.getUsername());
        aOdTvPhone.setText(orderDetail.getUserphone());
        aOdTvEmail.setText(orderDetail.getLinkemail());
        // Builds an insurance text of traveller count and per-person price without multiplying
        // them; for example, travelnum 3 and insurce 20 give "3份x20元".
        aOdTvBx.setText(orderDetail.getTravelnum() + "份x" + orderDetail.getInsurce() + "元");  //保险
        // The shared list is cleared before it is refilled, so a repeated success replaces the
        // travellers instead of appending to them.
        travels.clear();
        travels.addAll(orderDetail.getTraveluserlist());
        setTravelPeople();
    }

    @Override
    public void onOrderDetailLoadFailed(int index, String emessage) {
        // Shows the presenter's error message as a toast; the labels keep whatever they showed
        // before.
        ToastUtils.show(OrderDetailActivity.this, emessage);
    }

    private TravelUserAdapter travelUserAdapter;
    /**
     * Backing list for the traveller adapter, created once with the activity and reused across
     * loads.
     */
    private List<Travel> travels = new ArrayList<>();

    /**
     * Creates a fresh adapter on each call, attaches it to the list view, then passes it the
     * current travellers and refreshes it.
     */
    private void setTravelPeople() {
        travelUserAdapter = new TravelUserAdapter(this);
        aOListview.setAdapter(travelUserAdapter);
        travelUserAdapter.addList(travels);
        travelUserAdapter.notifyDataSetChanged();
    }
}
