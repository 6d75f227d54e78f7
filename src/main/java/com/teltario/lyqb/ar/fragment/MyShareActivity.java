/*
 * Share screen: initUi sets the header title, hides the right-hand header text and colors the
 * status bar. One click handler serves the back button and two share rows, choosing the action by
 * view ID. Back closes the activity, and the share-registration row opens ShareListActivity with a
 * title.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.BaseActivity;
import com.teltario.lyqb.ar.activity.ShareListActivity;

public class MyShareActivity extends BaseActivity {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's fields and its onViewClicked handler to the views in its window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("分享");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    /**
     * 沉浸式状态栏
     */
    private void dyeing(){
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs only on API 21 and above, where status-bar coloring is available.
            Window window = getWindow();
            // Clears translucency so the solid color set below is drawn. The layout flags let the
            // content extend under the status bar with stable insets.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.a_a_rl_fxzc, R.id.a_a_rl_fxxz})
    public void onViewClicked(View view) {
        // The clicked view's ID picks the action, because the same method serves all three views
        // listed in the annotation.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_a_rl_fxzc:
                // Only a title extra is passed to ShareListActivity.
                Intent intet = new Intent(this, ShareListActivity.class);
                intet.putExtra("title", "分享注册");
                startActivity(intet);
                break;

        }
    }
}
