/*
 * Binds SizeAdapter.SizeViewHolder to its item layout for ButterKnife. The constructor looks up
 * the two views by id and stores them in the holder, and unbind sets them back to null.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.GoodsViewGroup;

public class SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private SizeAdapter.SizeViewHolder target;

  @UiThread
  public SizeAdapter$SizeViewHolder_ViewBinding(SizeAdapter.SizeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without i_s_tv fails here, when the holder is created.
    target.i_s_tv = Utils.findRequiredViewAsType(source, R.id.i_s_tv, "field 'i_s_tv'", TextView.class);
    target.i_s_goodsvg = Utils.findRequiredViewAsType(source, R.id.i_s_goodsvg, "field 'i_s_goodsvg'", GoodsViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeAdapter.SizeViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_s_tv = null;
    target.i_s_goodsvg = null;
  }
}
