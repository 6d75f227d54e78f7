/*
 * Shows the About screen: initUi sets the title, hides the right-hand title-bar text, tints the
 * status bar and prints the app version. onViewClicked routes the five bound taps to finishing the
 * screen, the app-store page, CompanyInfoActivity or TermsActivity. ButterKnife wires the views
 * and the click handler in onCreate through AboutActivity_ViewBinding, so the bound fields stay
 * null until that bind has run.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_b_tv_bbh)
    TextView aBTvBbh;
    @BindView(R.id.imageView5)
    ImageView imageView5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds AboutActivity_ViewBinding by this class's name and binds against the
        // window's decor view, so the layout's views must already be in the window when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("关于我们");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
        // The version name is appended straight after the label with no separator between them.
        aBTvBbh.setText("当前版本" + SetActivity.getAppVersionName(this));
    }

    private void dyeing() {
        // Below Lollipop the status bar keeps its default look. On newer systems the translucent
        // flag must be cleared and system-bar backgrounds enabled, or setStatusBarColor shows
        // nothing. The layout flags let content draw beneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.a_a_rl_jfgl, R.id.a_a_rl_zhzh, R.id.a_a_rl_user_policy, R.id.a_a_rl_pricacy_policy})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_a_rl_jfgl:
                // An empty market package leaves the choice of store app to the system.
                launchAppDetail("com.teltario.lyqb.ar", "");
                break;
            case R.id.a_a_rl_zhzh:
                intent = new Intent(this, CompanyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.a_a_rl_user_policy:
                intent = new Intent(this, TermsActivity.class);
                // TermsActivity receives the same class for both rows and tells them apart by the
                // "type" extra: 1 here, 2 for the privacy row.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.a_a_rl_pricacy_policy:
                intent = new Intent(this, TermsActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
