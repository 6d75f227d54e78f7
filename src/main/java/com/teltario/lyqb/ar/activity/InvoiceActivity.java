/*
 * Collects company invoice details from six text fields and sends them, with the order id, to
 * VotePresenter.saveUpdateVote. The company name and the unified social credit code must be filled
 * in before anything is sent. ButterKnife binds the views in onCreate, initDatas creates the
 * presenter, and the presenter answers through the VoteView callbacks. On success the returned
 * message is shown and the screen closes; on failure the message is shown and the form stays open
 * for another try. initUi colours the status bar, sets the title and hides the title bar's
 * right-hand text.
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
import com.teltario.lyqb.ar.presenter.VotePresenter;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.VoteView;

import java.util.HashMap;
import java.util.Map;

public class InvoiceActivity extends BaseActivity implements VoteView{


    /**
     * Six form inputs; onViewClicked requires only aFpName and aFpDm, so the other four may be
     * sent as empty strings.
     */
    @BindView(R.id.a_fp_name)
    EditText aFpName;
    @BindView(R.id.a_fp_dm)
    EditText aFpDm;
    @BindView(R.id.a_fp_address)
    EditText aFpAddress;
    @BindView(R.id.a_fp_bankname)
    EditText aFpBankname;
    @BindView(R.id.a_fp_bank)
    EditText aFpBank;
    @BindView(R.id.a_fp_phone)
    EditText aFpPhone;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    /**
     * Set in initDatas; the submit branch of onViewClicked calls it, so it must exist before the
     * form can be sent.
     */
    private VotePresenter votePresenter;


    @Override
    protected void initUi() {
        dyeing();
        iATvTitle.setText("申请发票");
        // The shared title bar's right-hand text has no use on this screen, so it is removed from
        // layout with GONE rather than hidden with INVISIBLE.
        this.tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        // The activity is passed twice; it implements VoteView, so it receives the presenter's
        // onVoteSucceed and onFail results.
        votePresenter = new VotePresenter(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's decor view by id, so the layout from initContentView must
        // already be set by the time super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.a_l_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_l_btn_login:
                // The first empty required field shows a toast and returns, so the presenter is
                // never called with an incomplete form.
                if (TextUtils.isEmpty(aFpName.getText().toString())) {
                    ToastUtils.show(this, "请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(aFpDm.getText().toString())) {
                    ToastUtils.show(this, "请填写统一社会信用代码");
                    return;
                }
                Map<String,Object> map = new HashMap<>();
                // Read from the launching intent; if the extra is absent, the default 0 is sent,
                // so an intent with no extras yields orderId=0.
                map.put("orderId",getIntent().getIntExtra("orderId",0));
                // Values are trimmed before sending, so an input of "  abc " is sent as "abc".
                map.put("comname",aFpName.getText().toString().trim());
                map.put("baseno",aFpDm.getText().toString().trim());
                map.put("comaddress",aFpAddress.getText().toString().trim());
                map.put("bankname",aFpBankname.getText().toString().trim());
                map.put("bankacc",aFpBank.getText().toString().trim());
                map.put("comtel",aFpPhone.getText().toString().trim());
                votePresenter.saveUpdateVote(map);
                break;
        }
    }

    /**
     * 实现状态栏图片和文字颜色的更改
     */
    private void dyeing() {
        // Status bar colouring needs API 21 (Lollipop); on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear the translucent status bar flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 让内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only takes effect while the window draws system bar backgrounds
            // and the translucent flag is cleared, which the lines above and this one ensure.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }
    @Override
    public void onVoteSucceed(int requestType, String result) {
        // requestType is ignored; the message from the presenter is shown and the screen closes.
        ToastUtils.show(this,result);
        finish();
    }
    @Override
    public void onFail(int requestType, String result) {
        // The screen stays open with the user's input intact, so they can correct it and resubmit.
        ToastUtils.show(this,result);
    }
    @Override
    public int initContentView() {
        return R.layout.activity_invoice;
    }


}
