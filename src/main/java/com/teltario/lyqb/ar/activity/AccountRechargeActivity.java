/*
 * Runs the account top-up screen: the user types an amount limited to two decimals, picks Alipay
 * or WeChat and taps pay. The tap sends a recharge order through OrderPresenter, and
 * onOrderSucceed passes the returned order number to PayPresenter. Its callbacks either start an
 * Alipay payment on a worker thread or send a WeChat PayReq. The Alipay result comes back to the
 * main thread through mHandler, which opens PaySuccessActivity with a success or failure message.
 * payTpye holds the shared choice between the two methods.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderView;
import com.teltario.lyqb.ar.view.PayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class AccountRechargeActivity extends BaseActivity implements PayView, OrderView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_p_edt_paymoney)
    EditText aPEdtPaymoney;
    @BindView(R.id.a_p_rb_alipay)
    RadioButton aPRbAlipay;
    @BindView(R.id.a_p_rb_wxpay)
    RadioButton aPRbWxpay;
    @BindView(R.id.a_a_r_rg)
    RadioGroup aARRg;
    @BindView(R.id.a_p_tv_pay)
    TextView aPTvPay;

    @BindView(R.id.a_p_tv_wx)
    TextView aPTvWx;

    /**
     * In onOrderSucceed, 1 selects Alipay and 0 selects WeChat; the screen starts on Alipay.
     */
    private int payTpye = 1;
    private PayPresenter payPresenter;
    private OrderPresenter orderPresenter;
    /**
     * Message code that mHandler uses to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @Override
    protected void initUi() {
        iATvTitle.setText("账户充值");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
        aPEdtPaymoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Typing "." into an empty field inserts "0." instead.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // substring(index) includes the dot, so a length of 3 means two decimals are
                    // already there. For example, dest "12.34" gives index 2 and ".34", so an
                    // insert at dstart 5 returns "" and is rejected, while an insert before the
                    // dot at dstart 1 still passes.
                    if (dest.toString().substring(index).length() == 3 && dstart > index) {
                        return "";
                    }
                }
                // Returning null accepts the input unchanged.
                return null;
            }
        }});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        // Each presenter is created once; the null checks keep an existing instance if initDatas
        // runs again.
        if (payPresenter == null)
            payPresenter = new PayPresenter(this, this);

        if (orderPresenter == null)
            orderPresenter = new OrderPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // The two radio buttons are kept opposite by hand: checking one unchecks the other, and
        // unchecking one checks the other. The echo stops after one step because setChecked fires
        // the listener only on a real change. For example, checking WeChat sets payTpye to 0 and
        // unchecks Alipay, whose listener sets 0 again and calls setChecked(true) on the
        // already-checked WeChat button, which does nothing.
        aPRbWxpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    payTpye = 0;
                    aPRbAlipay.setChecked(false);
                } else {
                    payTpye = 1;
                    aPRbAlipay.setChecked(true);
                }
            }
        });

        aPRbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    payTpye = 1;
                    aPRbWxpay.setChecked(false);
                } else {
                    payTpye = 0;
                    aPRbWxpay.setChecked(true);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_account_recharge;
    }

    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @OnClick({R.id.iv_back, R.id.a_a_r_wexinpay, R.id.a_a_r_alipay, R.id.a_p_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The row taps set payTpye directly and also update both radio buttons, whose
            // listeners then leave the same value.
            case R.id.a_a_r_wexinpay:
                payTpye = 0;
                aPRbAlipay.setChecked(false);
                aPRbWxpay.setChecked(true);
                break;
            case R.id.a_a_r_alipay:
                payTpye = 1;
                aPRbAlipay.setChecked(true);
                aPRbWxpay.setChecked(false);
                break;
            case R.id.a_p_tv_pay:
                if (!CheckClick.isFastClick())
                    return;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
                // The amount is sent as the trimmed text, so an empty field or a bare "0." is
                // passed on unchanged. The user id is read from SharedPreferences under "id", with
                // 0 passed as the default.
                map.put("totalprice", aPEdtPaymoney.getText().toString().trim());
                orderPresenter.saveRechargeOrder(map);
                break;
            default:
                break;

        }
    }


    @Override
    public void onDeletePicSucceed(int key, String resultJson) {

    }

    @Override
    public void onUploadSucceed(ImagePath mImagePath) {

    }

    @Override
    public void onUserCashOKSucceed(int key, String msg) {

    }

    @Override
    public void onCashPointOKSucceed(int key) {

    }

    @Override
    public void onUserCashLoadSucceed(Cash cash) {

    }

    @Override
    public void onPointLoadSucceed(Point point) {

    }

    /**
     * Receives the new order's number. payTpye is read at this moment, so changing the choice
     * while the order request is pending changes the method used.
     */
    @Override
    public void onOrderSucceed(int code, String number) {
        Map<String, Object> map = new HashMap<>();
        map.put("number", number);
        if (payTpye == 1) {
            payPresenter.rechargeAliPay(map);
        } else {
            payPresenter.rechargeWxPay(map);
        }
    }

    @Override
    public void onOrderLoadSucceed(int code) {

    }

    @Override
    public void onOrderFail(String code, String resultJson) {
        ToastUtils.show(this, resultJson);
    }

    @Override
    public void onAlipayLoadSucceed(AlipayBean alipayBean) {
        // The final copy lets the anonymous Runnable read the bean on the worker thread.
        final AlipayBean data = alipayBean;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AccountRechargeActivity.this);
                // payV2 blocks until the Alipay flow ends and returns its result map; the true
                // argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(data.getOrderStr(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through mHandler so the toast and the start of
                // PaySuccessActivity happen on the main thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onWxpayLoadSuccessd(WxpayBean wxpayBean) {
        //微信支付申请到的appid
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Every field except extData comes from the WxpayBean returned for this order; nothing is
        // signed on the device.
        PayReq request = new PayReq();
        request.appId = wxpayBean.getAppid();
        request.partnerId = wxpayBean.getPartnerid();
        request.prepayId = wxpayBean.getPrepayid();
        request.nonceStr = wxpayBean.getNoncestr();
        request.timeStamp = wxpayBean.getTimestamp();
        request.packageValue = wxpayBean.getPackagestr();
        request.sign = wxpayBean.getSign();
        request.extData = "app data"; // optional
        api.sendReq(request);

    }

    @Override
    public void onPayFail(int code, String str) {
        ToastUtils.show(this, str);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map from payV2, wrapped in PayResult to read its status and
                    // result text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Intent pintent = new Intent(new Intent(AccountRechargeActivity.this, PaySuccessActivity.class));
                    if (TextUtils.equals(resultStatus, "9000")) {
                        pintent.putExtra("res", "支付成功");
                        ToastUtils.show(AccountRechargeActivity.this, "支付成功");
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        pintent.putExtra("res", "支付失败");
                        ToastUtils.show(AccountRechargeActivity.this, "支付失败:" + resultInfo);
                    }
                    startActivity(pintent);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-enables the pay button whenever the activity returns from being stopped, for example
        // after the payment app or PaySuccessActivity.
        aPTvPay.setEnabled(true);
    }
}
