/*
 * Binds CapitalManagerActivity's three TextView fields and routes five click targets to its two
 * handlers, then undoes both in unbind. The constructor looks up each id under the source view and
 * throws if one is missing; iv_back, paynow and bankcard go to onViewClicked, and the two record
 * links go to onViewClicked2. The clickable views are kept only in this object's fields, not on
 * the activity, so that unbind can remove their listeners. unbind may run once; a second call
 * throws.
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

public class CapitalManagerActivity_ViewBinding implements Unbinder {
  private CapitalManagerActivity target;

  private View ivBackView;
  private View aMmLlPaynowView;
  private View aMmLlBankcardView;
  private View aMmTvSyjlView;
  private View aMmTvCzjlView;

  @UiThread
  public CapitalManagerActivity_ViewBinding(CapitalManagerActivity target) {
    // The search root is the window's decor view, so every id is looked up in the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalManagerActivity_ViewBinding(final CapitalManagerActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aMmTvXjb = Utils.findRequiredViewAsType(source, R.id.a_mm_tv_xjb, "field 'aMmTvXjb'", TextView.class);
    // Only a listener is bound for this view; the quoted text names the handler method in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click on any debounced view that arrives before the main
    // thread has finished with the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_mm_ll_paynow, "method 'onViewClicked'");
    aMmLlPaynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_mm_ll_bankcard, "method 'onViewClicked'");
    aMmLlBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_mm_tv_syjl, "method 'onViewClicked2'");
    aMmTvSyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_mm_tv_czjl, "method 'onViewClicked2'");
    aMmTvCzjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalManagerActivity target = this.target;
    // target also acts as the bound flag: null means unbind has already run, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aMmTvXjb = null;

    // Each anonymous listener holds the activity, so removing it from its view and dropping the
    // view reference releases both.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aMmLlPaynowView.setOnClickListener(null);
    aMmLlPaynowView = null;
    aMmLlBankcardView.setOnClickListener(null);
    aMmLlBankcardView = null;
    aMmTvSyjlView.setOnClickListener(null);
    aMmTvSyjlView = null;
    aMmTvCzjlView.setOnClickListener(null);
    aMmTvCzjlView = null;
  }
}
