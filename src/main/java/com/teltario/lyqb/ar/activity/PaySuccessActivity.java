/*
 * Shows a payment result screen. On start it colours the status bar, hides the right title text
 * and closes any open PayActivity through its static instance. It then shows the success or the
 * error text according to the "res" string extra of the starting Intent. The bottom button and the
 * back image both just finish the screen.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_ps_tv_result_success)
    TextView aPsTvResultSuccess;
    @BindView(R.id.a_ps_tv_result_error)
    TextView aPsTvResultError;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.a_ps_btn)
    Button aPsBtn;

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initUi() {
        dyeing();//状态栏
        tLRightTv.setVisibility(View.GONE);
        // instance is a static field of PayActivity; when it is set, that screen is finished so it
        // no longer stays under this one.
        if (PayActivity.instance != null) {
            PayActivity.instance.finish();
        }
        iATvTitle.setText("支付结果");
        Intent intent = getIntent();
        // The extra must exactly equal one of the two texts below. Any other value leaves both
        // result views as the layout defines them.
        String res = intent.getStringExtra("res");
        if (res.equals("支付成功")) {
            aPsTvResultSuccess.setVisibility(View.VISIBLE);
        } else if (res.equals("支付失败")) {
            aPsTvResultError.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {

    }


    @Override
    public int initContentView() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Bound through PaySuccessActivity_ViewBinding, which calls this with no argument.
     */
    @OnClick(R.id.a_ps_btn)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * 内容延伸到状态栏下，状态栏背景设为黄色
     */
    private void dyeing() {
        // Below LOLLIPOP the status bar is left as the theme sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个flag contentView才能延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour takes effect because the translucent flag was cleared and the
            // draw-backgrounds flag added just above.
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }


}
