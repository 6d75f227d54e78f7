/*
 * Connects HotDetailActivity's annotated fields to their views and routes clicks on the back icon
 * to onViewClicked; unbind later undoes both. The one-argument constructor searches the activity's
 * decor view. Each lookup fails at once if a required id is missing or the view is of another
 * type.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;

public class HotDetailActivity_ViewBinding implements Unbinder {
  private HotDetailActivity target;

  /**
   * Kept so that unbind can remove the listener from the back icon.
   */
  private View view2131231374;

  @UiThread
  public HotDetailActivity_ViewBinding(HotDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotDetailActivity_ViewBinding(final HotDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps finishes the activity
    // once.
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
    HotDetailActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released. The view fields and the listener are
    // then nulled, so the views are no longer referenced.
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.tabOrder = null;
    target.vpOrder = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
