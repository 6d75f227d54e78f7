/*
 * Assigns TermsActivity's titleText, rightText, searchBox and agreementText from their layout ids,
 * and sends iv_back clicks through a DebouncingOnClickListener to onViewClicked(). Each lookup is
 * required, so a missing view or a wrong type fails with an exception that quotes the field name.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  private View ivBackView;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Searches from the window's decor view, so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'rightText'", TextView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'searchBox'", RelativeLayout.class);
    target.agreementText = Utils.findRequiredViewAsType(source, R.id.a_t_tv_fwtk, "field 'agreementText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // Clearing target before the fields means a repeat call finds null and throws instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rightText = null;
    target.searchBox = null;
    target.agreementText = null;

    // The back view has no field in the activity, so it is held here and its listener is removed
    // on unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
