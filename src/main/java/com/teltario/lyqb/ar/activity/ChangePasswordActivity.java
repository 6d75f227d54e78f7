/*
 * Screen for changing or recovering a password with an SMS code. initUi colours the status bar,
 * pushes the search box down by the status bar height and picks the title from the "change" intent
 * extra. The countdown button asks UserPresenter for an SMS code for the entered phone. The submit
 * button checks the phone, code and password, then sends them with the hashed password through
 * ChangePasswordPresenter. onSucceed closes the screen, while onOk and onFail only show the
 * message.
 */
package com.teltario.lyqb.ar.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.customview.CountdownButton;
import com.teltario.lyqb.ar.presenter.ChangePasswordPresenter;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.MD5Util;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.ChangePasswordView;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, UserView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.f_l_fast_edt_tel)
    EditText fLFastEdtTel;
    @BindView(R.id.f_l_fast_edt_pas)
    EditText fLFastEdtPas;
    @BindView(R.id.f_l_fast_edt_yzm)
    EditText fLFastEdtYzm;
    @BindView(R.id.a_l_tv_pwdback)
    CountdownButton aLTvPwdback;
    @BindView(R.id.f_l_fast_btn_login)
    Button fLFastBtnLogin;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    private ChangePasswordPresenter changePasswordPresenter;
    private UserPresenter userPresenter;
    /**
     * Status bar height in pixels, used as the search box's top margin; it stays 0 if the system
     * dimension is not found.
     */
    private int result = 0;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;

    @Override
    public int initContentView() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initUi() {
        dyeing();
        // getIdentifier returns 0 when the resource is absent, which is why only a positive id is
        // read.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("ChangePassword","result = "+result);
        // Copying the current params keeps the box's width and height and changes only the
        // margins. For example, a 63 px status bar gives a 63 px top margin, so the box sits below
        // the status bar that dyeing lets content draw under.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(llSearchbox.getLayoutParams());
        mLayoutParams.setMargins(0, result, 0, 0);
        llSearchbox.setLayoutParams(mLayoutParams);
        // A missing extra reads as 0 and gives the recover-password title; any nonzero value gives
        // the change-password title.
        if(getIntent().getIntExtra("change",0)!=0){
            iATvTitle.setText("修改密码");
        }else {
            iATvTitle.setText("找回密码");
        }
        // The size is applied in pixels straight from the dimension, so it is not scaled a second
        // time.
        iATvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
        tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initDatas() {
        // The null checks make a repeated initDatas reuse the existing presenters instead of
        // replacing them.
        if(changePasswordPresenter == null){
            changePasswordPresenter = new ChangePasswordPresenter(this,this);
        }
        if(userPresenter == null){
            userPresenter = new UserPresenter(this,this);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.f_l_fast_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.f_l_fast_btn_login:
                // The checks run in order (phone, then code, then password), and the first empty
                // one shows its toast and returns, so one tap shows at most one message.
                if(TextUtils.isEmpty(fLFastEdtTel.getText().toString())){
                    ToastUtils.show(this,"手机号未填写！");
                    return;
                }
                if(TextUtils.isEmpty(fLFastEdtYzm.getText().toString())){
                    ToastUtils.show(this,"验证码未填写！");
                    return;
                }
                if(TextUtils.isEmpty(fLFastEdtPas.getText().toString())){
                    ToastUtils.show(this,"密码未填写！");
                    return;
                }
                Map<String, Object> mapLogin = new HashMap<>();
                mapLogin.put("phone",fLFastEdtTel.getText().toString().trim());
                mapLogin.put("smscode",fLFastEdtYzm.getText().toString().trim());
                // Only the MD5Util.encrypt result of the trimmed password goes into the request
                // map; the plain text is never put in it.
                mapLogin.put("password",MD5Util.encrypt(fLFastEdtPas.getText().toString().trim()));
                changePasswordPresenter.changePassword(mapLogin);
                break;
        }
    }
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public void onSucceed(int type, String msg) {
        // Success shows the returned message and closes the screen.
        ToastUtils.show(this,msg);
        finish();
    }

    /**
     * This overload does nothing on this screen.
     */
    @Override
    public void onSucceed(RegisterBean registerBean) {

    }

    @Override
    public void onFail(int type, String message) {
        // This one onFail serves every implemented interface that declares it, so failures from
        // either presenter show the raw message.
        ToastUtils.show(this,message);
    }

    /**
     * The countdown button is wired to this no-argument overload, separate from
     * onViewClicked(View).
     */
    @OnClick(R.id.a_l_tv_pwdback)
    public void onViewClicked() {
        getSmsCode2();
    }

    @Override
    public void onOk(int type, String msg) {
        // Unlike onSucceed, this only shows the message and leaves the screen open.
        ToastUtils.show(this,msg);
    }

    private void getSmsCode2() {
        // A phone number is required before a code is requested, and only the trimmed phone is
        // sent.
        if(TextUtils.isEmpty(fLFastEdtTel.getText().toString())){
            ToastUtils.show(this,"手机号未填写！");
            return;
        }
        Map<String,Object> mapLogin = new HashMap<>();
        mapLogin.put("phone",fLFastEdtTel.getText().toString().trim());
        userPresenter.getSmsCode2(mapLogin);
    }
}
