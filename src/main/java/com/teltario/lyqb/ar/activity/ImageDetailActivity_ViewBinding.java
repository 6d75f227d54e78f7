/*
 * Binds ImageDetailActivity's title, right-hand text and grid fields to views found by id, and
 * wires the back icon to onViewClicked. unbind clears those fields and the listener, and it can be
 * called only once.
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

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  /**
   * Held so that unbind can remove the back icon's listener.
   */
  private View view2131231374;

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // Throws right away if the id is missing or the view is not a RecyclerView.
    target.aLdRecyclerview = Utils.findRequiredViewAsType(source, R.id.a_ld_recyclerview, "field 'aLdRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    // The debounced listener ignores quick repeat taps.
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
    ImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aLdRecyclerview = null;

    // Removing the listener drops the icon's reference to target.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
