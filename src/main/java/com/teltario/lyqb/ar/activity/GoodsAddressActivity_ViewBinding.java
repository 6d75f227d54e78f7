/*
 * Finds GoodsAddressActivity's title views and list under a root view and attaches debounced click
 * listeners for back and add. The one-argument constructor searches the activity's decor view, so
 * the content layout must be set before binding. unbind() nulls the fields, detaches both
 * listeners, and throws on a second call.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Fills GoodsAddressActivity's view fields; back goes to onViewClicked(), the add button to add().
 */
public class GoodsAddressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value marks the binding as released.
   */
  private GoodsAddressActivity target;

  /**
   * The back and add views are held only so their listeners can be removed in unbind().
   */
  private View ivBackView;

  private View aGaTvAddView;

  @UiThread
  public GoodsAddressActivity_ViewBinding(GoodsAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddressActivity_ViewBinding(final GoodsAddressActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aGaRv = Utils.findRequiredViewAsType(source, R.id.a_ga_rv, "field 'aGaRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The add button is found only to attach its handler; no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.a_ga_tv_add, "method 'add'");
    aGaTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aGaRv = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aGaTvAddView.setOnClickListener(null);
    aGaTvAddView = null;
  }
}
