/*
 * Links ProductDetailActivity's annotated view fields to the views found by id, and sends clicks
 * on the cart, share and back icons to its onViewClicked through debouncing listeners. Each lookup
 * is required, so a missing view or a view of the wrong type makes binding throw an exception that
 * names the field. unbind clears the activity's fields and removes the three listeners, and it may
 * run only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewShopcar;
  private View viewMessage;
  private View viewBack;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // One view serves both as a field and as a click source, so it is found once and then cast to
    // the field's type.
    view = Utils.findRequiredView(source, R.id.f_i_iv_shopcar, "field 'fIIvShopcar' and method 'onViewClicked'");
    target.fIIvShopcar = Utils.castView(view, R.id.f_i_iv_shopcar, "field 'fIIvShopcar'", ImageView.class);
    viewShopcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_i_iv_message, "field 'fIIvMessage' and method 'onViewClicked'");
    target.fIIvMessage = Utils.castView(view, R.id.f_i_iv_message, "field 'fIIvMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    view = Utils.findRequiredView(source, R.id.tb_iv_back, "field 'tbIvBack' and method 'onViewClicked'");
    target.tbIvBack = Utils.castView(view, R.id.tb_iv_back, "field 'tbIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.fIIvShopcar = null;
    target.fIIvMessage = null;
    target.view0 = null;
    target.tbIvBack = null;
    target.vpOrder = null;

    viewShopcar.setOnClickListener(null);
    viewShopcar = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
