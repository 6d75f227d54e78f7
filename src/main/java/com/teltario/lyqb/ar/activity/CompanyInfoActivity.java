/*
 * Shows a fixed about screen. initUi sets the title, hides the right-hand header text and colours
 * the status bar, and the back button finishes the activity. onCreate binds the annotated views
 * with ButterKnife after the base class's onCreate, and initDatas and initListener do nothing.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;

    @Override
    public int initContentView() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initUi() {
        // The title is fixed text set in code.
        iATvTitle.setText("关于旅游趣吧");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Only from Lollipop up. It clears the translucent flag, lays content under the status bar and
     * sets the bar colour.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 内容延伸到状态栏下
            Window window = getWindow();
            // Clearing the translucent flag and requesting system bar backgrounds is what lets
            // setStatusBarColor below take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
