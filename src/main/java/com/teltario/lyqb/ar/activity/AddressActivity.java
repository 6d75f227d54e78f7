/*
 * A screen that changes the logged-in user's address. Submit sends the stored user id and the
 * trimmed text to UserPresenter.updateUserInfo. The presenter replies through the UserView
 * callbacks. On success, the reply message is shown, the trimmed text is saved under the "address"
 * preference, and the screen closes. On failure, the message is shown with a prefix and the screen
 * stays open. The presenter is created in initDatas, which BaseActivity.onCreate runs before any
 * click can arrive.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: AddressActivity.class
 * 修改地址
 */
public class AddressActivity extends BaseActivity implements UserView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_r_edt_phone)
    EditText aREdtPhone;

    private UserPresenter userPresenter;

    @OnClick({R.id.iv_back, R.id.a_l_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.a_l_btn_login:
                // Only an empty field is rejected; no other format check is made on the address.
                if (TextUtils.isEmpty(aREdtPhone.getText().toString())) {
                    ToastUtils.show(this, "新地址未填写！");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Uses the stored "id" preference; when nothing is stored, 0 is sent.
                map.put("userId", SharedPreferencesUtils.getParam(AddressActivity.this, "id", 0));
                map.put("address", aREdtPhone.getText().toString().trim());
                userPresenter.updateUserInfo(map);
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("修改地址");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        // The null check keeps a single presenter if initDatas runs again.
        if (userPresenter == null) {
            userPresenter = new UserPresenter(this, this);
        }
    }

    /**
     * All of the status-bar work is gated on Lollipop, because setStatusBarColor is needed inside
     * the same block.
     */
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
    public void onOk(int code, String msg) {
        ToastUtils.show(this, msg);
        // The field is read again at reply time, so the saved value is whatever the field holds
        // when the presenter answers.
        SharedPreferencesUtils.setParam(this, "address", aREdtPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.show(this, "修改失败：" + msg);
    }

    @Override
    public void onSucceed(RegisterBean bean) {

    }
}
