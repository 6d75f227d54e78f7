/*
 * Binds SetActivity's views when constructed and releases them in unbind, so the two are used as a
 * pair. The constructor fills the title and right-text fields, then wires the back,
 * change-password and about views to one shared handler, SetActivity.onViewClicked(View), which
 * branches on the clicked view's id. Each clickable view is kept in its own field only so that
 * unbind can detach its listener later.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Assigns the settings screen's view fields; back and the two entries go to onViewClicked(View).
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View ivBackView;

  private View aSTvXgmmView;

  private View aSTvAboutView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // content view must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // Butter Knife throws if a required id is absent, naming the member from the description
    // string, so a layout without this view fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets the single handler tell the three targets apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_s_tv_xgmm, "method 'onViewClicked'");
    aSTvXgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_s_tv_about, "method 'onViewClicked'");
    aSTvAboutView = view;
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
    SetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, and clearing target first marks
    // this binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aSTvXgmmView.setOnClickListener(null);
    aSTvXgmmView = null;
    aSTvAboutView.setOnClickListener(null);
    aSTvAboutView = null;
  }
}
