/*
 * Binds the order detail layout's views into OrderDetailActivity fields and sends back-button
 * clicks to its onViewClicked, which finishes the activity; unbind undoes both. The lookups search
 * the source view tree, and a missing id or a wrong widget class fails at once with the quoted
 * description in the message. Unbind nulls the target first, so a second call throws, and then
 * clears each field and the back button's listener.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MyListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The back button has no field on the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View ivBackView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aOTvTitle = Utils.findRequiredViewAsType(source, R.id.a_o_tv_title, "field 'aOTvTitle'", TextView.class);
    target.aOTvTime = Utils.findRequiredViewAsType(source, R.id.a_o_tv_time, "field 'aOTvTime'", TextView.class);
    target.aOTvPeople = Utils.findRequiredViewAsType(source, R.id.a_o_tv_people, "field 'aOTvPeople'", TextView.class);
    target.aOdTvZe = Utils.findRequiredViewAsType(source, R.id.a_od_tv_ze, "field 'aOdTvZe'", TextView.class);
    target.aOdTvDdbx = Utils.findRequiredViewAsType(source, R.id.a_od_tv_ddbx, "field 'aOdTvDdbx'", TextView.class);
    target.aOdTvTime = Utils.findRequiredViewAsType(source, R.id.a_od_tv_time, "field 'aOdTvTime'", TextView.class);
    target.aOdTvJflx = Utils.findRequiredViewAsType(source, R.id.a_od_tv_jflx, "field 'aOdTvJflx'", TextView.class);
    target.aOdTvJfnum = Utils.findRequiredViewAsType(source, R.id.a_od_tv_jfnum, "field 'aOdTvJfnum'", TextView.class);
    target.aOdTvName = Utils.findRequiredViewAsType(source, R.id.a_od_tv_name, "field 'aOdTvName'", TextView.class);
    target.aOdTvPhone = Utils.findRequiredViewAsType(source, R.id.a_od_tv_phone, "field 'aOdTvPhone'", TextView.class);
    target.aOdTvEmail = Utils.findRequiredViewAsType(source, R.id.a_od_tv_email, "field 'aOdTvEmail'", TextView.class);
    target.aOTvYkxx = Utils.findRequiredViewAsType(source, R.id.a_o_tv_ykxx, "field 'aOTvYkxx'", TextView.class);
    target.aOListview = Utils.findRequiredViewAsType(source, R.id.a_o_listview, "field 'aOListview'", MyListView.class);
    target.aOdTvBx = Utils.findRequiredViewAsType(source, R.id.a_od_tv_bx, "field 'aOdTvBx'", TextView.class);
    // Described only by its method, because this view is not stored on the activity and just
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // A repeat click that arrives before the previous one is dispatched is dropped, so a quick
    // double tap calls finish once.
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
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing again.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aOTvTitle = null;
    target.aOTvTime = null;
    target.aOTvPeople = null;
    target.aOdTvZe = null;
    target.aOdTvDdbx = null;
    target.aOdTvTime = null;
    target.aOdTvJflx = null;
    target.aOdTvJfnum = null;
    target.aOdTvName = null;
    target.aOdTvPhone = null;
    target.aOdTvEmail = null;
    target.aOTvYkxx = null;
    target.aOListview = null;
    target.aOdTvBx = null;

    // Detaching the listener releases its captured reference to the activity from the back button
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
