/*
 * Binds CollectionDetailFragment's recycler and refresh views by id when ButterKnife.bind runs,
 * and sets both fields back to null on unbind.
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

public class CollectionDetailFragment_ViewBinding implements Unbinder {
  private CollectionDetailFragment target;

  @UiThread
  public CollectionDetailFragment_ViewBinding(CollectionDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDetailFragment target = this.target;
    // unbind may succeed only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;
  }
}
