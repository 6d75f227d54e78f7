/*
 * Finds the fragment's RecyclerView and XRefreshView by ID and assigns them to its fields, then
 * clears them again on unbind. The fragment keeps this object as the Unbinder returned by
 * ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class IntegralDetatilFragment_ViewBinding implements Unbinder {
  private IntegralDetatilFragment target;

  @UiThread
  public IntegralDetatilFragment_ViewBinding(IntegralDetatilFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetatilFragment target = this.target;
    // Unbinding twice throws, which is why the fragment sets its Unbinder to null after calling
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;
  }
}
