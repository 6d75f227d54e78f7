/*
 * Finds a ChooseEmsAdapter row's check box and text view by id in the row view, and clears them
 * again in unbind. Each lookup throws if its view is missing, and unbind may run only once.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class ChooseEmsAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private ChooseEmsAdapter.SizeViewHolder target;

  @UiThread
  public ChooseEmsAdapter$SizeViewHolder_ViewBinding(ChooseEmsAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.i_cems_cb = Utils.findRequiredViewAsType(source, R.id.i_cems_cb, "field 'i_cems_cb'", CheckBox.class);
    target.i_cems_tv = Utils.findRequiredViewAsType(source, R.id.i_cems_tv, "field 'i_cems_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEmsAdapter.SizeViewHolder target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_cems_cb = null;
    target.i_cems_tv = null;
  }
}
