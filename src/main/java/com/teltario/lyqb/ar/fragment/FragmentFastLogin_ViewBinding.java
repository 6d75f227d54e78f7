/*
 * Connects the fragment's fields and click handling to the inflated layout. The constructor looks
 * up each view by id in the source view and assigns it to the matching fragment field. For the
 * four clickable views it also installs a debouncing listener that forwards to onViewClicked. It
 * keeps its own references to those four views so that unbind can detach their listeners after
 * clearing the fragment's fields. Unbinding works once; a second call throws.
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
import com.teltario.lyqb.ar.customview.CountdownButton;

public class FragmentFastLogin_ViewBinding implements Unbinder {
  private FragmentFastLogin target;

  /**
   * These four fields keep the clickable views so unbind can still reach them after the fragment's
   * fields have been set to null.
   */
  private View view2131230820;

  private View view2131231153;

  private View view2131231161;

  private View view2131231162;

  @UiThread
  public FragmentFastLogin_ViewBinding(final FragmentFastLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing from
    // the layout or the view has the wrong type.
    target.fLFastEdtTel = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_tel, "field 'fLFastEdtTel'", EditText.class);
    target.fLFastEdtYzm = Utils.findRequiredViewAsType(source, R.id.f_l_fast_edt_yzm, "field 'fLFastEdtYzm'", EditText.class);
    // Lookup and cast are separate steps here because the untyped view is also needed as the
    // listener host and for the stored reference.
    view = Utils.findRequiredView(source, R.id.a_l_tv_pwdback, "field 'aLTvPwdback' and method 'onViewClicked'");
    target.aLTvPwdback = Utils.castView(view, R.id.a_l_tv_pwdback, "field 'aLTvPwdback'", CountdownButton.class);
    view2131230820 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the fragment, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_l_fast_btn_login, "field 'fLFastBtnLogin' and method 'onViewClicked'");
    target.fLFastBtnLogin = Utils.castView(view, R.id.f_l_fast_btn_login, "field 'fLFastBtnLogin'", Button.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_l_zh_tv_fastregist, "field 'fLZhTvFastregist' and method 'onViewClicked'");
    target.fLZhTvFastregist = Utils.castView(view, R.id.f_l_zh_tv_fastregist, "field 'fLZhTvFastregist'", TextView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_l_zh_tv_findpwd, "field 'fLZhTvFindpwd' and method 'onViewClicked'");
    target.fLZhTvFindpwd = Utils.castView(view, R.id.f_l_zh_tv_findpwd, "field 'fLZhTvFindpwd'", TextView.class);
    view2131231162 = view;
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
    // The target is copied and then set to null first. That makes a repeated unbind fail at the
    // null check instead of clearing twice.
    FragmentFastLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fLFastEdtTel = null;
    target.fLFastEdtYzm = null;
    target.aLTvPwdback = null;
    target.fLFastBtnLogin = null;
    target.fLZhTvFastregist = null;
    target.fLZhTvFindpwd = null;

    // Listeners are removed through the stored view references, because the fragment's own fields
    // were already set to null above.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
