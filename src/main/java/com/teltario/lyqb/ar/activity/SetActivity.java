package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

/**
 * Settings screen opened from the profile tab: change the password (ChangePasswordActivity with
 * "change" set, so it titles itself 修改密码) and the about screen. Logging out stays on the
 * profile tab.
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;

    /**
     * The app's versionName from the manifest; "" if the package cannot be read.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("设置");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.iv_back, R.id.a_s_tv_xgmm, R.id.a_s_tv_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_s_tv_xgmm:
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                intent.putExtra("change", 1);
                startActivity(intent);
                break;
            case R.id.a_s_tv_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }
}
