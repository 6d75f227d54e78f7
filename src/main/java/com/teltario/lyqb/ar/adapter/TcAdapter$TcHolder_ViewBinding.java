/*
 * Connects TcAdapter.TcHolder to its item layout. The constructor finds the three TextViews and
 * the RelativeLayout by id and assigns them to the holder; unbind nulls those fields and drops the
 * holder reference.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class TcAdapter$TcHolder_ViewBinding implements Unbinder {
  private TcAdapter.TcHolder target;

  @UiThread
  public TcAdapter$TcHolder_ViewBinding(TcAdapter.TcHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // mismatch shows up when the holder is built.
    target.i_tc_tv_name = Utils.findRequiredViewAsType(source, R.id.i_tc_tv_name, "field 'i_tc_tv_name'", TextView.class);
    target.i_tc_tv_money = Utils.findRequiredViewAsType(source, R.id.i_tc_tv_money, "field 'i_tc_tv_money'", TextView.class);
    target.i_tc_tv_time = Utils.findRequiredViewAsType(source, R.id.i_tc_tv_time, "field 'i_tc_tv_time'", TextView.class);
    target.t_tc_rl = Utils.findRequiredViewAsType(source, R.id.t_tc_rl, "field 't_tc_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TcAdapter.TcHolder target = this.target;
    // unbind may run only once; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_tc_tv_name = null;
    target.i_tc_tv_money = null;
    target.i_tc_tv_time = null;
    target.t_tc_rl = null;
  }
}
