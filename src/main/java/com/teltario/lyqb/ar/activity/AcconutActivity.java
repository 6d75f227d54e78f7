/*
 * Shows the account-information menu. initUi sets the title, hides the right title-bar text and
 * tints the status bar, and onViewClicked turns each of six bound taps into finishing the screen
 * or starting another one. Three rows open the same WebviewActivity and differ only in the title
 * and integer key they pass.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;

public class AcconutActivity extends BaseActivity {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_a_rl_zjgl)
    RelativeLayout aARlZjgl;
    @BindView(R.id.a_a_rl_jfgl)
    RelativeLayout aARlJfgl;
    @BindView(R.id.a_a_rl_zhzh)
    RelativeLayout aARlZhzh;
    @BindView(R.id.a_a_rl_txjl)
    RelativeLayout aARlTxjl;
    @BindView(R.id.a_a_rl_xjdyq)
    RelativeLayout aARlXjdyq;

    @Override
    protected void initUi() {
        iATvTitle.setText("账户信息");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the seven view fields and attaches the click handler through
        // AcconutActivity_ViewBinding; those fields are null until this has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.a_a_rl_jfgl, R.id.a_a_rl_txjl, R.id.a_a_rl_zhzh, R.id.a_a_rl_xjdyq,R.id.a_a_rl_zjgl})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_a_rl_zjgl:
                // The capital and integral rows open their screens with no extras.
                startActivity(new Intent(this, CapitalManagerActivity.class));
                break;
            case R.id.a_a_rl_jfgl:
                startActivity(new Intent(this, IntegralMemberActivity.class));
                break;
            case R.id.a_a_rl_txjl:
                // WebviewActivity gets its page title in "title" and an integer in "key": 3 here,
                // 9 for the a_a_rl_xjdyq row and 6 for the a_a_rl_zhzh row.
                intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("title", "提现记录");
                intent.putExtra("key", 3);
                startActivity(intent);
                break;
            case R.id.a_a_rl_xjdyq:
                intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("title", "现金抵用券记录");
                intent.putExtra("key", 9);
                startActivity(intent);
                break;
            case R.id.a_a_rl_zhzh:
                intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("title", "提现");
                intent.putExtra("key", 6);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    private void dyeing() {
        // Uses the same status-bar tint as the other screens: it applies only on Lollipop and
        // later, with the translucent flag cleared so the shouye_yellow colour can show.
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
        return R.layout.activity_acconut;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListener() {

    }
}
