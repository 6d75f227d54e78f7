/*
 * Finds MyShareActivity's title, right-hand text and image views by ID and routes clicks on three
 * views to onViewClicked. The clicked view is passed along so its ID can select the action. unbind
 * clears the fields, detaches each listener and throws if called a second time.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  private View view2131231374;

  private View view2131230730;

  private View view2131230729;

  @UiThread
  public MyShareActivity_ViewBinding(MyShareActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    // All three listeners forward the clicked view itself, since the single handler switches on
    // its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_fxzc, "method 'onViewClicked'");
    view2131230730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_fxxz, "method 'onViewClicked'");
    view2131230729 = view;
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
    MyShareActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.iv = null;

    // The listeners hold a reference to the activity, so each one is detached before its view
    // reference is dropped.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230730.setOnClickListener(null);
    view2131230730 = null;
    view2131230729.setOnClickListener(null);
    view2131230729 = null;
  }
}
