/*
 * Finds the views of ProductLevelPayActivity by id, assigns them to its fields, and wires the back
 * icon to onViewClicked, then undoes all of this on unbind. The one-argument constructor searches
 * the window's decor view. The two-argument one looks each id up under the given root and casts
 * it, throwing if a view is missing or has the wrong type. unbind clears every field and the back
 * listener so the views can be released.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class ProductLevelPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind finds it null and throws
   * IllegalStateException.
   */
  private ProductLevelPayActivity target;

  /**
   * Back-icon view kept so that unbind can detach its click listener.
   */
  private View view2131231374;

  @UiThread
  public ProductLevelPayActivity_ViewBinding(ProductLevelPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductLevelPayActivity_ViewBinding(final ProductLevelPayActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aPRbYe = Utils.findRequiredViewAsType(source, R.id.a_p_rb_ye, "field 'aPRbYe'", CheckBox.class);
    target.aPTvYuer = Utils.findRequiredViewAsType(source, R.id.a_p_tv_yuer, "field 'aPTvYuer'", TextView.class);
    target.aPEdtJfnum = Utils.findRequiredViewAsType(source, R.id.a_p_edt_jfnum, "field 'aPEdtJfnum'", EditText.class);
    target.aPRl = Utils.findRequiredViewAsType(source, R.id.a_p_rl, "field 'aPRl'", RelativeLayout.class);
    target.aPTvPaymoney = Utils.findRequiredViewAsType(source, R.id.a_p_tv_paymoney, "field 'aPTvPaymoney'", TextView.class);
    target.aPTvWx = Utils.findRequiredViewAsType(source, R.id.a_p_tv_wx, "field 'aPTvWx'", TextView.class);
    target.aPRbWxpay = Utils.findRequiredViewAsType(source, R.id.a_p_rb_wxpay, "field 'aPRbWxpay'", CheckBox.class);
    target.aPTvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_tv_zfb, "field 'aPTvZfb'", TextView.class);
    target.aPRbAlipay = Utils.findRequiredViewAsType(source, R.id.a_p_rb_alipay, "field 'aPRbAlipay'", CheckBox.class);
    target.aPImgbtnJian = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jian, "field 'aPImgbtnJian'", ImageButton.class);
    target.aPImgbtnJia = Utils.findRequiredViewAsType(source, R.id.a_p_imgbtn_jia, "field 'aPImgbtnJia'", ImageButton.class);
    target.aPTvPay = Utils.findRequiredViewAsType(source, R.id.a_p_tv_pay, "field 'aPTvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    // DebouncingOnClickListener drops a click that follows another too closely before forwarding
    // it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLevelPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of touching
    // fields that were already cleared.
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aPRbYe = null;
    target.aPTvYuer = null;
    target.aPEdtJfnum = null;
    target.aPRl = null;
    target.aPTvPaymoney = null;
    target.aPTvWx = null;
    target.aPRbWxpay = null;
    target.aPTvZfb = null;
    target.aPRbAlipay = null;
    target.aPImgbtnJian = null;
    target.aPImgbtnJia = null;
    target.aPTvPay = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
