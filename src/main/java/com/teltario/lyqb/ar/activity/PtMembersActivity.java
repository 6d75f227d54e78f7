/*
 * Shows the signed-in user's membership level and offers the upgrade options that fit it. On each
 * resume it asks UserPresenter for the level using the stored user id. The presenter answers
 * through the UserView callbacks, and onOk then restyles the header and hides upgrade rows
 * according to the returned code. That code is kept in level, which the upgrade clicks read later
 * to pick a price. The five upgrade rows either open a payment screen directly or go through jump,
 * which builds the intent for ProductLevelPayActivity.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.CheckUserIdUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class PtMembersActivity extends BaseActivity implements UserView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_ptm_tv_title)
    TextView aPtmTvTitle;
    @BindView(R.id.a_ptm_tv_content)
    TextView aPtmTvContent;
    @BindView(R.id.a_ptm_lin)
    LinearLayout aPtmLin;
    @BindView(R.id.rel4)
    RelativeLayout rel4;
    @BindView(R.id.rel5)
    RelativeLayout rel5;
    @BindView(R.id.a_ptm_ll)
    LinearLayout aPtmLl;
    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.rel3)
    RelativeLayout rel3;
    /**
     * Level code: seeded from the "level" intent extra in initUi and overwritten by every onOk
     * answer, so once a reply has arrived jump prices against the latest one.
     */
    private String level;
    private UserPresenter userPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity; the view fields stay null
        // until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("升级会员");
        tLRightTv.setVisibility(View.GONE);
        dyeing();
        // The extra may be absent, which leaves level null until the first onOk arrives.
        level = getIntent().getStringExtra("level");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        // Created only once, so repeated calls keep the same presenter; onResume calls
        // userPresenter without a null check, so it relies on this having run first.
        if (userPresenter == null)
            userPresenter = new UserPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the level every time the screen comes back to the foreground, for example
        // after returning from a payment screen, so the status shown can change. The user id comes
        // from the shared-preferences key "id", with 0 when nothing is stored.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        userPresenter.queryUserLevel(map);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pt_members;
    }


    /**
     * On Lollipop and later, lets content lay out behind the status bar and paints the bar with
     * the shouye_yellow colour; older versions keep the default window flags.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    /**
     * Left empty; this activity sends only queryUserLevel, and that result is read in onOk.
     */
    @Override
    public void onSucceed(RegisterBean registerBean) {

    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Back arrow; it is bound separately from the row clicks because this handler takes no View
     * argument.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onOk(int code, String msg) {
        level = msg;
        Log.e("level","level = "+level);
        if (level.equals("A")) {
            aPtmTvTitle.setText("您现在是普通会员");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.pthy));
            aPtmTvContent.setText("升级优趣客、房车会员将获得更多优惠");
        } else if (level.equals("B")) {
            aPtmTvTitle.setText("您现在是VIP会员");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.viphy));
            aPtmTvContent.setText("                              ");
            hideUpgrage();
        } else if (level.equals("N")) {
            aPtmTvTitle.setText("您现在是优趣客");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.viphy));
            aPtmTvContent.setText("                              ");
            hideUpgrage();
        } else if (level.equals("C")) {
            aPtmTvTitle.setText("您现在是金会籍会员");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("您已经是金会籍会员，无需升级");
            aPtmLl.setVisibility(View.GONE);
            rel4.setVisibility(View.GONE);
        } else if (level.equals("D")) {
            aPtmTvTitle.setText("您现在是房车会员");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("您已经是房车会员,无需升级");
            aPtmLl.setVisibility(View.GONE);
            rel4.setVisibility(View.GONE);
        } else if (level.equals("E")) {
            aPtmTvTitle.setText("您现在是旅游顾问");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("您已经是旅游顾问，无需升级");
            rel4.setVisibility(View.GONE);
        } else if (level.equals("F")) {
            aPtmTvTitle.setText("您现在是社区店代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            hideUpgrage();
        } else if (level.equals("G")) {
            aPtmTvTitle.setText("您现在是区级代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            hideUpgrage();
        } else if (level.equals("H")) {
            aPtmTvTitle.setText("您现在是市级代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            hideUpgrage();
        } else if (level.equals("I")) {
            aPtmTvTitle.setText("您现在是省级代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            hideUpgrage();
        } else if (level.equals("J")) {
            aPtmTvTitle.setText("您现在是金会籍/社区店代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            aPtmLl.setVisibility(View.GONE);
            hideUpgrage();
        }else if (level.equals("K")) {
            aPtmTvTitle.setText("您现在是金会籍/区级代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            aPtmLl.setVisibility(View.GONE);
            hideUpgrage();
        }else if (level.equals("L")) {
            aPtmTvTitle.setText("您现在是金会籍/市级代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            aPtmLl.setVisibility(View.GONE);
            hideUpgrage();
        }else if (level.equals("M")) {
            aPtmTvTitle.setText("您现在是金会籍/省级代理");
            aPtmLin.setBackgroundColor(getResources().getColor(R.color.jhjhy));
            aPtmTvContent.setText("                              ");
            aPtmLl.setVisibility(View.GONE);
            hideUpgrage();
        }
    }

    /**
     * Hides the upgrade rows rel1, rel2, rel4 and rel5 and leaves rel3 untouched.
     */
    private void hideUpgrage(){
        rel1.setVisibility(View.GONE);
        rel2.setVisibility(View.GONE);
        rel4.setVisibility(View.GONE);
        rel5.setVisibility(View.GONE);
    }

    /**
     * rel4 opens LygwPayActivity directly, without the user-id check that jump performs; rel5,
     * rel1, rel2 and rel3 call jump with infotype 4, 1, 3 and 2 respectively.
     */
    @OnClick({R.id.rel4, R.id.rel5, R.id.rel1, R.id.rel2, R.id.rel3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel4:
                startActivity(new Intent(this, LygwPayActivity.class));
                break;
            case R.id.rel5:
                jump("升级成为优趣客",4);
                break;
            case R.id.rel1:
                jump("升级成为VIP",1);
                break;
            case R.id.rel2:
                jump("升级成为房车会员",3);
                break;
            case R.id.rel3:
                jump("升级成为金会籍",2);
                break;
        }
    }

    /**
     * Starts ProductLevelPayActivity only when CheckUserIdUtil.checkUserId accepts; otherwise
     * nothing is started here. The price travels as a string extra chosen by infotype, for example
     * rel5 gives infotype 4 and "499".
     */
    private void jump(String title, int infotype) {
        if (CheckUserIdUtil.checkUserId(this)) {
            Intent intent = new Intent(this, ProductLevelPayActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("infotype", infotype);
            switch (infotype) {
                case 1:
                    intent.putExtra("totalmoney", "5000");
                    break;
                case 2:
                    // Only infotype 2 depends on the current level, so level must be non-null when
                    // rel3 is tapped: code "A" or "E" gives "25000", while any other code, such as
                    // "C", gives "20000".
                    if (level.equals("A")||level.equals("E")) {
                        intent.putExtra("totalmoney", "25000");
                    }else {
                        intent.putExtra("totalmoney", "20000");
                    }
                    break;
                case 3:
                    intent.putExtra("totalmoney", "20000");
                    break;
                case 4:
                    intent.putExtra("totalmoney", "499");
                    break;
            }
            startActivity(intent);
        }
    }
}
