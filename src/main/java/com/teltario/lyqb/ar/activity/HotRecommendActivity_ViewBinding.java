/*
 * Looks up HotRecommendActivity's RecyclerView, refresh view, title and right-hand text by id,
 * stores them in its fields, and makes taps on the back icon call onViewClicked. unbind reverses
 * this, after which those fields are null. Any code that still runs after that, such as a late
 * presenter callback, has to check for null.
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

public class HotRecommendActivity_ViewBinding implements Unbinder {
  private HotRecommendActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131231374;

  @UiThread
  public HotRecommendActivity_ViewBinding(HotRecommendActivity target) {
    // Views are searched within the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotRecommendActivity_ViewBinding(final HotRecommendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view is of another class, so the
    // layout and the fields must agree.
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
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
    HotRecommendActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    // This nulling is what the null checks in the activity's presenter callbacks guard against.
    target.xrefreshviewOrder = null;
    target.iATvTitle = null;
    target.tLRightTv = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
