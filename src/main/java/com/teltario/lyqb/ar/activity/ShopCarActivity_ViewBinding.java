/*
 * Connects ShopCarActivity's @BindView fields and its onViewClicked handler to views in the
 * layout, and undoes that in unbind. The two-argument constructor looks up each id under source,
 * casts the view to the field's type and assigns it. A missing id or a wrong type ends in an
 * exception whose text names the field. Three ids, a_p_rb_ye, tb_iv_back and a_sc_tv_gopay, get a
 * DebouncingOnClickListener that passes the clicked view to onViewClicked. Those views are kept so
 * unbind can detach them.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  private View aPRbYeView;
  private View tbIvBackView;
  private View aScTvGopayView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    target.tbTvTitle = Utils.findRequiredViewAsType(source, R.id.tb_tv_title, "field 'tbTvTitle'", TextView.class);
    target.tbBtn = Utils.findRequiredViewAsType(source, R.id.tb_btn, "field 'tbBtn'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", RelativeLayout.class);
    target.aScRecyclerview = Utils.findRequiredViewAsType(source, R.id.a_sc_recyclerview, "field 'aScRecyclerview'", RecyclerView.class);
    // The select-all CheckBox is both a field and a click source. It is found once, then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.a_p_rb_ye, "field 'aPRbYe' and method 'onViewClicked'");
    target.aPRbYe = Utils.castView(view, R.id.a_p_rb_ye, "field 'aPRbYe'", CheckBox.class);
    aPRbYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aScTvMoney = Utils.findRequiredViewAsType(source, R.id.a_sc_tv_money, "field 'aScTvMoney'", TextView.class);
    target.aScLl = Utils.findRequiredViewAsType(source, R.id.a_sc_ll, "field 'aScLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_iv_back, "method 'onViewClicked'");
    tbIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_sc_tv_gopay, "method 'onViewClicked'");
    aScTvGopayView = view;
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
    ShopCarActivity target = this.target;
    // target is set to null before anything else, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTvTitle = null;
    target.tbBtn = null;
    target.tvRl = null;
    target.aScRecyclerview = null;
    target.aPRbYe = null;
    target.aScTvMoney = null;
    target.aScLl = null;

    aPRbYeView.setOnClickListener(null);
    aPRbYeView = null;
    tbIvBackView.setOnClickListener(null);
    tbIvBackView = null;
    aScTvGopayView.setOnClickListener(null);
    aScTvGopayView = null;
  }
}
