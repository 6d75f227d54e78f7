/*
 * Shows a member's point balance, level caption and title, and opens detail or how-to screens on
 * click. newInstance packs the title, level letter, code and two point counts from a Point into
 * the arguments. lazyLoad binds the views and fills them from those arguments. The code decides
 * which balance and background appear. The two detail clicks reuse the Intent built in lazyLoad,
 * so they rely on lazyLoad having run first.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.IntegralDetailActivity;
import com.teltario.lyqb.ar.activity.WebviewActivity;
import com.teltario.lyqb.ar.bean.Point;

/**
 * 积分会员等级
 */
public class LyIntegralMemberFragment extends LazyLoadFragment {
    @BindView(R.id.f_m_tv_jfNum)//积分
            TextView f_m_tv_jfNum;
    @BindView(R.id.a_m_tv_vip)//会员等级
            TextView a_m_tv_vip;
    @BindView(R.id.f_im_rl)
    RelativeLayout f_im_rl;
    /**
     * Shared Intent for IntegralDetailActivity, created in lazyLoad. Both detail clicks put the
     * same three extras on it, so each click overwrites the values left by the other.
     */
    Intent intent;

    @BindView(R.id.f_im_tv_lvjf)
    TextView f_im_tv_lvjf;
    /**
     * Copy of the "code" argument: 0 selects the "lyjf" balance and 1 selects the "fcjf" balance.
     */
    private int code = 0;

    /**
     * Passes the displayed balance text, the code and type 1. jumpJFXF does the same with type 2.
     */
    @OnClick(R.id.f_im_ll_jfsy)
    public void jumpJFSY() {
        intent.putExtra("jfNum", f_m_tv_jfNum.getText().toString());
        intent.putExtra("code", getArguments().getInt("code",0));
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    @OnClick(R.id.f_im_ll_jfxf)
    public void jumpJFXF() {
        intent.putExtra("jfNum", f_m_tv_jfNum.getText().toString());
        intent.putExtra("code", getArguments().getInt("code",0));
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Builds a fresh Intent each time rather than using the shared one, and passes a title plus
     * the "zjf" flag set to 1.
     */
    @OnClick(R.id.f_im_tv_howto)
    public void jumpHowto() {
        Intent howtoIntent = new Intent(getActivity(), WebviewActivity.class);
        howtoIntent.putExtra("title", "赚积分");
        howtoIntent.putExtra("zjf", 1);
        startActivity(howtoIntent);
    }

    /**
     * point must be non-null. Its user points go under "lyjf" and its car points under "fcjf", and
     * lazyLoad later chooses between the two by code.
     */
    public static LyIntegralMemberFragment newInstance(String title, int code, String type, Point point) {
        LyIntegralMemberFragment fragment = new LyIntegralMemberFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("level", type);
        args.putInt("code", code);
        args.putInt("lyjf",point.getUserpoint());
        args.putInt("fcjf",point.getUser_car_point());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad(View contentView) {
        // Binding comes first because every following line uses the bound views.
        ButterKnife.bind(this, contentView);
        Log.e("linglei", "lazyLoad:" );
        intent = new Intent(getActivity(), IntegralDetailActivity.class);
        f_im_tv_lvjf.setText(getArguments().getString("title"));
        String level = getArguments().getString("level");
        String levelText = "";
        // Maps the letters A to N to caption strings. Any other letter gives an empty caption.
        if (level.equals("A")){
            levelText = "你是我们的普通会员";
        }else if (level.equals("B")){
            levelText = "你是我们的VIP会员";
        }else if (level.equals("C")){
            levelText = "你是我们的金会籍会员";
        }else if (level.equals("D")){
            levelText = "你是我们的房车会员";
        }else if (level.equals("E")){
            levelText = "你是我们的旅游顾问";
        }else if (level.equals("F")){
            levelText = "你是我们的社区店代理";
        }else if (level.equals("G")){
            levelText = "你是我们的区级代理";
        }else if (level.equals("H")){
            levelText = "你是我们的市级代理";
        }else if (level.equals("I")){
            levelText = "你是我们的省级代理";
        }else if (level.equals("J")){
            levelText = "你是我们的金会籍/社区店代理";
        }else if (level.equals("K")){
            levelText = "你是我们的金会籍/区级代理";
        }else if (level.equals("L")){
            levelText = "你是我们的金会籍/市级代理";
        }else if (level.equals("M")){
            levelText = "你是我们的金会籍/省级代理";
        }else if (level.equals("N")){
            levelText = "你是我们的优趣客会员";
        } else {
            levelText = "";
        }
        a_m_tv_vip.setText(levelText);

        code = getArguments().getInt("code",0);
        // For example, code 1 shows the "fcjf" count on the viphy background. A code other than 0
        // or 1 leaves the balance text and background as the layout set them.
        if (code == 0){
            f_m_tv_jfNum.setText(""+getArguments().getInt("lyjf"));
            f_im_rl.setBackgroundResource(R.color.jhjhy);
        }else if (code==1){
            f_m_tv_jfNum.setText(""+getArguments().getInt("fcjf"));
            f_im_rl.setBackgroundResource(R.color.viphy);
        }




    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_integralmember;
    }




}
