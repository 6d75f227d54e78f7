/*
 * Connects a TralvelOrderActivity to its layout. The constructor looks up the title text, the
 * right-side text, the search box, the tab layout and the no-scroll pager by id and stores them in
 * the activity's fields. It also routes clicks on the back view to the activity's onViewClicked.
 * unbind reverses this by clearing those fields and the listener.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;

public class TralvelOrderActivity_ViewBinding implements Unbinder {
  private TralvelOrderActivity target;

  private View view2131231374;

  @UiThread
  public TralvelOrderActivity_ViewBinding(TralvelOrderActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookups search the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TralvelOrderActivity_ViewBinding(final TralvelOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails instead of returning null when the id is absent or the view has
    // another type; the quoted text names the field in that error.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
    // The back view has no field in the activity, so it is kept here only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    // The debouncing listener keeps a burst of rapid taps from calling onViewClicked more than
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
    TralvelOrderActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.llSearchbox = null;
    target.tabOrder = null;
    target.vpOrder = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
