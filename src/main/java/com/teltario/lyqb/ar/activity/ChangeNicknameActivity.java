/*
 * Screen that lets the user edit their nickname. initUi fills the field from the cached "nickname"
 * preference and colours the status bar, and initDatas creates the presenter. Tapping the confirm
 * button validates the trimmed text and sends it with the cached user id through
 * NickNamePresenter. The result returns through onOk, which stores the new name and closes the
 * screen, or through onFail, which shows the error and stays open.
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
import com.teltario.lyqb.ar.presenter.NickNamePresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.NickNameView;

import java.util.HashMap;
import java.util.Map;

public class ChangeNicknameActivity extends BaseActivity implements NickNameView{
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.a_r_edt_nickname)
    EditText aREdtNickname;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    private NickNamePresenter nickNamePresenter;

    @Override
    protected void initUi() {
        iATvTitle.setText("修改昵称");
        tLRightTv.setVisibility(View.GONE);
        // getParam defaults to "" so a missing nickname shows an empty field; the leading "" +
        // still yields a String for setText.
        aREdtNickname.setText("" + SharedPreferencesUtils.getParam(this,"nickname","").toString());
        dyeing();
    }

    @Override
    protected void initDatas() {
        // The activity is passed for both constructor arguments; as a NickNameView it supplies the
        // onOk and onFail callbacks.
        nickNamePresenter = new NickNamePresenter(this,this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call, which runs after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.a_l_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_l_btn_login:
                // The text is trimmed first, so a name of only spaces counts as empty and is
                // refused with a toast.
                if(TextUtils.isEmpty(aREdtNickname.getText().toString().trim())){
                    ToastUtils.show(this,"昵称未填写！");
                    return;
                }
                Map<String,Object> map = new HashMap<>();
                map.put("truename",aREdtNickname.getText().toString().trim());
                // The user id comes from the cached "id" preference and is 0 when none is stored.
                map.put("userId",SharedPreferencesUtils.getParam(this,"id",0));
                nickNamePresenter.updateUserNickname(map);
                break;
        }
    }
    private void dyeing() {
        // setStatusBarColor exists only from Lollipop, so older versions keep the default status
        // bar.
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
    public void onOk(int type, String msg) {
        ToastUtils.show(this,msg);
        // The cache is written from the field's text as it is when the callback runs, then the
        // screen closes; the type argument is not used.
        SharedPreferencesUtils.setParam(this,"nickname",aREdtNickname.getText().toString().trim());
        finish();
    }

    @Override
    public void onFail(int type, String message) {
        // On failure the screen stays open with the entered text so the user can try again.
        ToastUtils.show(this,"修改失败："+message);
    }
}
