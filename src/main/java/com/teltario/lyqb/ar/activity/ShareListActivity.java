package com.teltario.lyqb.ar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

/**
 * Share for registration, opened from MyShareActivity with its title in "title". It shows what the
 * login stored for sharing: the user's QR image ("ewm"), the phone a new user enters as referrer
 * when registering ("phone") and the share id ("sid").
 */
public class ShareListActivity extends BaseActivity {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_sl_iv_ewm)
    ImageView aSlIvEwm;
    @BindView(R.id.a_sl_tv_phone)
    TextView aSlTvPhone;
    @BindView(R.id.a_sl_tv_sid)
    TextView aSlTvSid;

    @Override
    public int initContentView() {
        return R.layout.activity_share_list;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText(getIntent().getStringExtra("title"));
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        Glide.with(this).load(SharedPreferencesUtils.getParam(this, "ewm", "").toString())
                .dontAnimate()
                .placeholder(R.mipmap.fenxiangtupian)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(aSlIvEwm);
        aSlTvPhone.setText("推荐人手机号：" + SharedPreferencesUtils.getParam(this, "phone", "").toString());
        aSlTvSid.setText("我的推荐码：" + SharedPreferencesUtils.getParam(this, "sid", "").toString());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
