/*
 * Finds HotCityFragment's recycler and refresh views by id when bound and sets both fields to null
 * on unbind. Each lookup throws if the view is missing or has another type; a second unbind throws
 * IllegalStateException because the first one cleared target.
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

public class HotCityFragment_ViewBinding implements Unbinder {
  private HotCityFragment target;

  @UiThread
  public HotCityFragment_ViewBinding(HotCityFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;
  }
}
