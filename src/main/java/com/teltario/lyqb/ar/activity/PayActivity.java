/*
 * Lets the user pay a route order: cash coins and cash vouchers are deducted first, each capped by
 * its balance and by what the other leaves, and the rest goes to Alipay or WeChat Pay. initDatas
 * asks PayPresenter for the balances and the time left. The balance callback sets defaults through
 * workJS and only then enables paying, while the countdown can disable paying for good. The
 * checkbox listeners, both TextWatchers and step() share usexjb and usexjdyq, from which
 * showNowMoney derives the amount due. goPay sends the deduction first; a code 2 reply sets
 * cashDone and moves on to the third-party payment.
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.PayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 线路订单付款: 现金币、现金抵用券抵扣, 剩下的用支付宝或微信支付。
 * Started by OrderActivity and OrderListAdapter with title, totalmoney (String), orderId (int) and
 * canUseCashVoucher; PaySuccessActivity finishes the instance.
 */
public class PayActivity extends BaseActivity implements PayView, View.OnClickListener {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.a_p_tv_timedjs)
    TextView aPTvTimedjs;
    @BindView(R.id.a_p_tv_title)
    TextView aPTvTitle;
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
    @BindView(R.id.a_p_tv_paymoney)
    TextView aPTvPaymoney;
    @BindView(R.id.a_p_iv_wx)
    ImageView aPIvWx;
    @BindView(R.id.a_p_tv_wx)
    TextView aPTvWx;
    @BindView(R.id.a_p_rb_wxpay)
    CheckBox aPRbWxpay;
    @BindView(R.id.a_p_iv_zfb)
    ImageView aPIvZfb;
    @BindView(R.id.a_p_tv_zfb)
    TextView aPTvZfb;
    @BindView(R.id.a_p_rb_alipay)
    CheckBox aPRbAlipay;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.a_p_tv_pay)
    TextView aPTvPay;

    public static PayActivity instance;//当前的界面
    /**
     * Message code that the Alipay worker thread posts to mHandler; handleMessage ignores any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PayPresenter payPresenter;
    private float xjb = 0f;//现金币
    private float xjdyq = 0f;//现金抵用券
    private float usexjb = 0f;//使用的现金币数量
    private float usexjdyq = 0f;//使用的现金抵用券数量
    /**
     * Kept equal to totalMoney - usexjb - usexjdyq by showNowMoney; goPay uses it to choose
     * between a full deduction and a third-party payment.
     */
    private float nowMoney = 0f;//抵扣后还要支付的钱数
    private float totalMoney = 0f;//总钱数
    private boolean useXJB;//是否可以使用现金抵用券
    private int orderId;//线路订单id
    private CountDownTimer countDownTimer;//剩余支付时间
    private boolean timeOut;//订单已超时, 不能再付
    private boolean cashDone;//现金币和抵用券已扣, 只差支付宝或微信

    @Override
    public int initContentView() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initUi() {
        new StatusBarUtils(this).dyeing();
        instance = this;
        iATvTitle.setText("付款");
        tLRightTv.setVisibility(View.GONE);
        payPresenter = new PayPresenter(this, this);
        orderId = getIntent().getIntExtra("orderId", 0);
        aPTvTitle.setText(getIntent().getStringExtra("title"));
        // A missing or empty totalmoney leaves the total at 0, while a non-numeric one makes
        // Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("totalmoney"))) {
            totalMoney = Float.valueOf(getIntent().getStringExtra("totalmoney"));
        }
        nowMoney = totalMoney;
        aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(totalMoney));
        //只有线路允许时才显示现金抵用券
        useXJB = "1".equals(getIntent().getStringExtra("canUseCashVoucher"));
        aPRlXjdyq.setVisibility(useXJB ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // All four plus and minus buttons start attached; the checkbox listeners, the watchers and
        // workJS later detach any button whose step would pass a limit, and a detached button
        // simply does nothing.
        aPImgbtnJian.setOnClickListener(this);
        aPImgbtnJia.setOnClickListener(this);
        aPImgbtnJianXjdyq.setOnClickListener(this);
        aPImgbtnJiaXjdyq.setOnClickListener(this);
        //使用现金币
        aPRbYe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking cash coins fills in as much as they can cover: total 100, voucher 30
                // and a balance of 50 give usexjb 50, while a balance of 80 gives 70, the whole
                // rest. With a zero balance usexjb keeps its old value.
                if (b) {
                    if (totalMoney - usexjdyq > 0) {
                        if (xjb >= totalMoney - usexjdyq) {
                            usexjb = totalMoney - usexjdyq;
                        } else if (xjb > 0) {
                            usexjb = xjb;
                        }
                        if (xjb > 0) {
                            aPImgbtnJian.setOnClickListener(PayActivity.this);
                            aPEdtJfnum.setFocusable(true);
                            aPEdtJfnum.setFocusableInTouchMode(true);
                        } else {
                            // Plus is detached here only in the zero-balance case; otherwise
                            // afterTextChanged decides about it once the text below is set.
                            aPImgbtnJia.setOnClickListener(null);
                            aPImgbtnJian.setOnClickListener(null);
                        }
                        // Setting the text runs EditChangedListener, which clamps the value and
                        // attaches the buttons that fit the new amount.
                        aPEdtJfnum.setText(FloatUtils.fomateFloat(usexjb));
                        showNowMoney();
                    }
                } else {
                    // Unchecking drops the coins to 0, so a checked voucher may now cover up to
                    // the whole total: a voucher balance of 120 with a total of 100 gives usexjdyq
                    // 100.
                    usexjb = 0;
                    //现金抵用券已打钩时, 由它补上
                    if (xjdyq > 0 && aPRbYeXjdyq.isChecked()) {
                        usexjdyq = xjdyq >= totalMoney ? totalMoney : xjdyq;
                        aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(usexjdyq));
                        aPImgbtnJiaXjdyq.setOnClickListener(PayActivity.this);
                    }
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJian.setOnClickListener(null);
                    // The field shows 0 and is made read-only; the watcher leaves usexjb alone
                    // here because the box is already unchecked when this runs.
                    aPEdtJfnum.setText(FloatUtils.fomateFloat(usexjb));
                    aPEdtJfnum.setFocusable(false);
                    aPEdtJfnum.setFocusableInTouchMode(false);
                    showNowMoney();
                }
            }
        });
        //使用现金抵用券
        aPRbYeXjdyq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Mirrors the coin checkbox: the voucher covers what the coins leave, up to its
                // balance, so total 100, coins 70 and a voucher balance of 50 give usexjdyq 30.
                if (b) {
                    if (totalMoney - usexjb > 0) {
                        if (xjdyq >= totalMoney - usexjb) {
                            usexjdyq = totalMoney - usexjb;
                        } else if (xjdyq > 0) {
                            usexjdyq = xjdyq;
                        }
                        if (xjdyq > 0) {
                            aPImgbtnJianXjdyq.setOnClickListener(PayActivity.this);
                            aPEdtJfnumXjdyq.setFocusable(true);
                            aPEdtJfnumXjdyq.setFocusableInTouchMode(true);
                        } else {
                            aPImgbtnJiaXjdyq.setOnClickListener(null);
                            aPImgbtnJianXjdyq.setOnClickListener(null);
                        }
                        aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(usexjdyq));
                        showNowMoney();
                    }
                } else {
                    // Unchecking the voucher frees its share, so a checked coin box is raised to
                    // min(balance, total), and the voucher field drops to 0 and is locked.
                    usexjdyq = 0;
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                    aPImgbtnJianXjdyq.setOnClickListener(null);
                    //现金币已打钩时, 由它补上
                    if (xjb > 0 && aPRbYe.isChecked()) {
                        usexjb = xjb >= totalMoney ? totalMoney : xjb;
                        aPEdtJfnum.setText(FloatUtils.fomateFloat(usexjb));
                        aPImgbtnJia.setOnClickListener(PayActivity.this);
                    }
                    aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(usexjdyq));
                    aPEdtJfnumXjdyq.setFocusable(false);
                    aPEdtJfnumXjdyq.setFocusableInTouchMode(false);
                    showNowMoney();
                }
            }
        });
        //选择微信支付
        aPRbWxpay.setOnClickListener(new View.OnClickListener() {
            // The two method boxes exclude each other by hand: checking one unchecks the other,
            // and both may end up unchecked, which goPay rejects while money is still due.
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
        // Each field gets its own watcher, because each one's limit depends on the other tender's
        // amount.
        aPEdtJfnum.addTextChangedListener(new EditChangedListener());
        aPEdtJfnumXjdyq.addTextChangedListener(new EditChangedListener1());
    }

    @Override
    protected void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        payPresenter.queryUserCashMoney(map);//获取现金币，现金抵用券余额
        Map<String, Object> timeMap = new HashMap<>();
        timeMap.put("orderId", orderId);
        payPresenter.queryOrderResttime(timeMap);//查询剩余支付时间
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private void showNowMoney() {
        nowMoney = totalMoney - usexjb - usexjdyq;
        aPTvPaymoney.setText("￥" + FloatUtils.fomateFloat(nowMoney));
    }

    //现金币数量: 不超过还没被抵用券抵掉的钱, 也不超过余额
    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Only a checked box lets the typed value become usexjb. The cap is min(balance, total -
         * voucher) after rounding by FloatUtils, and a value above it is replaced, which re-enters
         * this watcher: balance 50, total 100, voucher 30 and typing 60 resets the field to 50, so
         * usexjb ends at 50. A negative value is reset to 0.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence) && NumberUtils.isNumber(charSequence.toString())) {
                if (aPRbYe.isChecked()) {
                    usexjb = Float.valueOf(charSequence.toString());
                }
                float max = Math.min(xjb, Float.valueOf(FloatUtils.fomateFloat(totalMoney - usexjdyq)));
                if (Float.valueOf(charSequence.toString()) > max) {
                    aPEdtJfnum.setText(FloatUtils.fomateFloat(max));
                } else if (Float.valueOf(charSequence.toString()) < 0) {
                    aPEdtJfnum.setText(String.valueOf(0));
                }
            }
        }

        /**
         * Re-attaches buttons for the new amount. At or above what the voucher leaves, both plus
         * buttons go, since nothing is left to cover. At 0 minus goes. In between, its own two
         * come back, and the voucher plus too if that box is checked and still below its balance.
         * Plus is removed again once the coins reach their balance.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable) && NumberUtils.isNumber(editable.toString())) {
                float value = Float.valueOf(editable.toString());
                if (value >= totalMoney - usexjdyq) {
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                    aPImgbtnJian.setOnClickListener(value > 0 ? PayActivity.this : null);
                } else if (value <= 0) {
                    aPImgbtnJian.setOnClickListener(null);
                } else {
                    aPImgbtnJia.setOnClickListener(PayActivity.this);
                    aPImgbtnJian.setOnClickListener(PayActivity.this);
                    if (aPRbYeXjdyq.isChecked() && usexjdyq < xjdyq) {
                        aPImgbtnJiaXjdyq.setOnClickListener(PayActivity.this);
                    }
                }
                if (usexjb >= xjb) {
                    aPImgbtnJia.setOnClickListener(null);
                }
                // Recomputed on every valid edit, so the amount due follows the field, including
                // the clamped rewrites.
                showNowMoney();
            }
        }
    }

    //现金抵用券数量: 不超过还没被现金币抵掉的钱, 也不超过余额
    class EditChangedListener1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Same as EditChangedListener with the roles swapped: the cap is min(voucher balance,
         * total - usexjb), and only a checked voucher box updates usexjdyq.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence) && NumberUtils.isNumber(charSequence.toString())) {
                if (aPRbYeXjdyq.isChecked()) {
                    usexjdyq = Float.valueOf(charSequence.toString());
                }
                float max = Math.min(xjdyq, Float.valueOf(FloatUtils.fomateFloat(totalMoney - usexjb)));
                if (Float.valueOf(charSequence.toString()) > max) {
                    aPEdtJfnumXjdyq.setText(FloatUtils.fomateFloat(max));
                } else if (Float.valueOf(charSequence.toString()) < 0) {
                    aPEdtJfnumXjdyq.setText(String.valueOf(0));
                }
            }
        }

        /**
         * Drops both plus buttons once the voucher covers everything the coins leave, and the
         * voucher minus at 0. The voucher plus goes again when usexjdyq reaches the voucher
         * balance, and the coin plus comes back only while the coin box is checked and below its
         * balance.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable) && NumberUtils.isNumber(editable.toString())) {
                float value = Float.valueOf(editable.toString());
                if (value >= totalMoney - usexjb) {
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                    aPImgbtnJia.setOnClickListener(null);
                    aPImgbtnJianXjdyq.setOnClickListener(value > 0 ? PayActivity.this : null);
                } else if (value <= 0) {
                    aPImgbtnJianXjdyq.setOnClickListener(null);
                } else {
                    aPImgbtnJiaXjdyq.setOnClickListener(PayActivity.this);
                    aPImgbtnJianXjdyq.setOnClickListener(PayActivity.this);
                    if (aPRbYe.isChecked() && usexjb < xjb) {
                        aPImgbtnJia.setOnClickListener(PayActivity.this);
                    }
                }
                if (usexjdyq >= xjdyq) {
                    aPImgbtnJiaXjdyq.setOnClickListener(null);
                }
                showNowMoney();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Plus and minus on either field go through step(); the limits are enforced by the
        // watchers and by which buttons are attached.
        switch (view.getId()) {
            case R.id.a_p_imgbtn_jian:
                step(aPEdtJfnum, -1);
                break;
            case R.id.a_p_imgbtn_jia:
                step(aPEdtJfnum, 1);
                break;
            case R.id.a_p_imgbtn_jian_xjdyq:
                step(aPEdtJfnumXjdyq, -1);
                break;
            case R.id.a_p_imgbtn_jia_xjdyq:
                step(aPEdtJfnumXjdyq, 1);
                break;
            case R.id.a_p_tv_pay:   //支付
                //控制点击频率，避免点击过快造成的问题
                if (!CheckClick.isFastClick()) {
                    return;
                }
                goPay();
                break;
        }
    }

    //加减1, 由输入监听限制范围
    private void step(EditText editText, int delta) {
        // An empty or non-numeric field becomes 0 instead of being stepped; otherwise the sum is
        // written back, so 49.5 + 1 with a cap of 50 is written as 50.5 and then reset to 50.
        if (TextUtils.isEmpty(editText.getText()) || !NumberUtils.isNumber(editText.getText().toString())) {
            editText.setText(String.valueOf(0));
        } else {
            editText.setText(FloatUtils.fomateFloat(Float.valueOf(editText.getText().toString()) + delta));
        }
    }

    //支付: 先扣现金币和现金抵用券, 还有余额时再走支付宝或微信
    public void goPay() {
        // Money still due needs a payment method; a full deduction, with nowMoney at 0, may go
        // ahead with neither box checked.
        if (nowMoney > 0 && !aPRbWxpay.isChecked() && !aPRbAlipay.isChecked()) {
            ToastUtils.show(this, "请选择一种支付方式");
            return;
        }
        // The pay button is detached so that a second tap cannot submit twice; enablePay puts it
        // back after a WeChat launch or a failure other than codes 1 and 7.
        aPTvPay.setOnClickListener(null);
        // After a code 2 reply the deduction is already recorded, so a retry only pays the rest.
        if (cashDone) {
            payRest();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The stored id is converted to an int through its string form; with no id stored this
        // sends 0.
        map.put("userId", Integer.parseInt("" + SharedPreferencesUtils.getParam(this, "id", 0)));
        map.put("orderId", orderId);
        map.put("cashnum", usexjb);//使用的现金币数量
        map.put("cashVoteNum", usexjdyq);//使用的现金抵用券数量
        // The amount due goes as the formatted string, while the coin and voucher amounts go as
        // floats.
        map.put("restnum", FloatUtils.fomateFloat(nowMoney));//支付金额
        // A nowMoney of 0 or below means the deductions cover the total, so the full-deduction
        // request is used.
        if (nowMoney > 0) {
            payPresenter.lineNoPaySuccess(map);
        } else {
            payPresenter.lineNoPaySuccess1(map);//全部抵扣
        }
    }

    //请求用户现金币和现金抵用券回调
    @Override
    public void onUserCashLoadSucceed(Cash money) {
        // Float.valueOf throws on a non-numeric balance. The voucher counts only when the route
        // allows it, so with canUseCashVoucher not "1", xjdyq stays 0 even if the account holds
        // vouchers.
        xjb = Float.valueOf(money.getCashmoney());
        xjdyq = useXJB ? Float.valueOf(money.getCashvote()) : 0f;
        nowMoney = totalMoney;
        // workJS runs before the pay button is enabled, so its defaults are in place before the
        // first tap.
        workJS();
        aPTvYuer.setText("￥" + FloatUtils.fomateFloat(Float.parseFloat(money.getCashmoney())));
        // The label shows the account's voucher balance even when xjdyq was set to 0; its row is
        // hidden in that case.
        aPTvYuerXjdyq.setText("￥" + FloatUtils.fomateFloat(Float.parseFloat(money.getCashvote())));
        enablePay();
    }

    private void enablePay() {
        // Once the countdown or a code 7 failure has set timeOut, the button stays detached.
        if (!timeOut) {
            aPTvPay.setOnClickListener(this);
        }
    }

    //根据现金币和现金抵用券余额，控制是否可以使用及调整数量的按钮
    private void workJS() {
        // A zero or negative coin balance unchecks the box, locks the field and detaches both of
        // its buttons.
        if (xjb <= 0) {
            aPRbYe.setChecked(false);
            aPEdtJfnum.setFocusable(false);
            aPEdtJfnum.setFocusableInTouchMode(false);
            aPImgbtnJia.setOnClickListener(null);
            aPImgbtnJian.setOnClickListener(null);
        }
        if (xjdyq <= 0) {
            aPRbYeXjdyq.setChecked(false);
            aPEdtJfnumXjdyq.setFocusable(false);
            aPEdtJfnumXjdyq.setFocusableInTouchMode(false);
            aPImgbtnJiaXjdyq.setOnClickListener(null);
            aPImgbtnJianXjdyq.setOnClickListener(null);
        } else {
            // The voucher always starts unchecked. The coins are checked by default only when the
            // voucher balance is below the total and coins exist: voucher 30, total 100 and 50
            // coins checks the coins, whose listener then sets usexjb to 50.
            aPRbYeXjdyq.setChecked(false);
            if (xjdyq < totalMoney) {
                if (xjb > 0) {
                    aPRbYe.setChecked(true);
                }
            } else {
                //现金抵用券足够支付，现金币退选
                aPRbYe.setChecked(false);
                aPEdtJfnum.setFocusable(false);
                aPEdtJfnum.setFocusableInTouchMode(false);
                aPImgbtnJia.setOnClickListener(null);
                aPImgbtnJian.setOnClickListener(null);
            }
        }
    }

    //现金币扣除回调: 1 全部付清, 2 还要用支付宝或微信付余额
    @Override
    public void onUserCashOKSucceed(int code, String msg) {
        // Code 1 means the deductions settled the order and code 2 means money is still due; any
        // other code changes nothing here.
        if (code == 1) {
            toResult("支付成功");
        } else if (code == 2) {
            // With cashDone set, a later goPay skips the deduction and only retries payRest.
            cashDone = true;
            //已扣过的不能再改
            aPRbYe.setEnabled(false);
            aPRbYeXjdyq.setEnabled(false);
            aPEdtJfnum.setEnabled(false);
            aPEdtJfnumXjdyq.setEnabled(false);
            aPImgbtnJia.setOnClickListener(null);
            aPImgbtnJian.setOnClickListener(null);
            aPImgbtnJiaXjdyq.setOnClickListener(null);
            aPImgbtnJianXjdyq.setOnClickListener(null);
            payRest();
        }
    }

    //余额用支付宝或微信支付
    private void payRest() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Alipay is checked first; with neither box checked, no request is sent.
        if (aPRbAlipay.isChecked()) {
            payPresenter.appAliPay(map);
        } else if (aPRbWxpay.isChecked()) {
            payPresenter.appwxPay(map);
        }
    }

    //剩余支付时间(秒)
    @Override
    public void onCashPointOKSucceed(int seconds) {
        // A previous timer is cancelled so that only one countdown updates the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        showRestTime(seconds);
        // Ticks once a second; seconds is widened to long before multiplying, so large values do
        // not overflow int.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRestTime((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Timing out blocks paying for good, since enablePay checks timeOut.
                timeOut = true;
                aPTvTimedjs.setText("订单已超时，请重新下单");
                aPTvPay.setOnClickListener(null);
            }
        };
        countDownTimer.start();
    }

    private void showRestTime(int seconds) {
        // Splits the seconds into minutes and seconds: 125 shows as 2分5秒.
        aPTvTimedjs.setText("剩余支付时间：" + seconds / 60 + "分" + seconds % 60 + "秒");
    }

    @Override
    public void onPayFail(int code, String msg) {
        ToastUtils.show(this, msg);
        // Code 7 locks the screen as the countdown's end does and shows the server's message in
        // place of the time. Code 1 leaves the pay button detached, and any other code re-enables
        // it for another try.
        if (code == 7) {
            //订单不能再付(超时或不是待支付)
            timeOut = true;
            aPTvTimedjs.setText(msg);
            aPTvPay.setOnClickListener(null);
        } else if (code != 1) {
            enablePay();
        }
    }

    //支付宝支付参数
    @Override
    public void onAlipayLoadSucceed(final AlipayBean s) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the result
        // map is handed to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(s.getOrderStr(), true);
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功, 真实结果以服务端异步通知为准
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtils.show(PayActivity.this, "支付成功");
                    // Both outcomes leave this screen for PaySuccessActivity, and the passed text
                    // tells success from failure.
                    toResult("支付成功");
                } else {
                    ToastUtils.show(PayActivity.this, "支付失败:" + payResult.getResult());
                    toResult("支付失败");
                }
            }
        }
    };

    //微信支付参数
    @Override
    public void onWxpayLoadSuccessd(WxpayBean s) {
        // The request fields are copied from the server's reply as they are, and sendReq hands
        // them to the WeChat app. This class handles no WeChat result, so the pay button is
        // re-enabled right after sending.
        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = s.getAppid();
        request.partnerId = s.getPartnerid();
        request.prepayId = s.getPrepayid();
        request.nonceStr = s.getNoncestr();
        request.timeStamp = s.getTimestamp();
        request.packageValue = s.getPackagestr();
        request.sign = s.getSign();
        request.extData = "app data";
        api.sendReq(request);
        enablePay();
    }

    /**
     * Code 1 and both Alipay outcomes end here: the result text goes to PaySuccessActivity as
     * "res", and this screen closes.
     */
    private void toResult(String res) {
        Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
        intent.putExtra("res", res);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching a destroyed screen's views. instance
        // is cleared only if it still points here, so a newer PayActivity keeps its reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (instance == this) {
            instance = null;
        }
    }
}
