/*
 * Points DiscountRecommendActivity's annotated fields at views found under a root view and sends
 * clicks on iv_back to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content must already be set. unbind
 * clears the fields and the click listener, and may run only once: a second call throws
 * IllegalStateException.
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

public class DiscountRecommendActivity_ViewBinding implements Unbinder {
  private DiscountRecommendActivity target;

  /**
   * Held so unbind can take the click listener off the back view.
   */
  private View view2131231374;

  @UiThread
  public DiscountRecommendActivity_ViewBinding(DiscountRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRecommendActivity_ViewBinding(final DiscountRecommendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view or one of another type fails here instead of
    // leaving a null field.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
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
    DiscountRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat unbind reaches the throw above.
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
