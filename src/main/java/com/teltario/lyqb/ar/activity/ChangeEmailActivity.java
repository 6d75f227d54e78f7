/*
 * Lets the user change their email after the stored phone number is verified by SMS. initUi puts
 * the saved phone into aCeEdtYx and turns aCeEdtMobile into the new-email field; a click on
 * a_l_tv_pwdback asks UserPresenter to send a code to that phone, and a_l_btn_login sends phone,
 * code, new email and user id to updateEmailByPhone. The presenter answers through onOk or onFail,
 * and only status 2 in onOk saves the new email and closes the screen. userPresenter is created in
 * initDatas and must exist before any click reaches onViewClicked.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class ChangeEmailActivity extends BaseActivity implements UserView {


    @BindView(R.id.a_l_tv_pwdback)
    CountdownButton aLTvPwdback;
    @BindView(R.id.a_ce_edt_mobile)
    EditText aCeEdtMobile;
    @BindView(R.id.a_ce_edt_mobile_yzm)
    EditText aCeEdtMobileYzm;
    @BindView(R.id.a_ce_edt_yzm)
    EditText aCeEdtYzm;
    @BindView(R.id.a_ce_edt_yx)
    EditText aCeEdtYx;
    @BindView(R.id.a_l_btn_login)
    Button aLBtnLogin;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.a_ce_ll)
    LinearLayout aCeLl;
    private UserPresenter userPresenter;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_l_tv_mobile_yzm)
    CountdownButton aLTvMobileYzm;

    @Override
    protected void initUi() {
        iATvTitle.setText("修改邮箱");
        tLRightTv.setVisibility(View.GONE);
        // Fills the field from SharedPreferences key "phone" with an empty default; whatever text
        // this field holds at click time is sent as "phone" by both the code request and the
        // update.
        aCeEdtYx.setText(SharedPreferencesUtils.getParam(this,"phone","").toString());
        // The field with the mobile id is reused for the new email; its trimmed text is sent under
        // "email" and later saved by onOk.
        aCeEdtMobile.setHint("请输入新的邮箱");
        dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        // Created only once per instance; onViewClicked calls it directly, so it must be set
        // before the first click.
        if (userPresenter==null)
            userPresenter = new UserPresenter(this,this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_change_email;
    }
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Clear the translucent status bar flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lay out content behind the status bar
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // Let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Tint the status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.a_l_btn_login, R.id.a_l_tv_pwdback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_l_btn_login://提交新邮箱
                // The code is checked before the new email, so with both empty only the code
                // prompt shows; the checks test the raw text, and the values are trimmed only when
                // they go into the map.
                if (TextUtils.isEmpty(aCeEdtYzm.getText().toString())) {
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(aCeEdtMobile.getText().toString())) {
                    ToastUtils.show(this, "请输入新邮箱");
                    return;
                }

                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("phone", aCeEdtYx.getText().toString().trim());
                stringObjectMap.put("smscode", aCeEdtYzm.getText().toString().trim());
                stringObjectMap.put("email", aCeEdtMobile.getText().toString().trim());
                // The user id is read from SharedPreferences key "id" with a default of 0.
                stringObjectMap.put("userId",SharedPreferencesUtils.getParam(this,"id",0));
                userPresenter.updateEmailByPhone(stringObjectMap);
                break;
            case R.id.a_l_tv_pwdback://获取验证码
                Map<String, Object> stringObjectMap1 = new HashMap<>();
                stringObjectMap1.put("phone", aCeEdtYx.getText().toString().trim());
                stringObjectMap1.put("type", 1);


                userPresenter.getSmsCode(stringObjectMap1);
                break;
        }
    }

    /**
     * Back gets its own handler with no view argument because it only has to close the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked2() {
        finish();
    }


    @Override
    public void onSucceed(RegisterBean data) {

    }

    @Override
    public void onOk(int status, String msg) {
        // Shows the server message for every status; only status 2 saves the trimmed new email
        // under "email" and finishes, so any other status keeps the form open for another try.
        ToastUtils.show(this,msg);
        if (status==2){
            SharedPreferencesUtils.setParam(this,"email",aCeEdtMobile.getText().toString().trim());
            finish();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Puts a fixed failure label in front of the server's message; the code argument is not
        // shown.
        ToastUtils.show(this,"修改失败："+msg);
    }

}
