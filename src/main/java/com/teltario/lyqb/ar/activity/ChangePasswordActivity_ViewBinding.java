/*
 * Binds the password screen's title, search box, three input fields and two buttons into the
 * activity and puts debounced click listeners on the countdown button, the submit button and the
 * back icon. The countdown button calls the no-argument onViewClicked, and the other two call
 * onViewClicked(View), which switches on the id. unbind clears the fields and listeners once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CountdownButton;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * The three clickable views are held so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View pwdbackView;
  private View fastLoginView;
  private View ivBackView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searching from the decor view requires the content layout to be set already, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.fLFastEdtTel = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_tel, "field 'fLFastEdtTel'", EditText.class);
    target.fLFastEdtPas = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_pas, "field 'fLFastEdtPas'", EditText.class);
    target.fLFastEdtYzm = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_yzm, "field 'fLFastEdtYzm'", EditText.class);
    // The click view p0 is dropped here because the countdown button's handler takes no argument.
    view = Utils.findRequiredView(source, R.id.a_l_tv_pwdback, "field 'aLTvPwdback' and method 'onViewClicked'");
    target.aLTvPwdback = Utils.castView(view, R.id.a_l_tv_pwdback, "field 'aLTvPwdback'", CountdownButton.class);
    pwdbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The submit button is stored on the activity and also routed to onViewClicked(View) with the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.f_l_fast_btn_login, "field 'fLFastBtnLogin' and method 'onViewClicked'");
    target.fLFastBtnLogin = Utils.castView(view, R.id.f_l_fast_btn_login, "field 'fLFastBtnLogin'", Button.class);
    fastLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field, only a listener into the same View-taking handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ChangePasswordActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.llSearchbox = null;
    target.fLFastEdtTel = null;
    target.fLFastEdtPas = null;
    target.fLFastEdtYzm = null;
    target.aLTvPwdback = null;
    target.fLFastBtnLogin = null;

    // Removing the listeners releases the anonymous listeners that captured the activity.
    pwdbackView.setOnClickListener(null);
    pwdbackView = null;
    fastLoginView.setOnClickListener(null);
    fastLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
