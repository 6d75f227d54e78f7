/*
 * Screen for paying a level-up order, splitting the total between a balance held in xjb and a
 * third-party payment through Alipay or WeChat Pay. The total comes from the launching intent.
 * Each onResume asks PayPresenter for the balance, and onUserCashLoadSucceed then ticks the
 * balance box, which fills the amount field. Edits to that field, typed or made with the plus and
 * minus buttons, are clamped by EditChangedListener, which recomputes nowMoney as totalMoney minus
 * usexjb. goPay submits the order; a type 2 reply starts Alipay or WeChat Pay, and a type 3 reply
 * opens the result screen directly.
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.PayResult;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.presenter.PayPresenter;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.FloatUtils;
import com.teltario.lyqb.ar.utils.NumberUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.PayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class ProductLevelPayActivity extends BaseActivity implements PayView, View.OnClickListener {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_p_rb_ye)
    CheckBox aPRbYe;
    @BindView(R.id.a_p_tv_yuer)
    TextView aPTvYuer;
    @BindView(R.id.a_p_edt_jfnum)
    EditText aPEdtJfnum;
    @BindView(R.id.a_p_rl)
    RelativeLayout aPRl;
    @BindView(R.id.a_p_tv_paymoney)
    TextView aPTvPaymoney;
    @BindView(R.id.a_p_tv_wx)
    TextView aPTvWx;
    @BindView(R.id.a_p_rb_wxpay)
    CheckBox aPRbWxpay;
    @BindView(R.id.a_p_tv_zfb)
    TextView aPTvZfb;
    @BindView(R.id.a_p_rb_alipay)
    CheckBox aPRbAlipay;
    @BindView(R.id.a_p_imgbtn_jian)
    ImageButton aPImgbtnJian;
    @BindView(R.id.a_p_imgbtn_jia)
    ImageButton aPImgbtnJia;
    @BindView(R.id.a_p_tv_pay)
    TextView aPTvPay;
    private PayPresenter payPresenter;
    /**
     * Balance reported by the last onUserCashLoadSucceed; it caps usexjb and decides whether the
     * balance box starts ticked.
     */
    private double xjb=0.0;
    /**
     * Part of the total paid from the balance; set by the checkbox handler or by the amount field
     * while the box is ticked, and zeroed when the box is unticked.
     */
    private double usexjb=0.0;
    /**
     * Amount left for Alipay or WeChat Pay; every assignment computes it as totalMoney minus
     * usexjb, and goPay branches on it.
     */
    private double nowMoney=0.0;
    private String number="";
    /**
     * Static handle to the live screen, set in initUi and cleared in onDestroy only if it still
     * points here, so destroying an older instance does not wipe a newer one.
     */
    public static ProductLevelPayActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-icon click; those fields stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_product_level_pay;
    }

    @Override
    protected void initUi() {
        tLRightTv.setVisibility(View.GONE);
        dyeing();
        instance=this;
        payPresenter = new PayPresenter(ProductLevelPayActivity.this, ProductLevelPayActivity.this);
        iATvTitle.setText(getIntent().getStringExtra("title"));
        if(getIntent().getIntExtra("iscashpoint",0)==0){
            aPRl.setVisibility(View.VISIBLE);
        }else{
            aPRl.setVisibility(View.VISIBLE);
        }
        // Without a totalmoney extra, totalMoney stays 0.0 and the payable text is left as it was;
        // a non-numeric extra makes Double.valueOf throw.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("totalmoney"))){
            totalMoney=Double.valueOf(getIntent().getStringExtra("totalmoney"));
            aPTvPaymoney.setText("￥"+FloatUtils.fomateDouble(totalMoney));
            number=getIntent().getStringExtra("number");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the balance on every resume, so xjb reflects the latest value when the user
        // comes back to this screen.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        payPresenter.queryUserCashMoney(map);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListener() {
        aPImgbtnJian.setOnClickListener(this);
        aPImgbtnJia.setOnClickListener(this);
        // Ticking applies the smaller of xjb and totalMoney: with xjb 50 and total 80, usexjb
        // becomes 50 and nowMoney 30; with xjb 100, usexjb becomes 80 and nowMoney 0.
        aPRbYe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (xjb >= totalMoney) {
                        usexjb=totalMoney;
                        aPImgbtnJian.setOnClickListener(ProductLevelPayActivity.this);
                        aPEdtJfnum.setFocusable(true);
                        aPEdtJfnum.setFocusableInTouchMode(true);
                    } else if (xjb > 0 && xjb < totalMoney) {
                        usexjb=xjb;
                        aPImgbtnJian.setOnClickListener(ProductLevelPayActivity.this);
                        aPEdtJfnum.setFocusable(true);
                        aPEdtJfnum.setFocusableInTouchMode(true);
                    } else { //当为0的时候判断不可用状态
                        aPImgbtnJia.setOnClickListener(null);
                        aPImgbtnJian.setOnClickListener(null);
                    }
                    // Setting the text fires EditChangedListener, which clamps the value and
                    // recomputes the payable amount again.
                    aPEdtJfnum.setText(usexjb+"");
                    nowMoney=totalMoney - usexjb;
                    aPTvPaymoney.setText("￥" + FloatUtils.fomateDouble( nowMoney));
                } else {
                    usexjb=0.00;
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJian.setOnClickListener(null);
                    aPEdtJfnum.setText(usexjb+"");
                    aPEdtJfnum.setFocusable(false);
                    aPEdtJfnum.setFocusableInTouchMode(false);
                }
            }
        });
        // The two payment boxes act as a pair: ticking one unticks the other. Both can still be
        // unticked, which goPay rejects when nowMoney is above zero.
        aPRbWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aPRbWxpay.isChecked()) {
                    aPRbAlipay.setChecked(false);
                }
            }
        });
        aPRbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aPRbAlipay.isChecked()) {
                    aPRbWxpay.setChecked(false);
                }
            }
        });
        aPEdtJfnum.addTextChangedListener(new EditChangedListener());
    }

    /**
     * 状态栏着色
     */
    private void dyeing() {
        // Status-bar colouring applies only on API 21 and up, where setStatusBarColor exists;
        // older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public void onUserCashLoadSucceed(Cash cash) {
        xjb = Double.valueOf( cash.getCashmoney());
        // workJS then ticks or unticks the balance box. setChecked fires the listener only when
        // the state changes, so on a later resume with the box already ticked, usexjb keeps its
        // earlier value.
        nowMoney=totalMoney - usexjb;
        workJS();
        aPTvYuer.setText("￥" + FloatUtils.fomateDouble( xjb));
        // The pay button is wired here, and it is wired again after each payment request below.
        aPTvPay.setOnClickListener(this);
    }

    @Override
    public void onAlipayLoadSucceed(final AlipayBean data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result
        // map to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ProductLevelPayActivity.this);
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
        aPTvPay.setOnClickListener(this);
    }

    @Override
    public void onWxpayLoadSuccessd(WxpayBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Copies each field of the WxpayBean into a PayReq and sends it to the WeChat app; this
        // method does not wait for a result.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr =data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackagestr();
        req.sign = data.getSign();
        req.extData = "app data";
        api.sendReq(req);
        aPTvPay.setOnClickListener(this);
    }

    @Override
    public void onUserCashOKSucceed(int type ,String lcode) {
        if(type==2){
            Map<String, Object> map = new HashMap<>();
            map.put("number",lcode);
            // If neither payment box is ticked, no request is made.
            if (aPRbAlipay.isChecked()) {
                payPresenter.useLevelAliPay(map);
            } else if (aPRbWxpay.isChecked()) {
                payPresenter.useLevelWxPay(map);
            }
        }else  if(type==3){
            Intent intent=new Intent(ProductLevelPayActivity.this,PaySuccessActivity.class);
            intent.putExtra("res","支付成功");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCashPointOKSucceed(int type ) {

    }

    @Override
    public void onPayFail(int payType, String msg) {
        ToastUtils.show(this, msg);
    }


    /**
     * Message code that tags Alipay results posted from the worker thread in onAlipayLoadSucceed.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(ProductLevelPayActivity.this, "支付成功");
                        Intent intent=new Intent(ProductLevelPayActivity.this,PaySuccessActivity.class );
                        intent.putExtra("res","支付成功");
                        startActivity(intent);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Log.e("alipay",resultInfo );
                        ToastUtils.show(ProductLevelPayActivity.this, "支付失败:" + resultInfo);
                        // On failure the result screen still opens, showing the failure text, but
                        // this screen is not finished, so going back returns here.
                        Intent intent=new Intent(ProductLevelPayActivity.this,PaySuccessActivity.class );
                        intent.putExtra("res","支付失败");
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Keeps the amount field between 0 and totalMoney, and no higher than xjb while the balance
     * box is ticked, and mirrors it into usexjb and nowMoney.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Blank or non-numeric text is ignored, leaving usexjb and nowMoney as they were.
            if (!s.toString().equals("") && s.toString() != null && NumberUtils.isNumber(s.toString())) {
                if (aPRbYe.isChecked()) {
                    // usexjb takes the unclamped text here; if a clamp below rewrites the text,
                    // the nested change reruns this method and replaces it with the clamped value.
                    usexjb = Double.valueOf( s.toString());
                }


                //对边界值进行判断
                if (Float.valueOf( s.toString()) > totalMoney) {
                    // With a total of 80, typing 95 is rewritten to the total; with the box ticked
                    // and xjb 50, typing 60 is rewritten to 50.
                    aPEdtJfnum.setText(FloatUtils.fomateDouble( totalMoney));
                } else if (aPRbYe.isChecked() && Double.valueOf( s.toString()) > xjb) {
                    aPEdtJfnum.setText(String.valueOf(xjb));
                } else if (Float.valueOf( s.toString()) < 0) {
                    aPEdtJfnum.setText(String.valueOf(0));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("") && s.toString() != null && NumberUtils.isNumber(s.toString())) {
                // Zero in the field while nothing is taken from the balance disables both step
                // buttons.
                if (Float.valueOf( s.toString()) == 0 && totalMoney == nowMoney) {
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJian.setOnClickListener(null);
                }
                //判断+ - 按钮状态
                if (Float.valueOf( s.toString()) >= totalMoney) {
                    // At or above the total, plus is disabled, and minus stays enabled while the
                    // value is positive.
                    aPImgbtnJia.setOnClickListener(null);
                    if (Float.valueOf( s.toString()) > 0) {
                        aPImgbtnJian.setOnClickListener(ProductLevelPayActivity.this);
                    }
                } else {
                    if (Float.valueOf( s.toString()) <= 0) {
                        aPImgbtnJian.setOnClickListener(null);
                    } else {
                        aPImgbtnJia.setOnClickListener(ProductLevelPayActivity.this);
                        aPImgbtnJian.setOnClickListener(ProductLevelPayActivity.this);
                    }
                }
                // Plus is also disabled once usexjb reaches the balance, so with xjb 50 the field
                // can be stepped up to 50 but not past it.
                if(usexjb>=xjb){
                    aPImgbtnJia.setOnClickListener(null);
                }
                // Computed from usexjb rather than from the text, so with the box unticked any
                // typed value leaves nowMoney at the full total.
                nowMoney=totalMoney - usexjb;

                aPTvPaymoney.setText("￥" + FloatUtils.fomateDouble( nowMoney));
            }
        }
    }

    /**
     * 处理计算逻辑
     */
    private void workJS() {
        // With no balance, the box is unticked and the field and both buttons are locked; a
        // positive balance ticks the box, which fires its listener only if it was unticked.
        if (xjb <= 0) {
            aPRbYe.setChecked(false);
            aPEdtJfnum.setFocusable(false);
            aPEdtJfnum.setFocusableInTouchMode(false);
            aPImgbtnJia.setOnClickListener(null);
            aPImgbtnJian.setOnClickListener(null);
        } else {
            aPRbYe.setChecked(true);
        }
    }

    /**
     * Total to pay, read once from the totalmoney intent extra in initUi.
     */
    private double totalMoney = 0.0;

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //加号
            case R.id.a_p_imgbtn_jia:
                // Plus and minus step the field by 1.0, and an empty or non-numeric field resets
                // to 0. The watcher then clamps the new value: with a total of 80, 79.5 plus one
                // gives 80.5, which is rewritten to the total.
                if (TextUtils.isEmpty(aPEdtJfnum.getText()) || !NumberUtils.isNumber(aPEdtJfnum.getText().toString())) {
                    aPEdtJfnum.setText("0");
                } else {
                    aPEdtJfnum.setText(String.valueOf(Double.valueOf( aPEdtJfnum.getText().toString()) + 1.0));
                }
                break;
            //减号
            case R.id.a_p_imgbtn_jian:
                if (TextUtils.isEmpty(aPEdtJfnum.getText()) || !NumberUtils.isNumber(aPEdtJfnum.getText().toString())) {
                    aPEdtJfnum.setText("0");
                } else {
                    aPEdtJfnum.setText(String.valueOf(Double.valueOf( aPEdtJfnum.getText().toString()) - 1.0));
                }
                break;
            case R.id.a_p_tv_pay:
                // Pay proceeds only when CheckClick.isFastClick returns true.
                if (!CheckClick.isFastClick()) {
                    break;
                }
                goPay();
                break;
        }
    }

    public void goPay() {
        // A payable amount above 10000 is refused before any order is built; a total of 12000 with
        // xjb 1500 leaves nowMoney at 10500 and is rejected.
        if (nowMoney > 10000) {
            ToastUtils.show(this, "支付宝、微信额度超过一万，请结合现金币支付");
        } else {
            Map map = new HashMap<>();
            // The stored id is turned into a string and parsed, so a stored value that is not an
            // integer throws NumberFormatException.
            map.put("userId", Integer.parseInt("" + SharedPreferencesUtils.getParam(this, "id", 0)));
            map.put("infotype",getIntent().getIntExtra("infotype",0));
            map.put("totalprice",FloatUtils.fomateDouble( totalMoney));
            // Type 2 when a third-party part remains, which needs a ticked payment box, and type 1
            // when the balance covers everything; both send the same cashnum and cashPoint fields.
            if (nowMoney > 0) {
                if (!aPRbWxpay.isChecked() && !aPRbAlipay.isChecked()) {
                    ToastUtils.show(ProductLevelPayActivity.this, "请选择一种第三方支付方式");
                    return;
                }
                map.put("cashnum",FloatUtils.fomateDouble( nowMoney));
                map.put("cashPoint", usexjb);
                map.put("type", 2);
            } else {
                map.put("type", 1);
                map.put("cashnum",FloatUtils.fomateDouble( nowMoney));
                map.put("cashPoint", usexjb);
            }

            payPresenter.saveAppUserLevelUpOrder(map);
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
