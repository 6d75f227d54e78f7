/*
 * Binds the registration screen's views to RegisterActivity's fields and sends clicks from five of
 * them to its handlers, using ButterKnife's runtime helpers. The constructor finds each view by id
 * in the source tree, casts it to the field's type and stores it in the activity. For each view it
 * gives a listener, it also keeps the view in a private field so unbind can detach that listener
 * later. unbind can run only once after construction: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CountdownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Views that received a click listener from this binding, kept only so unbind can remove each
   * listener again.
   */
  private View view2131231059;

  private View view2131231226;

  private View view2131230951;

  private View view2131231519;

  private View view2131231471;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every bound id only has to exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.fLFastEdtTel = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_tel, "field 'fLFastEdtTel'", EditText.class);
    target.fLFastEdtPas = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_pas, "field 'fLFastEdtPas'", EditText.class);
    target.fLFastEdtYzm = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_yzm, "field 'fLFastEdtYzm'", EditText.class);
    // The description names both the field and the method because this one view feeds both, so a
    // missing view reports both in the failure.
    view = Utils.findRequiredView(source, R.id.a_l_tv_pwdback, "field 'aLTvPwdback' and method 'onViewClicked'");
    target.aLTvPwdback = Utils.castView(view, R.id.a_l_tv_pwdback, "field 'aLTvPwdback'", CountdownButton.class);
    view2131231059 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the onViewClicked(View) shared by this view, the login
        // button and the back arrow receives which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_l_fast_btn_login, "field 'fLFastBtnLogin' and method 'onViewClicked'");
    target.fLFastBtnLogin = Utils.castView(view, R.id.f_l_fast_btn_login, "field 'fLFastBtnLogin'", Button.class);
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fLFastEdtTel2 = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_tel2, "field 'fLFastEdtTel2'", EditText.class);
    // Only a listener is bound here: the user-policy view has no field in the activity, so unbind
    // clears nothing for it but the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_policy, "method 'onViewClicked'");
    view2131231519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, not the View overload used by the three views above.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pricacy_policy, "method 'onViewClicked1'");
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind; the binding cannot be reused after this point.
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
    target.ivBack = null;
    target.fLFastEdtTel2 = null;

    // The stored views still hold anonymous listeners that reference the activity, so removing
    // each listener drops that reference.
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131231519.setOnClickListener(null);
    view2131231519 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
  }
}
