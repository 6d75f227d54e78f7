/*
 * Shows how many users of each membership kind are linked to the current user, and opens a detail
 * page for each kind. initDatas sends the stored user id to MemberPresenter, which answers through
 * onMemberSucceed or onMemberFailed. Each row click reuses one Intent to WebviewActivity, setting
 * its title and a numeric key before starting it.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Member;
import com.teltario.lyqb.ar.presenter.MemberPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.MemberView;

import java.util.HashMap;
import java.util.Map;

public class MembersActivity extends BaseActivity implements MemberView{

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_m_tv_pt)
    TextView aMTvPt;
    @BindView(R.id.a_m_tv_vip)
    TextView aMTvVip;
    @BindView(R.id.a_m_tv_lygw)
    TextView aMTvLygw;
    @BindView(R.id.a_m_tv_jhj)
    TextView aMTvJhj;
    @BindView(R.id.a_m_tv_grtj)
    TextView aMTvGrtj;
    @BindView(R.id.a_m_tv_txlj)
    TextView aMTvTxlj;
    @BindView(R.id.a_m_tv_dl)
    TextView aMTvDl;
    @BindView(R.id.a_m_tv_fchy)
    TextView aMTvFchy;

    /**
     * One Intent is made in initDatas and reused. Each click overwrites the same two extras, so no
     * value from an earlier row is carried over.
     */
    private Intent intent;
    private MemberPresenter memberPresenter;

    @Override
    protected void initUi() {
        dyeing();
        iATvTitle.setText("会员信息");
        tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initDatas() {

        // Created only once, even if initDatas runs again.
        if (memberPresenter == null)
            memberPresenter = new MemberPresenter(this, this);

        Map<String, Object> map = new HashMap<>();
        // Uses the same preference key and default as the pay page, so a missing id is sent as 0.
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        memberPresenter.queryUserRelationship(map);

        intent = new Intent(this, WebviewActivity.class);
    }

    @Override
    protected void initListener() {

    }

    /**
     * On API 21 and above, lets the layout extend under the status bar and paints the bar with
     * shouye_yellow.
     */
    private void dyeing() {
        //兼容5.0以上的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @OnClick({R.id.iv_back, R.id.a_m_rl_ptmembers, R.id.a_m_rl_vipmembers, R.id.a_m_rl_lygw,
            R.id.a_m_rl_jhjmembers, R.id.a_m_rl_fchymembers, R.id.a_m_rl_dl, R.id.a_m_rl_smfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_m_rl_ptmembers://普通会员
                intent.putExtra("title", "普通会员");
                // Each row sends a distinct integer key together with its title, and
                // WebviewActivity receives both as extras.
                intent.putExtra("key", 5);
                startActivity(intent);
                break;
            case R.id.a_m_rl_vipmembers://VIP会员
                intent.putExtra("title", "VIP会员");
                intent.putExtra("key", 8);
                startActivity(intent);
                break;
            case R.id.a_m_rl_lygw://旅游顾问
                intent.putExtra("title", "旅游顾问");
                intent.putExtra("key", 12);
                startActivity(intent);
                break;
            case R.id.a_m_rl_jhjmembers://金会籍会员
                intent.putExtra("title", "金会籍会员");
                intent.putExtra("key", 2);
                startActivity(intent);
                break;
            case R.id.a_m_rl_fchymembers://房车会员
                intent.putExtra("title", "房车会员");
                intent.putExtra("key", 11);
                startActivity(intent);
                break;
            case R.id.a_m_rl_dl://代理
                intent.putExtra("title", "代理");
                intent.putExtra("key", 10);
                startActivity(intent);
                break;
            case R.id.a_m_rl_smfb://扫码风暴
                intent.putExtra("title", "扫码风暴");
                intent.putExtra("key", 20);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_members;
    }

    @Override
    public void onMemberSucceed(Member member) {
        // Each label's current text is used as the format pattern, and each count becomes a String
        // through + "", so the pattern needs a %s. For a text of "%s" and a getPt() of 3, the
        // label becomes "3". After that the placeholder is gone, so a later call leaves the text
        // as it is.
        aMTvPt.setText(String.format(aMTvPt.getText().toString(), member.getPt() + ""));
        aMTvVip.setText(String.format(aMTvVip.getText().toString(), member.getVip() + ""));
        aMTvLygw.setText(String.format(aMTvLygw.getText().toString(), member.getGuwen() + ""));
        aMTvJhj.setText(String.format(aMTvJhj.getText().toString(), member.getGoldvip() + ""));
        aMTvGrtj.setText(String.format(aMTvGrtj.getText().toString(), member.getSy() + ""));
        aMTvTxlj.setText(String.format(aMTvTxlj.getText().toString(), member.getDy() + ""));
        aMTvDl.setText(String.format(aMTvDl.getText().toString(), member.getDaili() + ""));
        aMTvFchy.setText(String.format(aMTvFchy.getText().toString(), member.getFangche() + ""));
    }

    @Override
    public void onMemberFailed(int code, String msg) {
        // The server message is shown as given, and the labels keep their layout text.
        ToastUtils.show(this,msg);
    }
}
