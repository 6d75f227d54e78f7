/*
 * Binds FragmentLogin's phone and password inputs and its three clickable widgets to the
 * fragment's fields through Butter Knife's lookup helpers, and releases them in unbind(). The
 * login button and both text links each get a debouncing listener, and every listener forwards to
 * the fragment's onViewClicked. The constructor needs all five ids present in the source view.
 * unbind() must be called exactly once, and a repeated call throws.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  /**
   * Each of these three fields keeps a clickable view so unbind() can detach its listener
   * independently of the fragment's own fields.
   */
  private View fLZhBtnLoginView;

  private View fLZhTvFastregistView;

  private View fLZhTvFindpwdView;

  @UiThread
  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    target.fLZhEdtPhone = Utils.findRequiredViewAsType(source, R.id.f_l_zh_edt_phone, "field 'fLZhEdtPhone'", EditText.class);
    target.fLZhEdtPwd = Utils.findRequiredViewAsType(source, R.id.f_l_zh_edt_pwd, "field 'fLZhEdtPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.f_l_zh_btn_login, "field 'fLZhBtnLogin' and method 'onViewClicked'");
    target.fLZhBtnLogin = Utils.castView(view, R.id.f_l_zh_btn_login, "field 'fLZhBtnLogin'", Button.class);
    fLZhBtnLoginView = view;
    // Each click is forwarded with the clicked view, which the fragment switches on by id; the
    // debouncing listener drops repeat clicks that arrive before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_l_zh_tv_fastregist, "field 'fLZhTvFastregist' and method 'onViewClicked'");
    target.fLZhTvFastregist = Utils.castView(view, R.id.f_l_zh_tv_fastregist, "field 'fLZhTvFastregist'", TextView.class);
    fLZhTvFastregistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_l_zh_tv_findpwd, "field 'fLZhTvFindpwd' and method 'onViewClicked'");
    target.fLZhTvFindpwd = Utils.castView(view, R.id.f_l_zh_tv_findpwd, "field 'fLZhTvFindpwd'", TextView.class);
    fLZhTvFindpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLogin target = this.target;
    // A null target means unbind() already ran; this guard stops listeners from being cleared
    // twice on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fLZhEdtPhone = null;
    target.fLZhEdtPwd = null;
    target.fLZhBtnLogin = null;
    target.fLZhTvFastregist = null;
    target.fLZhTvFindpwd = null;

    // Detaching the listeners removes the anonymous listeners that hold the fragment, so the views
    // no longer keep it reachable.
    fLZhBtnLoginView.setOnClickListener(null);
    fLZhBtnLoginView = null;
    fLZhTvFastregistView.setOnClickListener(null);
    fLZhTvFastregistView = null;
    fLZhTvFindpwdView.setOnClickListener(null);
    fLZhTvFindpwdView = null;
  }
}
