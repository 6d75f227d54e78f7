/*
 * Binds OutDoorActivity's views to its fields and routes clicks on the back image and t_l2_iv to
 * onViewClicked, which tells them apart by view id. Each lookup is required, so a layout missing
 * any of these ids fails at bind time with the quoted field name in the message. unbind reverses
 * all of it.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class OutDoorActivity_ViewBinding implements Unbinder {
  private OutDoorActivity target;

  /**
   * Kept so unbind can remove the listener from the back image.
   */
  private View view2131231374;

  private View view2131231697;

  @UiThread
  public OutDoorActivity_ViewBinding(OutDoorActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutDoorActivity_ViewBinding(final OutDoorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231374 = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t_l2_iv, "field 'tL2Iv' and method 'onViewClicked'");
    target.tL2Iv = Utils.castView(view, R.id.t_l2_iv, "field 'tL2Iv'", ImageView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDoorActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iATvTitle = null;
    target.tL2Iv = null;
    target.llSearchbox = null;
    target.recyclerView = null;
    target.xrefreshview = null;

    // Removing the listeners drops their references to the activity, along with the nulled fields
    // above.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
  }
}
