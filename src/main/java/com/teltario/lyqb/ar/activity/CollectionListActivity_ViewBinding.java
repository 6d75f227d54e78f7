/*
 * Connects CollectionListActivity's five annotated fields and its back-button click to views in
 * the layout, and detaches them in unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor assigns the fields, wires iv_back to onclick2, and
 * keeps that view in view2131231374 so unbind can remove the listener. After unbind, every field
 * the activity reads from here is null.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  private View view2131231374;

  @UiThread
  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    // Every lookup here is required, so a layout without any one of these ids, or with a view of
    // another type under one of them, throws while binding.
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick2'");
    view2131231374 = view;
    // The debouncing listener ignores a click that follows too closely on another, so onclick2
    // runs once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.llSearchbox = null;
    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
