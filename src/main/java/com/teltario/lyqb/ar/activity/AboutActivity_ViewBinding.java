/*
 * Connects AboutActivity's four view fields and its onViewClicked handler to the views found under
 * a root view, and undoes that in unbind. The constructor runs on the UI thread after the layout
 * is inflated. unbind may run only once; afterwards the activity's fields are null and the five
 * clickable views no longer call back into it.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private AboutActivity target;

  /**
   * The five View fields are kept only so unbind can remove the listeners set on them.
   */
  private View ivBackView;

  private View jfglView;

  private View zhzhView;

  private View userPolicyView;

  private View privacyPolicyView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aBTvBbh = Utils.findRequiredViewAsType(source, R.id.a_b_tv_bbh, "field 'aBTvBbh'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a tap that arrives before the main thread has handled the
    // previous one, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_jfgl, "method 'onViewClicked'");
    jfglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_zhzh, "method 'onViewClicked'");
    zhzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_user_policy, "method 'onViewClicked'");
    userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_a_rl_pricacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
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
    AboutActivity target = this.target;
    // Nulling target before the fields are cleared means a second call fails here instead of
    // touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aBTvBbh = null;
    target.imageView5 = null;

    // Detaching each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    jfglView.setOnClickListener(null);
    jfglView = null;
    zhzhView.setOnClickListener(null);
    zhzhView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
