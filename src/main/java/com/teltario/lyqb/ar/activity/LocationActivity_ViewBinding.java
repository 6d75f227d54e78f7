/*
 * Looks up each of LocationActivity's views by id in a root view, failing on any that is missing,
 * and writes it into the activity's fields. unbind() later nulls those fields and removes the back
 * listener, and it may run only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Assigns the city picker's view fields; back goes to onViewClicked().
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View ivBackView;

  /**
   * With only the activity given, the root is its window's decor view, so the content view must
   * already be set for the lookups to succeed.
   */
  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aLLvCity = Utils.findRequiredViewAsType(source, R.id.a_l_lv_city, "field 'aLLvCity'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The listener's view is kept in ivBackView so unbind can detach it again.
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
    LocationActivity target = this.target;
    // target doubles as the bound flag: the first unbind sets it to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aLLvCity = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
