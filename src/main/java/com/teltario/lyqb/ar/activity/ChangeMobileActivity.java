/*
 * Changes the account's phone number after two checks: a code mailed to the stored email and a
 * code texted to the new number. initUi fills the email from SharedPreferences and gives the
 * new-number field a numeric input type. The two code buttons ask UserPresenter for the email code
 * and the SMS code, and the submit button sends the email, both codes, the new phone and the
 * stored user id through updateUserPhone. Results come back through the UserView callbacks: onOk
 * with tag 2 saves the new number to preferences and closes the screen, and other replies only
 * show their message.
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.customview.CountdownButton;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class ChangeMobileActivity extends BaseActivity implements UserView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.a_ce_edt_yx)
    EditText aCeEdtYx;
    @BindView(R.id.a_l_tv_pwdback)
    CountdownButton aLTvPwdback;
    @BindView(R.id.a_ce_edt_yzm)
    EditText aCeEdtYzm;
    @BindView(R.id.a_ce_edt_mobile)
    EditText aCeEdtMobile;
    @BindView(R.id.a_ce_edt_mobile_yzm)
    EditText aCeEdtMobileYzm;
    @BindView(R.id.a_ce_ll)
    LinearLayout aCeLl;
    @BindView(R.id.a_l_btn_login)
    Button aLBtnLogin;
    @BindView(R.id.a_l_tv_mobile_yzm)
    CountdownButton aLTvMobileYzm;

    private UserPresenter userPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initUi() {
        iATvTitle.setText("修改手机号");
        aCeLl.setVisibility(View.VISIBLE);
        tLRightTv.setVisibility(View.GONE);
        // The email comes from preferences with "" as the fallback, so with none stored the field
        // is empty and the email code request sends an empty address.
        aCeEdtYx.setText(SharedPreferencesUtils.getParam(ChangeMobileActivity.this, "email", "").toString());
        // The numeric input type brings up a number keypad for the new phone; it does not check
        // the length.
        aCeEdtMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        dyeing();
    }

    @Override
    protected void initDatas() {
        // Created only once, so a repeated initDatas keeps the same presenter; both click handlers
        // call it.
        if (userPresenter == null) {
            userPresenter = new UserPresenter(this, this);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSucceed(RegisterBean registerBean) {

    }

    /**
     * Every reply is shown; tag 2 is taken as a finished phone change, and the stored phone is
     * replaced with the trimmed new number before the screen closes.
     */
    @Override
    public void onOk(int tag, String error) {
        ToastUtils.show(ChangeMobileActivity.this, error);
        if (tag == 2) {
            SharedPreferencesUtils.setParam(ChangeMobileActivity.this, "phone", aCeEdtMobile.getText().toString().trim());
            finish();
        }
    }

    @Override
    public void onFail(int tag, String error) {
        // Failures leave the screen open with the entered values intact.
        ToastUtils.show(ChangeMobileActivity.this, error);
    }

    /**
     * Submit and back share one handler that branches on the clicked view's id.
     */
    @OnClick({R.id.a_l_btn_login, R.id.iv_back})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.a_l_btn_login:
                // Checks stop at the first empty field. They test trimmed text, so whitespace
                // alone counts as empty.
                if (TextUtils.isEmpty(aCeEdtYzm.getText().toString().trim())) {
                    ToastUtils.show(ChangeMobileActivity.this, "请输入邮箱验证码");
                    return;
                }
                if (TextUtils.isEmpty(aCeEdtMobile.getText().toString().trim())) {
                    ToastUtils.show(ChangeMobileActivity.this, "请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(aCeEdtMobileYzm.getText().toString().trim())) {
                    ToastUtils.show(ChangeMobileActivity.this, "请输入手机验证码");
                    return;
                }
                // The email code goes under "smscode" and the new phone's code under
                // "validateCode"; userId is the stored id, or 0 when none is stored.
                Map<String, Object> map = new HashMap<>();
                map.put("email", aCeEdtYx.getText().toString().trim());
                map.put("smscode", aCeEdtYzm.getText().toString().trim());
                map.put("phone", aCeEdtMobile.getText().toString().trim());
                map.put("validateCode", aCeEdtMobileYzm.getText().toString().trim());
                map.put("userId", SharedPreferencesUtils.getParam(ChangeMobileActivity.this, "id", 0));
                userPresenter.updateUserPhone(map);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @OnClick({R.id.a_l_tv_pwdback, R.id.a_l_tv_mobile_yzm})
    public void onViewClicked(View view) {
        // Requests a code for whichever button was tapped: the email code goes to the field's
        // address, and the SMS code goes to the new number with type 1. Neither field is checked
        // first, so an empty value is sent as an empty string.
        switch (view.getId()) {
            case R.id.a_l_tv_pwdback:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("email", aCeEdtYx.getText().toString().trim());
                userPresenter.getEmailCode(map1);
                break;
            case R.id.a_l_tv_mobile_yzm:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("phone", aCeEdtMobile.getText().toString().trim());
                map2.put("type", 1);
                userPresenter.getSmsCode(map2);
                break;
        }
    }

    /**
     * 沉浸状态栏
     */
    @SuppressLint("NewApi")
    private void dyeing() {
        // Runs only on Lollipop and later: clears the translucent status flag, lays the content
        // under the status bar and colors the bar shouye_yellow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_change_mobile;
    }
}
