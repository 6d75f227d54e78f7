/*
 * Handles new-user sign-up. The user enters a phone number, password, SMS code and a referrer's
 * phone number, can request the code, and submits the form. Both requests go through
 * UserPresenter, which replies through the UserView callbacks: success closes the screen and other
 * replies appear as toasts. Because dyeing lets content draw under the status bar, initUi shifts
 * the search box down by the status bar's height.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements UserView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.f_l_fast_edt_tel)
    EditText fLFastEdtTel;
    @BindView(R.id.a_l_tv_pwdback)
    CountdownButton aLTvPwdback;
    @BindView(R.id.f_l_fast_edt_yzm)
    EditText fLFastEdtYzm;
    @BindView(R.id.f_l_fast_edt_pas)
    EditText fLFastEdtPas;
    @BindView(R.id.f_l_fast_edt_tel2)
    EditText fLFastEdtTel2;
    @BindView(R.id.f_l_fast_btn_login)
    Button fLFastBtnLogin;
    /**
     * Status bar height in pixels; stays 0 when the system does not expose that dimension.
     */
    private int result = 0;
    private UserPresenter userPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        dyeing();
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, which leaves result at 0 and adds no margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("linglei", "result = " + result);
        // Copies only width and height from the current params and then sets all four margins, so
        // any other margin from the layout is replaced. For example, a 72 px status bar gives a
        // top margin of 72 and zero on the other sides. LinearLayout params fit only if
        // llSearchbox sits in a LinearLayout.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(llSearchbox.getLayoutParams());
        linearParams.setMargins(0, result, 0, 0);
        llSearchbox.setLayoutParams(linearParams);

        iATvTitle.setText(String.format(getString(R.string.zhu_ce)));
        // Size is given in raw pixels because getDimensionPixelSize has already converted sp_18.
        iATvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
        tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        if (userPresenter == null)
            userPresenter = new UserPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.iv_back, R.id.a_l_tv_pwdback, R.id.f_l_fast_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_l_tv_pwdback:
                getSmsCode2();
                break;
            case R.id.f_l_fast_btn_login:
                register();
                break;
        }
    }

    /**
     * Both terms links open TermsActivity and differ only in the type extra: 1 here and 2 for
     * in_login_lgyhxy.
     */
    @OnClick(R.id.in_login_register)
    public void onViewClicked() {
        Intent intent = new Intent(this, TermsActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.in_login_lgyhxy)
    public void onViewClicked1() {
        Intent intent = new Intent(this, TermsActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * From KitKat on, clears translucent status and lets the layout extend under the status bar;
     * the colour itself is set only on Lollipop and later, where setStatusBarColor exists.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
            }
        }
    }

    /**
     * Checks the phone, password, SMS code and referrer phone in that order and stops at the first
     * empty one, so a tap shows at most one toast. The checks use untrimmed text, so a field of
     * only spaces passes and is sent as an empty string after trim.
     */
    private void register() {
        if (TextUtils.isEmpty(fLFastEdtTel.getText().toString())) {
            ToastUtils.show(this, "手机号未填写！");
            return;
        }
        if (TextUtils.isEmpty(fLFastEdtPas.getText().toString())) {
            ToastUtils.show(this, "密码未填写！");
            return;
        }
        if (TextUtils.isEmpty(fLFastEdtYzm.getText().toString())) {
            ToastUtils.show(this, "验证码未填写！");
            return;
        }
        if (TextUtils.isEmpty(fLFastEdtTel2.getText().toString())) {
            ToastUtils.show(this, "请输入推荐人手机号！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("password", fLFastEdtPas.getText().toString().trim());
        map.put("phone", fLFastEdtTel.getText().toString().trim());
        map.put("smscode", fLFastEdtYzm.getText().toString().trim());
        map.put("referrerPhone", fLFastEdtTel2.getText().toString().trim());
        userPresenter.registerUser(map);
    }

    /**
     * Needs only the phone number, so the other fields may still be empty when a code is
     * requested.
     */
    private void getSmsCode2() {
        if (TextUtils.isEmpty(fLFastEdtTel.getText().toString())) {
            ToastUtils.show(this, "手机号未填写！");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", fLFastEdtTel.getText().toString().trim());
        userPresenter.getSmsCode2(map);
    }

    @Override
    public void onSucceed(RegisterBean registerBean) {
        finish();
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Shows msg as a toast and, unlike onSucceed, keeps the screen open.
     */
    @Override
    public void onOk(int code, String msg) {
        ToastUtils.show(this, msg);
    }
}
