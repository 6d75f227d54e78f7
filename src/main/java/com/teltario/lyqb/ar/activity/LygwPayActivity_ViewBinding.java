/*
 * Binds LygwPayActivity's views to its fields and routes clicks on the two radio buttons, the back
 * button and the pay button to onViewClicked. The constructor looks up every view under the given
 * root and stores the clickable ones, so unbind can later remove their listeners and clear all
 * references. unbind can succeed only once per binding.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class LygwPayActivity_ViewBinding implements Unbinder {
  private LygwPayActivity target;

  /**
   * The four View fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view2131230929;

  private View view2131230928;

  private View view2131231374;

  private View view2131230934;

  @UiThread
  public LygwPayActivity_ViewBinding(LygwPayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LygwPayActivity_ViewBinding(final LygwPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, and names
    // the field in its message.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aPEdtPaymoney = Utils.findRequiredViewAsType(source, R.id.a_p_edt_paymoney, "field 'aPEdtPaymoney'", EditText.class);
    target.aPIvWx = Utils.findRequiredViewAsType(source, R.id.a_p_iv_wx, "field 'aPIvWx'", ImageView.class);
    target.aPTvWx = Utils.findRequiredViewAsType(source, R.id.a_p_tv_wx, "field 'aPTvWx'", TextView.class);
    target.aARWexinpay = Utils.findRequiredViewAsType(source, R.id.a_a_r_wexinpay, "field 'aARWexinpay'", RelativeLayout.class);
    target.aPIvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_iv_zfb, "field 'aPIvZfb'", ImageView.class);
    target.aPTvZfb = Utils.findRequiredViewAsType(source, R.id.a_p_tv_zfb, "field 'aPTvZfb'", TextView.class);
    target.aARAlipay = Utils.findRequiredViewAsType(source, R.id.a_a_r_alipay, "field 'aARAlipay'", RelativeLayout.class);
    target.aARRg = Utils.findRequiredViewAsType(source, R.id.a_a_r_rg, "field 'aARRg'", RadioGroup.class);
    // A view that is both a field and a click target is found once and then cast for the field, so
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.a_p_rb_wxpay, "field 'aPRbWxpay' and method 'onViewClicked'");
    target.aPRbWxpay = Utils.castView(view, R.id.a_p_rb_wxpay, "field 'aPRbWxpay'", RadioButton.class);
    view2131230929 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_p_rb_alipay, "field 'aPRbAlipay' and method 'onViewClicked'");
    target.aPRbAlipay = Utils.castView(view, R.id.a_p_rb_alipay, "field 'aPRbAlipay'", RadioButton.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_p_tv_pay, "method 'onViewClicked'");
    view2131230934 = view;
    // Debouncing here keeps a burst of fast taps from sending several order requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LygwPayActivity target = this.target;
    // A second call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aPEdtPaymoney = null;
    target.aPIvWx = null;
    target.aPTvWx = null;
    target.aARWexinpay = null;
    target.aPIvZfb = null;
    target.aPTvZfb = null;
    target.aARAlipay = null;
    target.aARRg = null;
    target.aPRbWxpay = null;
    target.aPRbAlipay = null;

    // Listeners are removed so the views no longer hold a path back to the activity through this
    // binding.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
  }
}
