/*
 * Binds thirteen views of the name and ID screen to ChangeIdNameActivity's fields, wires the back
 * icon to finished and the code button to sendCode, and unbind reverses it. Each lookup throws
 * when the id is missing or the view has another type, so the layout must contain every id here,
 * including the mobile code field and button that the activity never reads. The submit button gets
 * no listener here; the activity sets itself as that button's listener in initListener. Only the
 * two clicked views are kept, so unbind can remove their listeners.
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

public class ChangeIdNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private ChangeIdNameActivity target;

  private View ivBackView;
  private View sendCodeView;

  @UiThread
  public ChangeIdNameActivity_ViewBinding(ChangeIdNameActivity target) {
    // Defaults the search root to the window's decor view, which requires the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIdNameActivity_ViewBinding(final ChangeIdNameActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'title'", TextView.class);
    target.a_cin_edt_yx = Utils.findRequiredViewAsType(source, R.id.a_cin_edt_yx, "field 'a_cin_edt_yx'", EditText.class);
    target.a_cin_edt_yzm = Utils.findRequiredViewAsType(source, R.id.a_cin_edt_yzm, "field 'a_cin_edt_yzm'", EditText.class);
    target.a_cin_edt_name = Utils.findRequiredViewAsType(source, R.id.a_cin_edt_name, "field 'a_cin_edt_name'", EditText.class);
    target.a_cin_edt_idcard = Utils.findRequiredViewAsType(source, R.id.a_cin_edt_idcard, "field 'a_cin_edt_idcard'", EditText.class);
    target.a_l_btn_login = Utils.findRequiredViewAsType(source, R.id.a_l_btn_login, "field 'a_l_btn_login'", Button.class);
    // The back icon is both a field and a click source, so it is found once and then cast, and the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finished'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks that arrive before the debouncer's posted reset runs are dropped, so a double tap on
    // back calls finished once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finished();
      }
    });
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.a_cin_tv_pwdback, "field 'aCinTvPwdback' and method 'sendCode'");
    target.aCinTvPwdback = Utils.castView(view, R.id.a_cin_tv_pwdback, "field 'aCinTvPwdback'", CountdownButton.class);
    sendCodeView = view;
    // Uses the same debounced listener, so a double tap on the code button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.aCeEdtMobileYzm = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_mobile_yzm, "field 'aCeEdtMobileYzm'", EditText.class);
    target.aLTvMobileYzm = Utils.findRequiredViewAsType(source, R.id.a_l_tv_mobile_yzm, "field 'aLTvMobileYzm'", CountdownButton.class);
    target.aCeLl = Utils.findRequiredViewAsType(source, R.id.a_ce_ll, "field 'aCeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdNameActivity target = this.target;
    // Throws before anything is cleared, so a second unbind never reaches the listener views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.a_cin_edt_yx = null;
    target.a_cin_edt_yzm = null;
    target.a_cin_edt_name = null;
    target.a_cin_edt_idcard = null;
    target.a_l_btn_login = null;
    target.ivBack = null;
    target.tLRightTv = null;
    target.llSearchbox = null;
    target.aCinTvPwdback = null;
    target.aCeEdtMobileYzm = null;
    target.aLTvMobileYzm = null;
    target.aCeLl = null;

    // Removing the listeners drops the references they hold to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
