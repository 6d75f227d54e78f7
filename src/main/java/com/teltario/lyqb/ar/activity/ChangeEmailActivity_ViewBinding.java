/*
 * Looks up the change-email screen's views by id in a source view, stores them in the activity's
 * fields, wires three of them to the activity's click handlers, and unbind reverses all of it.
 * Each lookup goes through ButterKnife's Utils, which throws if an id is missing or the view has
 * another type, so the layout must hold every listed id. The password-back and login buttons both
 * call onViewClicked with the clicked view, and the activity branches on its id, while the back
 * icon calls onViewClicked2. The three clicked views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CountdownButton;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared, and
   * a second unbind then throws.
   */
  private ChangeEmailActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners; the back icon has
   * no activity field, so this is its only reference here.
   */
  private View aLTvPwdbackView;
  private View aLBtnLoginView;
  private View ivBackView;

  @UiThread
  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aCeEdtYx = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_yx, "field 'aCeEdtYx'", EditText.class);
    target.aCeEdtYzm = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_yzm, "field 'aCeEdtYzm'", EditText.class);
    target.aCeEdtMobile = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_mobile, "field 'aCeEdtMobile'", EditText.class);
    target.aCeEdtMobileYzm = Utils.findRequiredViewAsType(source, R.id.a_ce_edt_mobile_yzm, "field 'aCeEdtMobileYzm'", EditText.class);
    target.aLTvMobileYzm = Utils.findRequiredViewAsType(source, R.id.a_l_tv_mobile_yzm, "field 'aLTvMobileYzm'", CountdownButton.class);
    target.aCeLl = Utils.findRequiredViewAsType(source, R.id.a_ce_ll, "field 'aCeLl'", LinearLayout.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.a_l_tv_pwdback, "field 'aLTvPwdback' and method 'onViewClicked'");
    target.aLTvPwdback = Utils.castView(view, R.id.a_l_tv_pwdback, "field 'aLTvPwdback'", CountdownButton.class);
    aLTvPwdbackView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // the reset it posts, so a double tap reaches the handler once; p0 is passed on so the
    // activity can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_l_btn_login, "field 'aLBtnLogin' and method 'onViewClicked'");
    target.aLBtnLogin = Utils.castView(view, R.id.a_l_btn_login, "field 'aLBtnLogin'", Button.class);
    aLBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a handler is bound here: the back icon is not stored on the activity, and
    // onViewClicked2 receives no view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked2'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailActivity target = this.target;
    // Checked before any clearing, so unbinding twice throws this exception instead of calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aCeEdtYx = null;
    target.aCeEdtYzm = null;
    target.aCeEdtMobile = null;
    target.aCeEdtMobileYzm = null;
    target.aLTvMobileYzm = null;
    target.aCeLl = null;
    target.llSearchbox = null;
    target.aLTvPwdback = null;
    target.aLBtnLogin = null;

    // Listeners are cleared as well as the references, because each anonymous listener holds the
    // activity.
    aLTvPwdbackView.setOnClickListener(null);
    aLTvPwdbackView = null;
    aLBtnLoginView.setOnClickListener(null);
    aLBtnLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
