/*
 * Connects AccountRechargeActivity to its layout. The constructor looks up eight views by id and
 * assigns them to the activity's fields. It also attaches debounced click listeners to four views,
 * and all of them forward to the activity's onViewClicked, which tells them apart by view id. The
 * clickable views are kept in fields so that unbind can detach their listeners; unbind then clears
 * the activity's fields and works only once per binding.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private AccountRechargeActivity target;

  /**
   * Each view field like this one keeps a clickable view so unbind can remove its listener without
   * looking it up again.
   */
  private View view2131230934;

  private View view2131231374;

  private View view2131230728;

  private View view2131230726;

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target) {
    // Binds against the window's decor view, so every id is searched for in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target,
      View viewz) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout and the field types must stay in step.
    target.iATvTitle = Utils.findRequiredViewAsType(viewz, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(viewz, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aPEdtPaymoney = Utils.findRequiredViewAsType(viewz, R.id.a_p_edt_paymoney, "field 'aPEdtPaymoney'", EditText.class);
    target.aPTvWx = Utils.findRequiredViewAsType(viewz, R.id.a_p_tv_wx, "field 'aPTvWx'", TextView.class);
    target.aPRbWxpay = Utils.findRequiredViewAsType(viewz, R.id.a_p_rb_wxpay, "field 'aPRbWxpay'", RadioButton.class);
    target.aPRbAlipay = Utils.findRequiredViewAsType(viewz, R.id.a_p_rb_alipay, "field 'aPRbAlipay'", RadioButton.class);
    target.aARRg = Utils.findRequiredViewAsType(viewz, R.id.a_a_r_rg, "field 'aARRg'", RadioGroup.class);
    // This view is both assigned to a field and made clickable, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(viewz, R.id.a_p_tv_pay, "field 'aPTvPay' and method 'onViewClicked'");
    target.aPTvPay = Utils.castView(view, R.id.a_p_tv_pay, "field 'aPTvPay'", TextView.class);
    view2131230934 = view;
    // The debouncing listener ignores further clicks that arrive before the first click's handling
    // is released, so one tap on pay is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewz) {
        target.onViewClicked(viewz);
      }
    });
    // The back button has no field; it is looked up only to attach the shared click handler.
    view = Utils.findRequiredView(viewz, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewz) {
        target.onViewClicked(viewz);
      }
    });
    view = Utils.findRequiredView(viewz, R.id.a_a_r_wexinpay, "method 'onViewClicked'");
    view2131230728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewz) {
        target.onViewClicked(viewz);
      }
    });
    view = Utils.findRequiredView(viewz, R.id.a_a_r_alipay, "method 'onViewClicked'");
    view2131230726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewz) {
        target.onViewClicked(viewz);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call finds null
    // and throws.
    AccountRechargeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aPEdtPaymoney = null;
    target.aPTvWx = null;
    target.aPRbWxpay = null;
    target.aPRbAlipay = null;
    target.aARRg = null;
    target.aPTvPay = null;

    // Detaching the listeners drops the references that the anonymous listener classes hold to the
    // activity.
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131230726.setOnClickListener(null);
    view2131230726 = null;
  }
}
