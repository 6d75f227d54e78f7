/*
 * Shows the user's cash balance and links to recharge, bank card and record pages. initDatas
 * creates a PayPresenter once and asks it for the balance of the stored user id; the presenter
 * reports back through the PayView callbacks, where onUserCashLoadSucceed fills the balance text
 * and onPayFail shows the error. The click handlers open AccountRechargeActivity or
 * WebviewActivity with a title and an integer key, or close the screen. The TextView fields are
 * filled by ButterKnife.bind in onCreate and are read by initUi and the balance callback.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.presenter.PayPresenter;
import com.teltario.lyqb.ar.utils.NumberUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.PayView;

import java.util.HashMap;
import java.util.Map;

public class CapitalManagerActivity extends BaseActivity implements PayView {


    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_mm_tv_xjb)
    TextView aMmTvXjb;
    private PayPresenter payPresenter;

    @Override
    protected void initUi() {
        dyeing();
        iATvTitle.setText(R.string.zi_jin_guan_li);
        tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }
    @Override
    protected void initDatas() {
        // The null check makes the balance request run once per activity instance, even if
        // initDatas is called again.
        if (payPresenter==null){
            payPresenter = new PayPresenter(this,this);
            Map<String, Object> stringObjectMap = new HashMap<>();
            // The user id is read from SharedPreferences key "id" with a default of 0, so with no
            // saved id the query is sent for user 0.
            stringObjectMap.put("userId", SharedPreferencesUtils.getParam(this,"id",0));
            payPresenter.queryUserCashMoney(stringObjectMap);
        }
    }
    @OnClick({R.id.iv_back, R.id.a_mm_ll_paynow, R.id.a_mm_ll_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_mm_ll_paynow://立即充值
                startActivity(new Intent(this,AccountRechargeActivity.class));
                break;
            case R.id.a_mm_ll_bankcard://添加银行卡
                // WebviewActivity gets the page to show from the integer "key" extra: 0 here, 4
                // and 1 in onViewClicked2, each paired with its own title.
                Intent intent2 = new Intent(this,WebviewActivity.class);
                intent2.putExtra("title","添加/修改 银行卡");
                intent2.putExtra("key",0);
                startActivity(intent2);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_capital_manager;
    }


    private void dyeing() {
        // Everything is skipped below API 21, because setStatusBarColor and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exist from that level; older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear the translucent status bar flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lay out content behind the status bar
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // Let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Tint the status bar
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public void onUserCashLoadSucceed(Cash data) {
        // An empty cash string leaves the text as it was, and a non-numeric one makes parseDouble
        // throw NumberFormatException; for "12.5" the view shows "￥" followed by
        // NumberUtils.trans(12.5).
        if (!TextUtils.isEmpty(data.getCashmoney())){
            aMmTvXjb.setText("￥"+ NumberUtils.trans(Double.parseDouble(data.getCashmoney())));
        }
    }

    /**
     * This screen only calls queryUserCashMoney, so the payment and cash-result callbacks have no
     * work to do here.
     */
    @Override
    public void onAlipayLoadSucceed(AlipayBean data) {

    }

    @Override
    public void onWxpayLoadSuccessd(WxpayBean data) {

    }

    @Override
    public void onUserCashOKSucceed(int status, String msg) {

    }

    @Override
    public void onCashPointOKSucceed(int status) {

    }

    @Override
    public void onPayFail(int code, String msg) {
        // Shows the failure message as received; the code argument is not used.
        ToastUtils.show(this,msg);
    }

    /**
     * Second click handler, for the two record links; both open WebviewActivity and differ only in
     * title and key.
     */
    @OnClick({R.id.a_mm_tv_syjl, R.id.a_mm_tv_czjl})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.a_mm_tv_syjl://收益记录
                Intent intent1 = new Intent(this,WebviewActivity.class);
                intent1.putExtra("title","收益记录");
                intent1.putExtra("key",4);
                startActivity(intent1);
                break;
            case R.id.a_mm_tv_czjl://充值记录
                Intent intent2 = new Intent(this,WebviewActivity.class);
                intent2.putExtra("title","充值记录");
                intent2.putExtra("key",1);
                startActivity(intent2);
                break;
        }
    }
}
