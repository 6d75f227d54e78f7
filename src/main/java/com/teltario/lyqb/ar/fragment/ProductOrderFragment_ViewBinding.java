/*
 * Copies the list view, pay button and bottom bar of the order list layout into a
 * ProductOrderFragment's fields, each lookup failing if its id is missing or its view has the
 * wrong class; unbind clears them again.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.teltario.lyqb.ar.R;

public class ProductOrderFragment_ViewBinding implements Unbinder {
  private ProductOrderFragment target;

  @UiThread
  public ProductOrderFragment_ViewBinding(ProductOrderFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", IRecyclerView.class);
    target.fOTvPay = Utils.findRequiredViewAsType(source, R.id.f_o_tv_pay, "field 'fOTvPay'", TextView.class);
    target.fORl = Utils.findRequiredViewAsType(source, R.id.f_o_rl, "field 'fORl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOrderFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.fOTvPay = null;
    target.fORl = null;
  }
}
