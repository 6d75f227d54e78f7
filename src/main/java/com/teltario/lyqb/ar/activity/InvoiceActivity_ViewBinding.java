/*
 * Connects InvoiceActivity's annotated fields and its onViewClicked handler to the views of its
 * layout. The constructor looks up each view by id, stores it in the activity's field and attaches
 * debounced click listeners to the back and submit views. unbind undoes this by clearing the
 * fields and detaching both listeners, and it can run only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Kept only so unbind can remove the listeners from these two views after the activity's fields
   * are cleared.
   */
  private View ivBackView;
  private View loginView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aFpName = Utils.findRequiredViewAsType(source, R.id.a_fp_name, "field 'aFpName'", EditText.class);
    target.aFpDm = Utils.findRequiredViewAsType(source, R.id.a_fp_dm, "field 'aFpDm'", EditText.class);
    target.aFpAddress = Utils.findRequiredViewAsType(source, R.id.a_fp_address, "field 'aFpAddress'", EditText.class);
    target.aFpBankname = Utils.findRequiredViewAsType(source, R.id.a_fp_bankname, "field 'aFpBankname'", EditText.class);
    target.aFpBank = Utils.findRequiredViewAsType(source, R.id.a_fp_bank, "field 'aFpBank'", EditText.class);
    target.aFpPhone = Utils.findRequiredViewAsType(source, R.id.a_fp_phone, "field 'aFpPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset is posted
    // back on the main thread, so a fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_l_btn_login, "method 'onViewClicked'");
    loginView = view;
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
    InvoiceActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aFpName = null;
    target.aFpDm = null;
    target.aFpAddress = null;
    target.aFpBankname = null;
    target.aFpBank = null;
    target.aFpPhone = null;

    // Detaching the listener drops its reference to the activity, which the anonymous class holds
    // through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
