/*
 * Finds the order-detail screen's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's single onViewClicked method. All
 * lookups run in the constructor, so the activity's layout must already be set. unbind must then
 * run exactly once to clear every field and listener set here.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * 描述：订单详情
 */
public class ProductOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the flag that tells whether
   * bindings are still live.
   */
  private ProductOrderDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to detach listeners; the back button has no activity field at all.
   */
  private View aPodTvDelView;
  private View aPodTvQxddView;
  private View ivBackView;

  @UiThread
  public ProductOrderDetailActivity_ViewBinding(ProductOrderDetailActivity target) {
    // The window's decor view is the search root, so ids anywhere in the window's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOrderDetailActivity_ViewBinding(final ProductOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view is of another type, so a layout change fails at bind time.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aPodTvStatus = Utils.findRequiredViewAsType(source, R.id.a_pod_tv_status, "field 'aPodTvStatus'", TextView.class);
    target.aPodTvKd = Utils.findRequiredViewAsType(source, R.id.a_pod_tv_kd, "field 'aPodTvKd'", TextView.class);
    target.aPodIv = Utils.findRequiredViewAsType(source, R.id.a_pod_iv, "field 'aPodIv'", ImageView.class);
    target.iGaTvName = Utils.findRequiredViewAsType(source, R.id.i_ga_tv_name, "field 'iGaTvName'", TextView.class);
    target.iGaTvPhone = Utils.findRequiredViewAsType(source, R.id.i_ga_tv_phone, "field 'iGaTvPhone'", TextView.class);
    target.iGaTvAddressContent = Utils.findRequiredViewAsType(source, R.id.i_ga_tv_address_content, "field 'iGaTvAddressContent'", TextView.class);
    target.iTRl = Utils.findRequiredViewAsType(source, R.id.i_t_rl, "field 'iTRl'", RelativeLayout.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and its description names both so an
    // error points at each.
    view = Utils.findRequiredView(source, R.id.a_pod_tv_del, "field 'aPodTvDel' and method 'onViewClicked'");
    target.aPodTvDel = Utils.castView(view, R.id.a_pod_tv_del, "field 'aPodTvDel'", TextView.class);
    aPodTvDelView = view;
    // All three listeners forward to the same onViewClicked, so that method must tell the views
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_pod_tv_qxdd, "field 'aPodTvQxdd' and method 'onViewClicked'");
    target.aPodTvQxdd = Utils.castView(view, R.id.a_pod_tv_qxdd, "field 'aPodTvQxdd'", TextView.class);
    aPodTvQxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click listener is attached to this view.
    target.aPodTvSqtk = Utils.findRequiredViewAsType(source, R.id.a_pod_tv_sqtk, "field 'aPodTvSqtk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOrderDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aPodTvStatus = null;
    target.aPodTvKd = null;
    target.aPodIv = null;
    target.iGaTvName = null;
    target.iGaTvPhone = null;
    target.iGaTvAddressContent = null;
    target.iTRl = null;
    target.recyclerOrder = null;
    target.aPodTvDel = null;
    target.aPodTvQxdd = null;
    target.aPodTvSqtk = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbind.
    aPodTvDelView.setOnClickListener(null);
    aPodTvDelView = null;
    aPodTvQxddView.setOnClickListener(null);
    aPodTvQxddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
