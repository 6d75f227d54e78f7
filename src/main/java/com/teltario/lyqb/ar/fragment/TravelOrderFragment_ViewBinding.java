/*
 * Looks up the fragment's RecyclerView and XRefreshView by id in the inflated layout and assigns
 * them to its fields. On unbind it clears those fields and the target, and the fragment's null
 * checks on xrefreshviewOrder rely on this clearing.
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

public class TravelOrderFragment_ViewBinding implements Unbinder {
  private TravelOrderFragment target;

  @UiThread
  public TravelOrderFragment_ViewBinding(TravelOrderFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not of the given type.
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;
  }
}
