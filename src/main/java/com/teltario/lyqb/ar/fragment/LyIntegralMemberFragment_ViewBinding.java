/*
 * Finds the fragment's four display views by ID and attaches click listeners to three more views,
 * which call jumpJFSY, jumpJFXF and jumpHowto. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind clears the target's view fields and these references, and
 * throws if called a second time.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class LyIntegralMemberFragment_ViewBinding implements Unbinder {
  private LyIntegralMemberFragment target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131231148;

  private View view2131231149;

  private View view2131231151;

  @UiThread
  public LyIntegralMemberFragment_ViewBinding(final LyIntegralMemberFragment target, View source) {
    this.target = target;

    View view;
    target.f_im_tv_lvjf = Utils.findRequiredViewAsType(source, R.id.f_im_tv_lvjf, "field 'f_im_tv_lvjf'", TextView.class);
    target.f_m_tv_jfNum = Utils.findRequiredViewAsType(source, R.id.f_m_tv_jfNum, "field 'f_m_tv_jfNum'", TextView.class);
    target.a_m_tv_vip = Utils.findRequiredViewAsType(source, R.id.a_m_tv_vip, "field 'a_m_tv_vip'", TextView.class);
    target.f_im_rl = Utils.findRequiredViewAsType(source, R.id.f_im_rl, "field 'f_im_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.f_im_ll_jfsy, "method 'jumpJFSY'");
    view2131231148 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpJFSY();
      }
    });
    view = Utils.findRequiredView(source, R.id.f_im_ll_jfxf, "method 'jumpJFXF'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpJFXF();
      }
    });
    view = Utils.findRequiredView(source, R.id.f_im_tv_howto, "method 'jumpHowto'");
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpHowto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LyIntegralMemberFragment target = this.target;
    // Clearing target first makes any second call fail here, before the already-cleared fields
    // below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_im_tv_lvjf = null;
    target.f_m_tv_jfNum = null;
    target.a_m_tv_vip = null;
    target.f_im_rl = null;

    // Each listener holds a reference to the fragment, so it is removed before the view reference
    // is dropped.
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
  }
}
