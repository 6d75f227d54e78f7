/*
 * Sets FlowersActivity's four annotated view fields from views found under a root view and
 * attaches a debounced back listener that calls onViewClicked(). unbind() clears them once and
 * throws if repeated. The header views inside the list are not bound here; the activity looks them
 * up itself after inflating the header.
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

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

/**
 * Binds the flower-season screen's list, refresh view and title views, and routes back taps to
 * onViewClicked.
 */
public class FlowersActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind() and used to detect a repeated call.
   */
  private FlowersActivity target;

  /**
   * Held only so unbind() can remove the back listener; the activity has no field for it.
   */
  private View ivBackView;

  @UiThread
  public FlowersActivity_ViewBinding(FlowersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowersActivity_ViewBinding(final FlowersActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // Throws, naming the method, if the layout has no back button.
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
    FlowersActivity target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;
    target.iATvTitle = null;
    target.tLRightTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
