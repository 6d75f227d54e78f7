/*
 * Looks up PayActivity's views in the given source view, assigns them to its fields, and routes
 * clicks on the back image to PayActivity.back. unbind clears every field and detaches that
 * listener. Every lookup is required, so a layout without one of these ids fails at bind time with
 * the quoted field name in the error. The back image has no field on the target, so view2131231374
 * is the binding's only reference to it.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Holds the back image only so unbind can detach its listener.
   */
  private View view2131231374;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Without an explicit source the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    // Bound as a plain View, so no cast or type check happens.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.aPTvTimedjs = Utils.findRequiredViewAsType(source, R.id.a_p_tv_timedjs, "field 'aPTvTimedjs'", TextView.class);
    target.aPTvTitle = Utils.findRequiredViewAsType(source, R.id.a_p_tv_title, "field 'aPTvTitle'", TextView.class);
    // These six views form one group: a checkbox, a text view, a minus-style image button, an edit
    // text, a plus-style image button and their RelativeLayout.
    target.aPRbYe = Utils.findRequiredViewAsType(source, R.id.a_p_rb_ye, "field 'aPRbYe'", CheckBox.class);
    target.aPTvYuer = Utils.findRequiredViewAsType(source, R.id.a_p_tv_yuer, "field 'aPTvYuer'", TextView.class);
    target.aPImgbtnJian = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jian, "field 'aPImgbtnJian'", ImageButton.class);
    target.aPEdtJfnum = Utils.findRequiredViewAsType(source, R.id.a_p_edt_jfnum, "field 'aPEdtJfnum'", EditText.class);
    target.aPImgbtnJia = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jia, "field 'aPImgbtnJia'", ImageButton.class);
    target.aPRl = Utils.findRequiredViewAsType(source, R.id.a_p_rl, "field 'aPRl'", RelativeLayout.class);
    // A second group with the same six view types as the one above, each id carrying the xjdyq
    // suffix.
    target.aPRbYeXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_rb_ye_xjdyq, "field 'aPRbYeXjdyq'", CheckBox.class);
    target.aPTvYuerXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_tv_yuer_xjdyq, "field 'aPTvYuerXjdyq'", TextView.class);
    target.aPImgbtnJianXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jian_xjdyq, "field 'aPImgbtnJianXjdyq'", ImageButton.class);
    target.aPEdtJfnumXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_edt_jfnum_xjdyq, "field 'aPEdtJfnumXjdyq'", EditText.class);
    target.aPImgbtnJiaXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jia_xjdyq, "field 'aPImgbtnJiaXjdyq'", ImageButton.class);
    target.aPRlXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_rl_xjdyq, "field 'aPRlXjdyq'", RelativeLayout.class);
    target.aPTvPaymoney = Utils.findRequiredViewAsType(source, R.id.a_p_tv_paymoney, "field 'aPTvPaymoney'", TextView.class);
    // Two triples of image, text and checkbox follow, one for each payment choice, with the ids
    // ending in wx and in zfb or alipay.
    target.aPIvWx = Utils.findRequiredViewAsType(source, R.id.a_p_iv_wx, "field 'aPIvWx'", ImageView.class);
    target.aPTvWx = Utils.findRequiredViewAsType(source, R.id.a_p_tv_wx, "field 'aPTvWx'", TextView.class);
    target.aPRbWxpay = Utils.findRequiredViewAsType(source, R.id.a_p_rb_wxpay, "field 'aPRbWxpay'", CheckBox.class);
    target.aPIvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_iv_zfb, "field 'aPIvZfb'", ImageView.class);
    target.aPTvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_tv_zfb, "field 'aPTvZfb'", TextView.class);
    target.aPRbAlipay = Utils.findRequiredViewAsType(source, R.id.a_p_rb_alipay, "field 'aPRbAlipay'", CheckBox.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.aPTvPay = Utils.findRequiredViewAsType(source, R.id.a_p_tv_pay, "field 'aPTvPay'", TextView.class);
    // The quoted text names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231374 = view;
    // Debounced, so rapid repeat taps call back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.llSearchbox = null;
    target.view1 = null;
    target.aPTvTimedjs = null;
    target.aPTvTitle = null;
    target.aPRbYe = null;
    target.aPTvYuer = null;
    target.aPImgbtnJian = null;
    target.aPEdtJfnum = null;
    target.aPImgbtnJia = null;
    target.aPRl = null;
    target.aPRbYeXjdyq = null;
    target.aPTvYuerXjdyq = null;
    target.aPImgbtnJianXjdyq = null;
    target.aPEdtJfnumXjdyq = null;
    target.aPImgbtnJiaXjdyq = null;
    target.aPRlXjdyq = null;
    target.aPTvPaymoney = null;
    target.aPIvWx = null;
    target.aPTvWx = null;
    target.aPRbWxpay = null;
    target.aPIvZfb = null;
    target.aPTvZfb = null;
    target.aPRbAlipay = null;
    target.scrollview = null;
    target.aPTvPay = null;

    // Detaching the listener drops the reference from the view to the activity.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
