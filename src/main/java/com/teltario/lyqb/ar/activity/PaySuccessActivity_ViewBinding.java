/*
 * Binds PaySuccessActivity's views to its fields, sends clicks on a_ps_btn to onViewClicked and
 * clicks on the back image to back, and undoes both in unbind. Lookups are required, so a missing
 * id fails at bind time with the quoted text in the message. Two View fields keep the clickable
 * views only so their listeners can be removed later.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * The a_ps_btn view, held so unbind can clear its listener.
   */
  private View view2131230966;

  private View view2131231374;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // With one argument the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aPsTvResultSuccess = Utils.findRequiredViewAsType(source, R.id.a_ps_tv_result_success, "field 'aPsTvResultSuccess'", TextView.class);
    target.aPsTvResultError = Utils.findRequiredViewAsType(source, R.id.a_ps_tv_result_error, "field 'aPsTvResultError'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    // The view is fetched once and then cast to Button, so the same object serves as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.a_ps_btn, "field 'aPsBtn' and method 'onViewClicked'");
    target.aPsBtn = Utils.castView(view, R.id.a_ps_btn, "field 'aPsBtn'", Button.class);
    view2131230966 = view;
    // The debouncing listener ignores a second click that comes too soon after the first, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The back image gets no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aPsTvResultSuccess = null;
    target.aPsTvResultError = null;
    target.llSearchbox = null;
    target.aPsBtn = null;

    // Clearing both listeners stops the views from holding on to the finished activity.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
