/*
 * Connects AcconutActivity's title views, five RelativeLayout rows and its onViewClicked handler
 * to the views under a root view, and releases them in unbind. Each row is both a field and a
 * click target, so one lookup serves both, while the back button is a click target only. unbind
 * may run once and leaves every field and listener null.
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

public class AcconutActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this back to null and uses that to detect a second call.
   */
  private AcconutActivity target;

  /**
   * The six View fields hold the click targets only so that unbind can detach their listeners.
   */
  private View zjglView;

  private View jfglView;

  private View zhzhView;

  private View txjlView;

  private View xjdyqView;

  private View ivBackView;

  @UiThread
  public AcconutActivity_ViewBinding(AcconutActivity target) {
    // Looks up all ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcconutActivity_ViewBinding(final AcconutActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // findRequiredView throws when the id is absent. The description names both the field and the
    // method so the error points at either use.
    view = Utils.findRequiredView(source, R.id.a_a_rl_zjgl, "field 'aARlZjgl' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout and throws otherwise, so a
    // layout change to another widget fails at bind time rather than later.
    target.aARlZjgl = Utils.castView(view, R.id.a_a_rl_zjgl, "field 'aARlZjgl'", RelativeLayout.class);
    zjglView = view;
    // This listener is debounced: a tap that arrives before the main thread has handled the
    // previous one is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_jfgl, "field 'aARlJfgl' and method 'onViewClicked'");
    target.aARlJfgl = Utils.castView(view, R.id.a_a_rl_jfgl, "field 'aARlJfgl'", RelativeLayout.class);
    jfglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_zhzh, "field 'aARlZhzh' and method 'onViewClicked'");
    target.aARlZhzh = Utils.castView(view, R.id.a_a_rl_zhzh, "field 'aARlZhzh'", RelativeLayout.class);
    zhzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_txjl, "field 'aARlTxjl' and method 'onViewClicked'");
    target.aARlTxjl = Utils.castView(view, R.id.a_a_rl_txjl, "field 'aARlTxjl'", RelativeLayout.class);
    txjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_xjdyq, "field 'aARlXjdyq' and method 'onViewClicked'");
    target.aARlXjdyq = Utils.castView(view, R.id.a_a_rl_xjdyq, "field 'aARlXjdyq'", RelativeLayout.class);
    xjdyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field, so only its listener is set and kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcconutActivity target = this.target;
    // A second unbind hits this check because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aARlZjgl = null;
    target.aARlJfgl = null;
    target.aARlZhzh = null;
    target.aARlTxjl = null;
    target.aARlXjdyq = null;

    // Removing each listener drops its hidden reference to the activity.
    zjglView.setOnClickListener(null);
    zjglView = null;
    jfglView.setOnClickListener(null);
    jfglView = null;
    zhzhView.setOnClickListener(null);
    zhzhView = null;
    txjlView.setOnClickListener(null);
    txjlView = null;
    xjdyqView.setOnClickListener(null);
    xjdyqView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
