/*
 * Lets the user enter an amount and pay it through Alipay or WeChat Pay to upgrade. Tapping pay
 * sends the user id and amount to OrderPresenter to create an order. onOrderSucceed then asks
 * PayPresenter for payment parameters for the chosen method, keyed by the returned order number.
 * Alipay parameters reach onAlipayLoadSucceed, which runs the Alipay SDK on a worker thread and
 * hands the result to mHandler, which opens PaySuccessActivity; WeChat parameters reach
 * onWxpayLoadSuccessd, which sends a request to the WeChat app. The field payTpye, kept in step by
 * the two radio buttons, decides which path is taken.
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.PayResult;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.presenter.OrderPresenter;
import com.teltario.lyqb.ar.presenter.PayPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderView;
import com.teltario.lyqb.ar.view.PayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级旅游顾问页
 */

public class LygwPayActivity extends BaseActivity implements OrderView, PayView {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_p_edt_paymoney)
    EditText aPEdtPaymoney;
    @BindView(R.id.a_p_iv_wx)
    ImageView aPIvWx;
    @BindView(R.id.a_p_tv_wx)
    TextView aPTvWx;
    @BindView(R.id.a_a_r_wexinpay)
    RelativeLayout aARWexinpay;
    @BindView(R.id.a_p_iv_zfb)
    ImageView aPIvZfb;
    @BindView(R.id.a_p_tv_zfb)
    TextView aPTvZfb;
    @BindView(R.id.a_a_r_alipay)
    RelativeLayout aARAlipay;
    @BindView(R.id.a_a_r_rg)
    RadioGroup aARRg;
    @BindView(R.id.a_p_rb_wxpay)
    RadioButton aPRbWxpay;
    @BindView(R.id.a_p_rb_alipay)
    RadioButton aPRbAlipay;


    /**
     * Set in initUi and cleared in onDestroy when it still refers to this page.
     */
    public static LygwPayActivity instance = null;

    /**
     * Starts at 1, so Alipay is used until the WeChat button is checked; the radio listeners in
     * initListener rewrite it on every change of check state.
     */
    private int payTpye = 1;//0微信 1支付宝

    /**
     * Each presenter receives this activity as its view, which is how the order, pay and load
     * callbacks further down reach this page.
     */
    private OrderPresenter orderPresenter;
    private PayPresenter payPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; the bound views are null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Compared with this so that, if a newer page has already replaced instance, destroying an
        // older one does not clear it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("升级旅游顾问");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
        instance = this;
    }

    @Override
    protected void initDatas() {
        // The null checks keep a single presenter of each kind if initDatas runs again.
        if (null == orderPresenter)
            orderPresenter = new OrderPresenter(this, this);

        if (null == payPresenter)
            payPresenter = new PayPresenter(this, this);

        //限制金额输入
        aPEdtPaymoney.setFilters(new InputFilter[]{new InputFilter() {
            // Keeps at most two decimals. A dot typed into an empty field becomes "0.". Once two
            // digits follow the dot, e.g. "12.34", every further insertion after the dot is rejected by
            // returning "".
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //处理源字符串，如果是小数点的处理
                if (source.equals("."))
                    if (dest.toString().length() == 0)
                        return "0.";
                //处理小数点之后的位数
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String str = dest.toString().substring(index);
                    // str keeps the dot, so a length of 3 means two decimals are already present,
                    // and dstart > index limits the block to inserts after the dot. For "12.34",
                    // index is 2 and str is ".34", so typing at positions 3 to 5 is refused, while
                    // typing before the dot, as in "912.34", is still allowed.
                    if (str.length() == 3 && dstart > index) {
                        return "";
                    }
                }
                // Returning null accepts the typed text unchanged.
                return null;
            }
        }});
    }

    @Override
    protected void initListener() {
        // The two listeners keep the buttons exclusive and payTpye in step. Checking WeChat sets 0
        // and unchecks Alipay, which fires Alipay's listener with false. That listener sets 0
        // again and calls setChecked(true) on WeChat, which is already checked, so no further
        // callback follows and the value stays 0.
        aPRbWxpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payTpye = 0;
                    aPRbAlipay.setChecked(false);

                } else {
                    payTpye = 1;
                    aPRbAlipay.setChecked(true);
                }
            }
        });

        // Mirror of the WeChat listener: checking Alipay ends with payTpye at 1 and WeChat
        // unchecked.
        aPRbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payTpye = 1;
                    aPRbWxpay.setChecked(false);

                } else {
                    payTpye = 0;
                    aPRbWxpay.setChecked(true);
                }
            }
        });
    }

    /**
     * On API 21 and above, lets the layout extend under the status bar and paints the bar with
     * shouye_yellow; older versions keep the default window.
     */
    private void dyeing() {
        //兼容5.0以上的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @OnClick({R.id.iv_back, R.id.a_p_rb_wxpay, R.id.a_p_rb_alipay, R.id.a_p_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_p_rb_wxpay:
                // Radio clicks need no work here because the check-change listeners already switch
                // the method.
                break;
            case R.id.a_p_rb_alipay:
                break;
            case R.id.a_p_tv_pay://支付
                Map<String, Object> map = new HashMap<>();
                // The user id comes from shared preferences with 0 as the default, and the amount
                // is sent as the trimmed text the filter allowed, e.g. "12.5"; nothing else is
                // checked here before the order request.
                map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
                map.put("totalprice",aPEdtPaymoney.getText().toString().trim());
                orderPresenter.saveLevelUpOrder(map);
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_lygw_pay;
    }


    @Override
    public void onOrderSucceed(int requestCode, String data) {//支付订单结果
        Map<String, Object> map = new HashMap<>();
        map.put("number", data);
        if (payTpye == 1) {//支付宝支付
            payPresenter.levelAliPay(map);
        } else {//微信支付
            payPresenter.levelWxPay(map);
        }
    }

    @Override
    public void onOrderFail(String code, String msg) {
        ToastUtils.show(this, msg);
    }


    @Override
    public void onPayFail(int code, String msg) {
        ToastUtils.show(this, msg);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created on the thread that constructs the activity, so handleMessage runs
     * there and can start activities and show toasts, while the Alipay call itself runs on a
     * worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Intent intent = new Intent(new Intent(LygwPayActivity.this, PaySuccessActivity.class));
                    // Only the status "9000" counts as success; any other status opens the same
                    // result page with the failure text and shows resultInfo in a toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.putExtra("res", "支付成功");
                        ToastUtils.show(LygwPayActivity.this, "支付成功");

                    } else {
                        intent.putExtra("res", "支付失败");
                        ToastUtils.show(LygwPayActivity.this, "支付失败:" + resultInfo);
                    }
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * The callbacks from here to onUserCashOKSucceed are required by the implemented view
     * interfaces and do nothing on this page.
     */
    @Override
    public void onCashPointOKSucceed(int requestCode) {

    }

    @Override
    public void onDeletePicSucceed(int code, String msg) {

    }

    @Override
    public void onOrderLoadSucceed(int requestCode) {

    }

    @Override
    public void onPointLoadSucceed(Point point) {

    }

    @Override
    public void onUploadSucceed(ImagePath path) {

    }

    @Override
    public void onUserCashLoadSucceed(Cash cash) {

    }

    @Override
    public void onUserCashOKSucceed(int code, String msg) {

    }

    @Override
    public void onAlipayLoadSucceed(final AlipayBean data) {
        // payV2 waits until the Alipay flow ends, so it runs on a new thread. Its result map is
        // passed back through mHandler with what set to SDK_PAY_FLAG, where PayResult reads the
        // status.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LygwPayActivity.this);
                Map<String, String> result = alipay.payV2(data.getOrderStr(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onWxpayLoadSuccessd(WxpayBean data) {
        // Each PayReq field is copied from the server's WxpayBean; this method sends the request
        // and does not wait for or read the payment result.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.packageValue = data.getPackagestr();
        request.sign = data.getSign();
        request.extData = "app data";
        msgApi.sendReq(request);


    }
}
