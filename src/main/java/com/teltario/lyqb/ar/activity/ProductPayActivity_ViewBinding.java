/*
 * Finds the payment screen's views by id under a root view and stores each in a field of the
 * activity. No listeners are attached here, so any click or input handling must be set up
 * elsewhere. Every lookup runs in the constructor and fails at once if the layout lacks an id or
 * holds the wrong widget type. unbind clears the same fields and may run only once.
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
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * 描述：支付
 */
public class ProductPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state marks the binding as already
   * cleared.
   */
  private ProductPayActivity target;

  @UiThread
  public ProductPayActivity_ViewBinding(ProductPayActivity target) {
    // Uses the decor view as the search root so the whole window's content is searched;
    // setContentView must have run first or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPayActivity_ViewBinding(ProductPayActivity target, View source) {
    this.target = target;

    // Each call throws an IllegalStateException whose message names the field when the id is
    // missing or the view cannot be cast, so the first failing field aborts the whole binding.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // The cast requires a CheckBox or a subclass, so a RadioButton in the layout under this id
    // would fail, since RadioButton is not a CheckBox.
    target.aPRbYe = Utils.findRequiredViewAsType(source, R.id.a_p_rb_ye, "field 'aPRbYe'", CheckBox.class);
    target.aPTvYuer = Utils.findRequiredViewAsType(source, R.id.a_p_tv_yuer, "field 'aPTvYuer'", TextView.class);
    // ImageButton is narrower than ImageView, so a plain ImageView in the layout under this id
    // would fail the cast.
    target.aPImgbtnJian = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jian, "field 'aPImgbtnJian'", ImageButton.class);
    target.aPEdtJfnum = Utils.findRequiredViewAsType(source, R.id.a_p_edt_jfnum, "field 'aPEdtJfnum'", EditText.class);
    target.aPImgbtnJia = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jia, "field 'aPImgbtnJia'", ImageButton.class);
    target.aPRl = Utils.findRequiredViewAsType(source, R.id.a_p_rl, "field 'aPRl'", RelativeLayout.class);
    target.aPRbYeXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_rb_ye_xjdyq, "field 'aPRbYeXjdyq'", CheckBox.class);
    target.aPTvYuerXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_tv_yuer_xjdyq, "field 'aPTvYuerXjdyq'", TextView.class);
    target.aPImgbtnJianXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jian_xjdyq, "field 'aPImgbtnJianXjdyq'", ImageButton.class);
    target.aPEdtJfnumXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_edt_jfnum_xjdyq, "field 'aPEdtJfnumXjdyq'", EditText.class);
    target.aPImgbtnJiaXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jia_xjdyq, "field 'aPImgbtnJiaXjdyq'", ImageButton.class);
    target.aPRlXjdyq = Utils.findRequiredViewAsType(source, R.id.a_p_rl_xjdyq, "field 'aPRlXjdyq'", RelativeLayout.class);
    target.aPTvPaymoney = Utils.findRequiredViewAsType(source, R.id.a_p_tv_paymoney, "field 'aPTvPaymoney'", TextView.class);
    target.aPIvWx = Utils.findRequiredViewAsType(source, R.id.a_p_iv_wx, "field 'aPIvWx'", ImageView.class);
    target.aPTvWx = Utils.findRequiredViewAsType(source, R.id.a_p_tv_wx, "field 'aPTvWx'", TextView.class);
    target.aPRbWxpay = Utils.findRequiredViewAsType(source, R.id.a_p_rb_wxpay, "field 'aPRbWxpay'", CheckBox.class);
    target.aPIvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_iv_zfb, "field 'aPIvZfb'", ImageView.class);
    target.aPTvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_tv_zfb, "field 'aPTvZfb'", TextView.class);
    target.aPRbAlipay = Utils.findRequiredViewAsType(source, R.id.a_p_rb_alipay, "field 'aPRbAlipay'", CheckBox.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.aPTvPay = Utils.findRequiredViewAsType(source, R.id.a_p_tv_pay, "field 'aPTvPay'", TextView.class);
    // The back button is bound as a field only, with no listener set here, unlike bindings that
    // attach a click handler in the same step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPayActivity target = this.target;
    // Guards against a second call, which would otherwise silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, and no listeners need
    // removing because none were attached.
    target.iATvTitle = null;
    target.tLRightTv = null;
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
    target.ivBack = null;
  }
}
