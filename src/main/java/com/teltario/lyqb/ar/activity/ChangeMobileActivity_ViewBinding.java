/*
 * Binds a change-mobile activity's views and click handlers from its layout into the activity's
 * fields, and undoes the binding on request. The constructor looks each id up, assigns the typed
 * view to the activity, and puts debouncing click listeners on four views. The two countdown
 * buttons report to onViewClicked, while the back icon and login button report to onViewClicked2.
 * unbind clears the fields and listeners and may be called once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CountdownButton;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private ChangeMobileActivity target;

  /**
   * The clickable views are held apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View pwdbackView;
  private View loginView;
  private View ivBackView;
  private View mobileYzmView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // With no root given, the whole window decor view is searched, so the layout must already be
    // in the window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a layout that drops one of these ids fails here at bind
    // time rather than later with a null.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.aCeEdtYx = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_yx, "field 'aCeEdtYx'", EditText.class);
    // The description names both the field and the handler, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.a_l_tv_pwdback, "field 'aLTvPwdback' and method 'onViewClicked'");
    target.aLTvPwdback = Utils.castView(view, R.id.a_l_tv_pwdback, "field 'aLTvPwdback'", CountdownButton.class);
    pwdbackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending in the same frame, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aCeEdtYzm = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_yzm, "field 'aCeEdtYzm'", EditText.class);
    target.aCeEdtMobile = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_mobile, "field 'aCeEdtMobile'", EditText.class);
    target.aCeEdtMobileYzm = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_mobile_yzm, "field 'aCeEdtMobileYzm'", EditText.class);
    // Both countdown buttons go to the same onViewClicked(View), so that handler must tell them
    // apart by the view's id.
    view = Utils.findRequiredView(source, R.id.a_l_tv_mobile_yzm, "field 'aLTvMobileYzm' and method 'onViewClicked'");
    target.aLTvMobileYzm = Utils.castView(view, R.id.a_l_tv_mobile_yzm, "field 'aLTvMobileYzm'", CountdownButton.class);
    mobileYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aCeLl = Utils.findRequiredViewAsType(source, R.id.a_ce_ll, "field 'aCeLl'", LinearLayout.class);
    // The back icon and login button share onViewClicked2, separate from the countdown buttons'
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked2'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_l_btn_login, "field 'aLBtnLogin' and method 'onViewClicked2'");
    target.aLBtnLogin = Utils.castView(view, R.id.a_l_btn_login, "field 'aLBtnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind throws instead of silently running, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.llSearchbox = null;
    target.aCeEdtYx = null;
    target.aLTvPwdback = null;
    target.aCeEdtYzm = null;
    target.aCeEdtMobile = null;
    target.aCeEdtMobileYzm = null;
    target.aLTvMobileYzm = null;
    target.aCeLl = null;
    target.ivBack = null;
    target.aLBtnLogin = null;

    // Removing each listener releases the anonymous listener that captured the activity, so the
    // views no longer reference it.
    pwdbackView.setOnClickListener(null);
    pwdbackView = null;
    mobileYzmView.setOnClickListener(null);
    mobileYzmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
