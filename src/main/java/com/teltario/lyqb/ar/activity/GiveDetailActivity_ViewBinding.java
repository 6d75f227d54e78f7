/*
 * Finds the gift history screen's title views, tab layout and pager under a root view and stores
 * them in the activity's fields. It also attaches a debounced back listener that calls
 * onViewClicked(). The one-argument constructor searches the activity's decor view, so the content
 * layout must already be set. unbind() clears the fields and the listener, and throws on a second
 * call.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Assigns the gift history screen's view fields and the back-click handler. unbind clears them
 * again.
 */
public class GiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * A null value after unbind() marks the binding as released.
   */
  private GiveDetailActivity target;

  /**
   * Kept only so unbind() can detach the back listener; the activity itself has no field for it.
   */
  private View ivBackView;

  @UiThread
  public GiveDetailActivity_ViewBinding(GiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveDetailActivity_ViewBinding(final GiveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aGdTablayout = Utils.findRequiredViewAsType(source, R.id.a_gd_tablayout, "field 'aGdTablayout'", TabLayout.class);
    target.aGdViewpager = Utils.findRequiredViewAsType(source, R.id.a_gd_viewpager, "field 'aGdViewpager'", ViewPager.class);
    // Fails fast, naming the method, if the layout has no back button.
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
    GiveDetailActivity target = this.target;
    // A repeated unbind() throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aGdTablayout = null;
    target.aGdViewpager = null;

    // Detaching drops the listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
