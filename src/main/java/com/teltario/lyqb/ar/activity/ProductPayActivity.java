/*
 * Runs the checkout screen for a product order. It reads the total and order number from the
 * launching Intent, asks PayPresenter for the user's cash-coin and voucher balances, and lets the
 * user put part of each against the total before submitting through ProPayPresenter. The two
 * check-box listeners, the two TextWatchers and the plus/minus clicks all share usexjb, usexjdyq
 * and nowMoney. They turn the step buttons on or off by setting each button's click listener to
 * this activity or to null. The pay button gets its listener only after balances load. A submit
 * result of type 2 then starts an Alipay or WeChat payment, and Alipay's result comes back through
 * mHandler.
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.PayResult;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.presenter.PayPresenter;
import com.teltario.lyqb.ar.productpresenter.ProPayPresenter;
import com.teltario.lyqb.ar.productview.ProPayView;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.FloatUtils;
import com.teltario.lyqb.ar.utils.NumberUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.PayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class ProductPayActivity extends BaseActivity implements PayView, View.OnClickListener, ProPayView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_p_tv_paymoney)
    TextView aPTvPaymoney;
    @BindView(R.id.a_p_rb_ye)
    CheckBox aPRbYe;
    @BindView(R.id.a_p_tv_yuer)
    TextView aPTvYuer;
    @BindView(R.id.a_p_imgbtn_jian)
    ImageButton aPImgbtnJian;
    @BindView(R.id.a_p_edt_jfnum)
    EditText aPEdtJfnum;
    @BindView(R.id.a_p_imgbtn_jia)
    ImageButton aPImgbtnJia;
    @BindView(R.id.a_p_rb_wxpay)
    CheckBox aPRbWxpay;
    @BindView(R.id.a_p_tv_wx)
    TextView aPTvWx;
    @BindView(R.id.a_p_iv_wx)
    ImageView aPIvWx;
    @BindView(R.id.a_p_rb_alipay)
    CheckBox aPRbAlipay;
    @BindView(R.id.a_p_tv_zfb)
    TextView aPTvZfb;
    @BindView(R.id.a_p_iv_zfb)
    ImageView aPIvZfb;
    @BindView(R.id.a_p_tv_pay)
    TextView aPTvPay;
    @BindView(R.id.a_p_rl)
    RelativeLayout aPRl;
    @BindView(R.id.a_p_rb_ye_xjdyq)
    CheckBox aPRbYeXjdyq;
    @BindView(R.id.a_p_tv_yuer_xjdyq)
    TextView aPTvYuerXjdyq;
    @BindView(R.id.a_p_imgbtn_jian_xjdyq)
    ImageButton aPImgbtnJianXjdyq;
    @BindView(R.id.a_p_edt_jfnum_xjdyq)
    EditText aPEdtJfnumXjdyq;
    @BindView(R.id.a_p_imgbtn_jia_xjdyq)
    ImageButton aPImgbtnJiaXjdyq;
    @BindView(R.id.a_p_rl_xjdyq)
    RelativeLayout aPRlXjdyq;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Coin balance parsed from the server reply in onUserCashLoadSucceed; it stays 0 until that
     * reply arrives, so the limits below treat the user as having no coins.
     */
    private float xjb = 0f;//现金币
    private float xjdyq = 0f;//现金抵用券
    private PayPresenter payPresenter;//用户中心支付
    /**
     * The value in Message.what for the Alipay result posted from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Amount of coins applied to this order, sent as cashnum; it is only taken from the text field
     * while the coin box is ticked.
     */
    private float usexjb = 0f;//使用的现金币数量
    private float usexjdyq = 0f;//使用的现金抵用券数量
    /**
     * Kept equal to totalMoney - usexjb - usexjdyq after each change. For example, 100 total with
     * 50 coins and 30 vouchers gives 20; goPay demands a payment method only while this is above
     * 0.
     */
    private float nowMoney = 0f;//经过使用现金币或抵用券当前应该支付的余额
    /**
     * Intent flag: "0" hides the voucher row and "1" shows it; any other value leaves the row as
     * the layout defines it.
     */
    private String useXJB;//是否可以使用现金抵用券
    /**
     * Read only when the totalmoney extra is present, and used as the order key for the Alipay and
     * WeChat order requests.
     */
    private String number = "";//编号
    private float totalMoney = 0f;//总钱数
    private ProPayPresenter proPayPresenter;//商品订单支付
    /**
     * Static handle to the live screen; onDestroy clears it only if it still points to this
     * instance.
     */
    public static ProductPayActivity instance;//当前的界面

    @Override
    protected void initUi() {
        StatusBarUtils statusBarUtils = new StatusBarUtils(ProductPayActivity.this);
        statusBarUtils.dyeing();
        iATvTitle.setText("付款");
        tLRightTv.setVisibility(View.GONE);
        useXJB = getIntent().getStringExtra("canUseCashVoucher");
        Log.e("ProductPay", "useXJB = " + useXJB);
        //判断如果产品订单界面还存在，把它退出。
        if (ProductOrderActivity.instance != null) {
            // Closes the order screen still on the back stack, so going back from here skips it.
            ProductOrderActivity.instance.finish();
        }
        //存储当前实例
        instance = this;
        payPresenter = new PayPresenter(this, ProductPayActivity.this);
        proPayPresenter = new ProPayPresenter(this, ProductPayActivity.this);
        iATvTitle.setText("付款");
        int iscashpoint = getIntent().getIntExtra("iscashpoint", 0);
        if (iscashpoint == 0) {
            aPRl.setVisibility(View.VISIBLE);
        } else {
            aPRl.setVisibility(View.VISIBLE);
        }
        //获取总钱数
        if (!TextUtils.isEmpty(getIntent().getStringExtra("totalmoney"))) {
            // Float.valueOf throws NumberFormatException if the extra is not numeric text; only
            // non-empty text reaches this line.
            totalMoney = Float.valueOf(getIntent().getStringExtra("totalmoney"));
            aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(totalMoney));
            number = getIntent().getStringExtra("number");
        }
        //显示、隐藏现金抵用区域
        if (useXJB.equals("0")) {
            aPRlXjdyq.setVisibility(View.GONE);
        } else if (useXJB.equals("1")) {
            aPRlXjdyq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initDatas() {
        Map<String, Object> map = new HashMap<>();
        // The stored user id, or 0 if none is saved; the balances arrive later in
        // onUserCashLoadSucceed.
        Object userId = SharedPreferencesUtils.getParam(this, "id", 0);
        map.put("userId", userId);
        payPresenter.queryUserCashMoney(map);//获取现金币，现金抵用券余额
    }


    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Attaches the step buttons up front; the checkbox listeners, the watchers and workJS
        // detach them again when their amount can't change.
        aPImgbtnJian.setOnClickListener(ProductPayActivity.this);
        aPImgbtnJia.setOnClickListener(ProductPayActivity.this);
        aPImgbtnJianXjdyq.setOnClickListener(ProductPayActivity.this);
        aPImgbtnJiaXjdyq.setOnClickListener(ProductPayActivity.this);
        //使用现金币
        aPRbYe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking coins applies as many as the remaining amount allows. Example: total 100
                // with 30 in vouchers used leaves 70, so a balance of 80 applies 70 and a balance
                // of 50 applies 50, leaving 20 to pay. With no coins, usexjb stays as it was and
                // both step buttons are detached.
                if (b == true) {
                    //如果总钱数减去已用现金抵用券大于0
                    if (totalMoney - usexjdyq > 0) {
                        //如果现金币足额大于等于总钱数-（减掉现金抵用券）
                        if (xjb >= totalMoney - usexjdyq) {
                            usexjb = totalMoney - usexjdyq;
                            aPImgbtnJian.setOnClickListener(ProductPayActivity.this);
                            aPEdtJfnum.setFocusable(true);
                            aPEdtJfnum.setFocusableInTouchMode(true);
                        } else if (xjb > 0 && xjb < totalMoney - usexjdyq) {
                            usexjb = xjb;
                            aPImgbtnJian.setOnClickListener(ProductPayActivity.this);
                            aPEdtJfnum.setFocusable(true);
                            aPEdtJfnum.setFocusableInTouchMode(true);
                        } else {
                            aPImgbtnJia.setOnClickListener(null);
                            aPImgbtnJian.setOnClickListener(null);
                        }
                        // Writing the field also runs EditChangedListener, which clamps the text
                        // again and recomputes nowMoney.
                        aPEdtJfnum.setText(FloatUtils.fomateFloat(usexjb));
                        nowMoney = totalMoney - usexjb - usexjdyq;
                        aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
                    }
                } else {
                    // Unticking coins frees the whole total for vouchers, so a ticked voucher
                    // grows to min(balance, total). Example: total 100 and a voucher balance of
                    // 120 gives 100 in vouchers and 0 to pay.
                    usexjb = 0;
                    //如果现金抵用券大于0且已经打钩
                    if (xjdyq > 0 && aPRbYeXjdyq.isChecked()) {
                        //如果现金抵用券足额大于等于总钱数
                        if (xjdyq >= totalMoney) {
                            usexjdyq = totalMoney;
                        } else {
                            usexjdyq = xjdyq;
                        }
                        aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(usexjdyq));
                        nowMoney = totalMoney - usexjb - usexjdyq;
                        aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
                        aPImgbtnJiaXjdyq.setOnClickListener(ProductPayActivity.this);
                    }
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJian.setOnClickListener(null);
                    // The watcher sees this "0" while the box is unticked, so it recomputes the
                    // amount owed but leaves usexjb as set above.
                    aPEdtJfnum.setText(FloatUtils.fomateFloat(usexjb));
                    aPEdtJfnum.setFocusable(false);
                    aPEdtJfnum.setFocusableInTouchMode(false);
                }
            }
        });

        //使用现金抵用券
        aPRbYeXjdyq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same rule as for coins, with the roles swapped: vouchers cover at most what
                // coins have left, and no more than the voucher balance.
                if (b == true) {
                    //如果总钱数减去已用现金币大于0
                    if (totalMoney - usexjb > 0) {
                        //如果现金抵用券足额大于等于总钱数-（减掉现金币）
                        if (xjdyq >= totalMoney - usexjb) {
                            usexjdyq = totalMoney - usexjb;
                            aPImgbtnJianXjdyq.setOnClickListener(ProductPayActivity.this);
                            aPEdtJfnumXjdyq.setFocusable(true);
                            aPEdtJfnumXjdyq.setFocusableInTouchMode(true);
                        } else if (xjdyq > 0 && xjdyq < totalMoney - usexjb) {
                            usexjdyq = xjdyq;
                            aPImgbtnJianXjdyq.setOnClickListener(ProductPayActivity.this);
                            aPEdtJfnumXjdyq.setFocusable(true);
                            aPEdtJfnumXjdyq.setFocusableInTouchMode(true);
                        } else {
                            aPImgbtnJiaXjdyq.setOnClickListener(null);
                            aPImgbtnJianXjdyq.setOnClickListener(null);
                        }
                        aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(usexjdyq));
                        nowMoney = totalMoney - usexjb - usexjdyq;
                        aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
                    }
                } else {
                    // Unticking vouchers lets a ticked coin amount grow to min(coin balance,
                    // total), as in the coin listener above.
                    usexjdyq = 0;
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                    aPImgbtnJianXjdyq.setOnClickListener(null);
                    //如果现金币大于0且已经打钩
                    if (xjb > 0 && aPRbYe.isChecked()) {
                        //如果现金币足额大于等于总钱数
                        if (xjb >= totalMoney) {
                            usexjb = totalMoney;
                        } else {
                            usexjb = xjb;
                        }
                        aPEdtJfnum.setText(FloatUtils.fomateFloat(usexjb));
                        nowMoney = totalMoney - usexjb - usexjdyq;
                        aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
                        aPImgbtnJia.setOnClickListener(ProductPayActivity.this);
                    }
                    aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(usexjdyq));
                    aPEdtJfnumXjdyq.setFocusable(false);
                    aPEdtJfnumXjdyq.setFocusableInTouchMode(false);
                }
            }
        });
        //选择微信支付
        aPRbWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aPRbWxpay.isChecked()) {
                    aPRbAlipay.setChecked(false);
                }
            }
        });
        //选择支付宝支付
        aPRbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aPRbAlipay.isChecked()) {
                    aPRbWxpay.setChecked(false);
                }
            }
        });
        // Each field has its own watcher, so a change in either one updates the shared amounts and
        // the other side's plus button.
        aPEdtJfnum.addTextChangedListener(new EditChangedListener());
        aPEdtJfnumXjdyq.addTextChangedListener(new EditChangedListener1());
    }


    /**
     * Watches the coin field. onTextChanged takes the typed amount and clamps it to its limit.
     * afterTextChanged then re-enables or detaches the step buttons and shows the new amount owed.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text or text NumberUtils rejects leaves every amount unchanged, so a
            // half-typed value does nothing.
            if (!charSequence.toString().equals("") && charSequence.toString() != null && NumberUtils.isNumber(charSequence.toString())) {
                if (aPRbYe.isChecked()) {
                    usexjb = Float.valueOf(charSequence.toString());
                }
                // The limit is the formatted smaller of the coin balance and the amount still owed
                // after the voucher, the same text that gets written back. Example: total 100 with
                // 30 in vouchers used gives 70, so typing 80 is reset to 70. Each setText here runs
                // this watcher again with the clamped text.
                if (Float.valueOf(charSequence.toString()) > Float.valueOf(FloatUtils.fomateFloat(Math.min(xjb, totalMoney - usexjdyq)))) {
                    aPEdtJfnum.setText(FloatUtils.fomateFloat(Math.min(xjb, totalMoney - usexjdyq)));
                } else if (Float.valueOf(charSequence.toString()) < 0) {
                    // A negative amount is reset to 0, which runs this watcher again with "0".
                    aPEdtJfnum.setText(String.valueOf(0));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after the clamp in onTextChanged, so the value seen here is already within
            // range.
            if (!editable.toString().equals("") && editable.toString() != null && NumberUtils.isNumber(editable.toString())) {
                // A value of 0 with the amount owed still equal to total minus vouchers means no
                // coins are used, so both coin step buttons are detached.
                if (Float.valueOf(editable.toString()) == 0 && totalMoney - usexjdyq == nowMoney) {
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJian.setOnClickListener(null);
                }
                // Coins now cover everything vouchers don't, so plus is off for both fields; minus
                // stays on only while there is something to take back.
                if (Float.valueOf(editable.toString()) >= totalMoney - usexjdyq) {
                    aPImgbtnJia.setOnClickListener(null);
                    if (Float.valueOf(editable.toString()) > 0) {
                        aPImgbtnJian.setOnClickListener(ProductPayActivity.this);
                    }
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                } else if (Float.valueOf(editable.toString()) <= 0) {
                    aPImgbtnJian.setOnClickListener(null);
                } else {
                    // A value strictly between 0 and the remainder allows both directions. The
                    // voucher plus comes back only while a ticked voucher is below its balance.
                    aPImgbtnJia.setOnClickListener(ProductPayActivity.this);
                    aPImgbtnJian.setOnClickListener(ProductPayActivity.this);
                    if (aPRbYeXjdyq.isChecked() && usexjdyq < xjdyq) {
                        aPImgbtnJiaXjdyq.setOnClickListener(ProductPayActivity.this);
                    }
                }
                // Checked last so it overrides the middle branch. Example: a balance of 20 with 70
                // remaining enables plus above, and this line detaches it again at 20.
                if (usexjb >= xjb) {
                    aPImgbtnJia.setOnClickListener(null);
                }
                // Recomputed on every valid edit, including the "0" written when the coin box is
                // unticked.
                nowMoney = totalMoney - usexjb - usexjdyq;
                aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
            }
        }
    }

    /**
     * Mirror of EditChangedListener for the voucher field: voucher amount, voucher limit, and the
     * coin plus button as the other side.
     */
    class EditChangedListener1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!charSequence.toString().equals("") && charSequence.toString() != null && NumberUtils.isNumber(charSequence.toString())) {
                if (aPRbYeXjdyq.isChecked()) {
                    usexjdyq = Float.valueOf(charSequence.toString());
                }
                // Same clamp as the coin field, with the roles swapped: vouchers may cover at most
                // what coins have not, and no more than the voucher balance.
                if (Float.valueOf(charSequence.toString()) > Float.valueOf(FloatUtils.fomateFloat(Math.min(xjdyq, totalMoney - usexjb)))) {
                    aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(Math.min(xjdyq, totalMoney - usexjb)));
                } else if (Float.valueOf(charSequence.toString()) < 0) {
                    aPEdtJfnumXjdyq.setText(String.valueOf(0));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!editable.toString().equals("") && editable.toString() != null && NumberUtils.isNumber(editable.toString())) {
                // No vouchers used and nothing else changed, so both voucher step buttons are
                // detached.
                if (Float.valueOf(editable.toString()) == 0 && totalMoney - usexjb == nowMoney) {
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                    aPImgbtnJianXjdyq.setOnClickListener(null);
                }
                // Vouchers cover everything coins don't, so neither plus button can add more.
                if (Float.valueOf(editable.toString()) >= totalMoney - usexjb) {
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                    if (Float.valueOf(editable.toString()) > 0) {
                        aPImgbtnJianXjdyq.setOnClickListener(ProductPayActivity.this);
                    }
                    aPImgbtnJia.setOnClickListener(null);
                } else if (Float.valueOf(editable.toString()) <= 0) {
                    aPImgbtnJianXjdyq.setOnClickListener(null);
                } else {
                    // The coin plus comes back only while coins are ticked and below their
                    // balance.
                    aPImgbtnJiaXjdyq.setOnClickListener(ProductPayActivity.this);
                    aPImgbtnJianXjdyq.setOnClickListener(ProductPayActivity.this);
                    if (aPRbYe.isChecked() && usexjb < xjb) {
                        aPImgbtnJia.setOnClickListener(ProductPayActivity.this);
                    }
                }
                // At the voucher balance the plus button is detached, whatever the branch above
                // decided.
                if (usexjdyq >= xjdyq) {
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                }
                nowMoney = totalMoney - usexjb - usexjdyq;
                aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; every method here that touches a view relies
        // on this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older screen being destroyed from wiping the reference to a newer
        // one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Step buttons change the field by 1 through its text; the watcher then clamps the
            // result. Example: from 0.5, minus gives -0.5, which the watcher resets to 0.
            case R.id.a_p_imgbtn_jian:
                // Empty or non-numeric text is replaced by 0 rather than stepped.
                if (TextUtils.isEmpty(aPEdtJfnum.getText()) || !NumberUtils.isNumber(aPEdtJfnum.getText().toString())) {
                    aPEdtJfnum.setText(String.valueOf(0));
                } else {
                    aPEdtJfnum.setText(FloatUtils.fomateFloat(Float.valueOf(aPEdtJfnum.getText().toString()) - 1));
                }
                break;
            case R.id.a_p_imgbtn_jia:
                if (TextUtils.isEmpty(aPEdtJfnum.getText()) || !NumberUtils.isNumber(aPEdtJfnum.getText().toString())) {
                    aPEdtJfnum.setText(String.valueOf(0));
                } else {
                    // Stepping past the limit is corrected by the watcher. For example, at 70 with
                    // a 70 limit, plus writes 71 and the watcher resets it to 70.
                    aPEdtJfnum.setText(FloatUtils.fomateFloat(Float.valueOf(aPEdtJfnum.getText().toString()) + 1));
                }
                break;
            case R.id.a_p_tv_pay:   //支付
                //控制点击频率，避免点击过快造成的问题
                if (!CheckClick.isFastClick()) {
                    // goPay runs only when CheckClick.isFastClick returns true, so repeated taps
                    // are ignored.
                    return;
                }
                goPay();
                break;
            case R.id.a_p_imgbtn_jian_xjdyq:
                if (TextUtils.isEmpty(aPEdtJfnumXjdyq.getText()) || !NumberUtils.isNumber(aPEdtJfnumXjdyq.getText().toString())) {
                    aPEdtJfnumXjdyq.setText(String.valueOf(0));
                } else {
                    aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(Float.valueOf(aPEdtJfnumXjdyq.getText().toString()) - 1));
                }
                break;
            case R.id.a_p_imgbtn_jia_xjdyq:
                if (TextUtils.isEmpty(aPEdtJfnumXjdyq.getText()) || !NumberUtils.isNumber(aPEdtJfnumXjdyq.getText().toString())) {
                    aPEdtJfnumXjdyq.setText(String.valueOf(0));
                } else {
                    aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(Float.valueOf(aPEdtJfnumXjdyq.getText().toString()) + 1));
                }
                break;
        }
    }

    //支付
    public void goPay() {
        // A method is required only while money remains; an order fully covered by coins and
        // vouchers is submitted without one.
        if (nowMoney > 0 && !aPRbWxpay.isChecked() && !aPRbAlipay.isChecked()) {
            ToastUtils.show(this, "请选择一种支付方式");
            return;
        }
        Map<String, Object> na_chongzhimap = new HashMap<>();
        // The stored id is turned into text and parsed, which accepts both an Integer and numeric
        // text; non-integer text throws NumberFormatException.
        na_chongzhimap.put("userId", Integer.parseInt("" + SharedPreferencesUtils.getParam(this, "id", 0)));
        // Taken straight from the Intent, not from the number field, so it is sent even when the
        // totalmoney extra was missing.
        na_chongzhimap.put("number", getIntent().getStringExtra("number"));
        na_chongzhimap.put("cashnum", usexjb);//使用的现金币数量
        na_chongzhimap.put("cashVoteNum", usexjdyq);//使用的现金抵用券数量
        // The remainder goes as formatted text, while the two used amounts go as raw floats.
        na_chongzhimap.put("restnum", FloatUtils.fomateFloat(nowMoney));//支付金额
        // The server reply comes back through onProPayOkSucceed or onProPayFail.
        proPayPresenter.ebuyNoPaySuccess(na_chongzhimap);//提交订单支付
    }

    //支付回掉
    @Override
    public void onPayFail(int type, String info) {

    }

    @Override
    public void onCashPointOKSucceed(int money) {

    }

    //请求用户现金币和现金抵用券回调
    @Override
    public void onUserCashLoadSucceed(Cash money) {
        // Float.valueOf throws if the server returns non-numeric text for either balance.
        xjb = Float.valueOf(money.getCashmoney());
        xjdyq = Float.valueOf(money.getCashvote());
        // No coins or vouchers are counted yet; the setChecked calls in workJS apply them through
        // the checkbox listeners.
        nowMoney = totalMoney;
        // setChecked fires the checkbox listeners only when the state actually changes, so ticking
        // coins here applies them at once and recomputes nowMoney.
        workJS();//控制现金币和现金抵用券使用是否可调整界面
        aPTvYuer.setText("￥" + FloatUtils.fomateFloat(Float.parseFloat(money.getCashmoney())));
        aPTvYuerXjdyq.setText("￥" + FloatUtils.fomateFloat(Float.parseFloat(money.getCashvote())));
        // The pay button becomes clickable only now, so an order is never submitted before the
        // balances are known.
        aPTvPay.setOnClickListener(this);
    }

    @Override
    public void onUserCashOKSucceed(int type, String info) {

    }

    //根据现金币和现金抵用券余额，控制是否可以使用及调整数量的按钮
    private void workJS() {
        //判断现金币是否可用
        if (xjb <= 0) {
            // With no coins, the coin field is frozen and its step buttons are detached.
            aPRbYe.setChecked(false);
            aPEdtJfnum.setFocusable(false);
            aPEdtJfnum.setFocusableInTouchMode(false);
            aPImgbtnJia.setOnClickListener(null);
            aPImgbtnJian.setOnClickListener(null);
        }
        //判断现金抵用券是否可用
        if (xjdyq <= 0) {
            aPRbYeXjdyq.setChecked(false);
            aPEdtJfnumXjdyq.setFocusable(false);
            aPEdtJfnumXjdyq.setFocusableInTouchMode(false);
            aPImgbtnJiaXjdyq.setOnClickListener(null);
            aPImgbtnJianXjdyq.setOnClickListener(null);
        } else {
            // Vouchers always start unticked; the user must tick them.
            aPRbYeXjdyq.setChecked(false);
            if(xjdyq<totalMoney){
                if(xjb>0){ //现金抵用券如果够支付一部分的情况
                    // If vouchers can't cover the total and coins exist, coins are ticked by
                    // default. Example: total 100, vouchers 40, coins 10 applies 10 coins and
                    // leaves 90 to pay.
                    aPRbYe.setChecked(true);
                }
            }else{
                // Vouchers alone can cover the total, so coins are unticked and frozen so the user
                // can tick vouchers instead.
                aPRbYe.setChecked(false);
                //现金抵用券足够支付，现金币退选
                aPEdtJfnum.setFocusable(false);
                aPEdtJfnum.setFocusableInTouchMode(false);
                aPImgbtnJia.setOnClickListener(null);
                aPImgbtnJian.setOnClickListener(null);
            }
        }
    }

    //微信支付返回对象
    @Override
    public void onWxpaySucceed(WxpayBean s) {
        IWXAPI api = WXAPIFactory.createWXAPI(ProductPayActivity.this, "YOUR_WECHAT_APP_ID");
        // Every field of the request except extData comes from the server reply; the reply's appid
        // is copied as given.
        PayReq request = new PayReq();

        //微信开放平台审核通过的应用APPID
        request.appId = s.getAppid();

        //微信支付分配的商户号
        request.partnerId = s.getPartnerid();

        //微信返回的支付交易会话ID
        request.prepayId = s.getPrepayid();

        //随机字符串
        request.nonceStr = s.getNoncestr();

        //时间戳，当前时间戳
        request.timeStamp = s.getTimestamp();

        //扩展字段
        request.packageValue = s.getPackagestr();
        request.sign = s.getSign();
        //用户自定义
        request.extData = "app data";
        api.sendReq(request);
        // Re-enables the pay button right after the request is handed off; the result of the
        // WeChat payment is not handled on this screen.
        aPTvPay.setOnClickListener(this);
    }

    @Override
    public void onWxpayLoadSuccessd(WxpayBean wxpayBean) {

    }

    /**
     * Created when the activity is built on the main thread, so handleMessage runs there and can
     * show toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Both outcomes open PaySuccessActivity with a "res" text saying success or
                    // failure, then close this screen; any status other than "9000" counts as a
                    // failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show(ProductPayActivity.this, "支付成功");
                        Intent intent = new Intent(ProductPayActivity.this, PaySuccessActivity.class);
                        intent.putExtra("res", "支付成功");
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.show(ProductPayActivity.this, "支付失败:" + resultInfo);
                        Intent intent = new Intent(ProductPayActivity.this, PaySuccessActivity.class);
                        intent.putExtra("res", "支付失败");
                        startActivity(intent);
                        finish();
                    }
                    break;
                }
            }
        }

    };

    //    支付宝支付返回对象
    @Override
    public void onAlipaySucceed(final AlipayBean s) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted back to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ProductPayActivity.this);
                Map<String, String> result = alipay.payV2(s.getOrderStr(), true);
                Log.i("msp", result.toString());
                // what must match the SDK_PAY_FLAG case in mHandler, or the result is dropped.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Runs as soon as the thread starts, without waiting for the payment to finish.
        aPTvPay.setOnClickListener(this);
    }

    @Override
    public void onAlipayLoadSucceed(AlipayBean alipayBean) {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_product_pay_activvity;
    }

    // 点击支付、微信、支付宝支付接口
    @Override
    public void onProPayOkSucceed(int type, String info) {
        // Type 2 means money is still owed, so an Alipay or WeChat order is requested for the
        // order number, based on the ticked box. With neither ticked nothing follows. Type 1 goes
        // straight to the success screen.
        if (type == 2) {
            Map<String, Object> alipay = new HashMap<>();
            alipay.put("number", number);
            if (aPRbAlipay.isChecked()) {
                proPayPresenter.alipayGoods(alipay);
            } else if (aPRbWxpay.isChecked()) {
                proPayPresenter.wxpayGoods(alipay);
            }
        } else if (type == 1) {
            Intent intent = new Intent(ProductPayActivity.this, PaySuccessActivity.class);
            intent.putExtra("res", "支付成功");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the server text and re-enables the pay button; only type 8 leaves for the failure
     * screen, and other types keep the user here to try again.
     */
    @Override
    public void onProPayFail(int type, String info) {
        ToastUtils.show(ProductPayActivity.this, info);
        aPTvPay.setOnClickListener(this);
        if (type == 8) {
            Intent intent = new Intent(ProductPayActivity.this, PaySuccessActivity.class);
            intent.putExtra("res", "支付失败");
            startActivity(intent);
            finish();
        }
    }
}
