/*
 * Runs a points-gifting screen where the user enters a recipient phone, an amount and an SMS code.
 * The code is requested through UserPresenter, and the gift is then submitted through it. The
 * presenter reports back through the UserView callbacks: every message passed to onOk or onFail is
 * toasted, and only the exact success text closes the screen. A stored user id of "0" shows a
 * login dialog instead of requesting a code, and the dialog's confirm callback opens
 * LoginActivity. initDatas creates the presenter, and both request paths use it.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.customview.CountdownButton;
import com.teltario.lyqb.ar.customview.MyDialog;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

/***
 * 积分赠送
 */
public class IntegralActivity extends BaseActivity implements UserView, MyDialog.DialogOnclick {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.et_phone_numble)
    EditText etPhoneNumble;
    @BindView(R.id.et_jifen_numble)
    EditText etJifenNumble;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.bt_get)
    CountdownButton btGet;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;

    /**
     * Created once in initDatas and reused for both the code request and the gift request.
     */
    private UserPresenter userPresenter;

    @Override
    public int initContentView() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("积分赠送");
        tLRightTv.setText("积分明细");
        dyeing();
    }

    @Override
    protected void initDatas() {
        if (userPresenter == null) {
            userPresenter = new UserPresenter(this, this);
        }

    }

    @Override
    protected void initListener() {

    }

    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onSucceed(RegisterBean registerBean) {

    }

    @Override
    public void onOk(int code, String msg) {
        ToastUtils.show(this, msg);
        // Only this exact text closes the screen; any other onOk message is just shown.
        if (msg.equals("赠送成功")) {
            finish();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.bt_get)
    public void onViewClicked2() {
        // These checks do not return, so with both fields empty two toasts appear; the request is
        // sent only when both are filled.
        if (etPhoneNumble.getText().toString().trim().isEmpty()) {
            ToastUtils.show(this, "请输入手机号！");
        }
        if (etJifenNumble.getText().toString().trim().isEmpty()) {
            ToastUtils.show(this, "赠送积分不能为空！");
        }
        if (!etPhoneNumble.getText().toString().trim().isEmpty() && !etJifenNumble.getText().toString().trim().isEmpty()) {
            getSmsCode2();
        }

    }

    /**
     * 发送验证码
     */
    private void getSmsCode2() {
        Map<String, Object> map = new HashMap<>();
        // A stored id that prints as "0" opens the login dialog with dialogShow(1) instead of
        // sending a request.
        if (SharedPreferencesUtils.getParam(this, "id", 0).toString().equals("0")) {//未登录
            new MyDialog(this, this).dialogShow(1);
        } else {
            // The code request carries the phone number saved in preferences, not the number typed
            // into etPhoneNumble.
            map.put("phone", SharedPreferencesUtils.getParam(this, "phone", "").toString());
            Log.e("linglei", "phone =  " + SharedPreferencesUtils.getParam(this, "phone", "").toString());
            // Called only when the user is logged in.
            userPresenter.getSmsCode2(map);
        }
    }

    @Override
    public void sure() {
        // Opens LoginActivity for a result under request code 0.
        startActivityForResult(new Intent(this, LoginActivity.class), 0);
    }

    @Override
    public void cancel() {

    }

    /**
     * 积分赠送
     */
    private void givePoints() {
        Map<String, Object> map = new HashMap<>();
        String code = etYanzhengma.getText().toString().trim();
        // Checks the code before the amount and stops at the first empty field, so only one toast
        // shows; the phone field is not checked on this path.
        if (code.isEmpty()) {
            ToastUtils.show(this, "验证码不能为空！");
        } else if (etJifenNumble.getText().toString().trim().isEmpty()) {
            ToastUtils.show(this, "赠送积分不能为空！");
        } else {
            map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
            map.put("smscode", code);
            // A non-numeric amount makes Long.parseLong throw NumberFormatException here.
            map.put("travelPoint", Long.parseLong(etJifenNumble.getText().toString().trim()));
            map.put("phone", etPhoneNumble.getText().toString().trim());
            userPresenter.givePoints(map);
        }
    }

    /***
     * 返回键与确认赠送
     */
    @OnClick({R.id.iv_back, R.id.bt_queren})
    public void onViewClicked(View view) {
        // bt_queren submits the gift; iv_back closes the screen.
        switch (view.getId()) {
            case R.id.bt_queren:
                givePoints();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 积分明细
     */
    @OnClick(R.id.t_l_right_tv)
    public void onViewClicked4() {
        // Opens GiveDetailActivity on top, leaving this screen in place.
        startActivity(new Intent(IntegralActivity.this, GiveDetailActivity.class));
    }


}
