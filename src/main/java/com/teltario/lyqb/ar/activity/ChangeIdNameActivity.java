/*
 * Lets a user fill in a real name and ID card number, confirmed by a code sent to their phone. The
 * user record arrives in the launching intent under "user"; initUi fills in the phone and locks
 * the name and ID fields when the record already has them. The code button asks UserPresenter for
 * an SMS code, and the submit button checks the fields, validates the ID through IDCardValidate
 * and hands everything to UpdateUserInfoPresenter. Replies come back through the view callbacks,
 * and onSucceed with tag 2 stores the user's details in SharedPreferences and closes this screen
 * and any open login screen.
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.customview.CountdownButton;
import com.teltario.lyqb.ar.presenter.UpdateUserInfoPresenter;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.IDCardValidate;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UpdateUserInfoView;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class ChangeIdNameActivity extends BaseActivity implements View.OnClickListener, UpdateUserInfoView, UserView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.i_a_tv_title)
    TextView title;//标题
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;//右边
    @BindView(R.id.a_cin_edt_yx)
    EditText a_cin_edt_yx;//手机号
    @BindView(R.id.a_cin_edt_yzm)
    EditText a_cin_edt_yzm;//验证码
    @BindView(R.id.a_cin_edt_name)
    EditText a_cin_edt_name;//真实姓名
    @BindView(R.id.a_cin_edt_idcard)
    EditText a_cin_edt_idcard;//身份证号
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.a_l_btn_login)
    Button a_l_btn_login;//提交
    @BindView(R.id.a_cin_tv_pwdback)
    CountdownButton aCinTvPwdback;//发送验证码
    @BindView(R.id.a_ce_edt_mobile_yzm)
    EditText aCeEdtMobileYzm;//手机的
    @BindView(R.id.a_l_tv_mobile_yzm)
    CountdownButton aLTvMobileYzm;//发送手机的

    @BindView(R.id.a_ce_ll)
    LinearLayout aCeLl;
    /**
     * Requests SMS codes; created in initDatas, with this activity passed in as its UserView.
     */
    private UserPresenter userPresenter;
    private UpdateUserInfoPresenter updateUserInfoPresenter;
    /**
     * Read from the intent in initUi and never replaced; onSucceed copies its sid, id, head image,
     * phone, email, address and ewm values into preferences.
     */
    private UserInfo users;//用户的信息

    @OnClick(R.id.iv_back)
    public void finished() {
        finish();
    }

    /**
     * Sends the trimmed phone field with type 1 and does no local check, so an empty field is sent
     * as an empty string; the field starts out holding the record's phone.
     */
    @OnClick(R.id.a_cin_tv_pwdback)
    public void sendCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", a_cin_edt_yx.getText().toString().trim());
        map.put("type", 1);
        userPresenter.getSmsCode(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's views, so it only finds them if the layout from
        // initContentView is already set once super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        // The intent must carry a UserInfo under "user"; each later read of users throws a
        // NullPointerException otherwise.
        users = (UserInfo) getIntent().getSerializableExtra("user");
        tLRightTv.setVisibility(View.GONE);
        title.setText("补全基本信息");
        // The dimension is already converted to pixels, so it is applied in COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
        a_cin_edt_yx.setText(users.getPhone());
        dyeing();
        // A name already on record is shown and made read-only, so the name can be typed in only
        // when the record lacks one.
        if (!TextUtils.isEmpty(users.getTruename())) {
            a_cin_edt_name.setText(users.getTruename());
            a_cin_edt_name.setFocusable(false);
            a_cin_edt_name.setEnabled(false);
        }
        // The literal text "NULL" counts as no ID card on record, which leaves the field editable.
        if (!TextUtils.isEmpty(users.getIdCard()) && !users.getIdCard().equals("NULL")) {
            a_cin_edt_idcard.setText(users.getIdCard());
            a_cin_edt_idcard.setFocusable(false);
            a_cin_edt_idcard.setEnabled(false);
        }
    }

    @Override
    protected void initDatas() {
        userPresenter = new UserPresenter(this, this);
        updateUserInfoPresenter = new UpdateUserInfoPresenter(this, this);
    }

    @Override
    protected void initListener() {
        a_l_btn_login.setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_changeidname;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_l_btn_login:
                // The checks stop at the first empty field and test untrimmed text, so a field
                // holding only spaces passes here and is then sent as an empty string.
                if (TextUtils.isEmpty(a_cin_edt_yzm.getText().toString())) {
                    ToastUtils.show(ChangeIdNameActivity.this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(a_cin_edt_name.getText().toString())) {
                    ToastUtils.show(ChangeIdNameActivity.this, "请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(a_cin_edt_idcard.getText().toString())) {
                    ToastUtils.show(ChangeIdNameActivity.this, "请输入身份证号");
                    return;
                }
                // validate_effective returns a string: a result equal to the trimmed input counts
                // as valid, and any other result is shown as the message, for which the validator
                // is called a second time.
                if (!(IDCardValidate.validate_effective(a_cin_edt_idcard.getText().toString())).equals(a_cin_edt_idcard.getText().toString().trim())) {
                    ToastUtils.show(ChangeIdNameActivity.this, IDCardValidate.validate_effective(a_cin_edt_idcard.getText().toString()));
                    return;
                }
                // All values are trimmed before they go into the request map.
                Map<String, Object> map = new HashMap<>();
                map.put("phone", a_cin_edt_yx.getText().toString().trim());
                map.put("smscode", a_cin_edt_yzm.getText().toString().trim());
                map.put("truename", a_cin_edt_name.getText().toString().trim());
                map.put("idcard", a_cin_edt_idcard.getText().toString().trim());
                updateUserInfoPresenter.updateUserNameAndCard(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSucceed(RegisterBean registerBean) {

    }

    /**
     * Every reply message is shown, and only tag 2 counts as a completed update. Name and ID card
     * are stored from the fields just submitted, the rest from the intent's record, and a missing
     * address is stored as an empty string.
     */
    @Override
    public void onSucceed(int tag, String error) {
        ToastUtils.show(ChangeIdNameActivity.this, error);
        if (tag == 2) {
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "username", a_cin_edt_name.getText().toString().trim());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "sid", users.getSid());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "id", users.getId());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "userhead", users.getUserhead());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "phone", users.getPhone());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "email", users.getEmail());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "idCard", a_cin_edt_idcard.getText().toString().trim());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "address", TextUtils.isEmpty(users.getAddress()) ? "" : users.getAddress());
            SharedPreferencesUtils.setParam(ChangeIdNameActivity.this, "ewm", users.getEwm());
            // LoginActivity keeps a static instance; while it is set, the login screen is finished
            // along with this one.
            if (LoginActivity.instance != null) {
                LoginActivity.instance.finish();
            }
            finish();
        }
    }

    @Override
    public void onFail(int tag, String error) {
        // Failures only show the message and leave the entered fields in place for another try.
        ToastUtils.show(ChangeIdNameActivity.this, error);
    }

    @Override
    public void onOk(int tag, String error) {
        // Only shows the message and leaves the screen open; saving and closing happen only in
        // onSucceed with tag 2.
        ToastUtils.show(ChangeIdNameActivity.this, error);
    }

    /***
     * 沉浸
     */
    @SuppressLint("NewApi")
    private void dyeing() {
        // Runs only on Lollipop and later: it clears the translucent status flag, lays the content
        // out under the status bar and paints the bar shouye_yellow; on older versions the bar is
        // left as it is.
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
}
