/*
 * Connects IntegralDetailActivity's layout to its fields. The constructor looks up each required
 * view by id, assigns it, and wires the explanation text and the back icon to the activity's click
 * methods through debouncing listeners. Those two views are kept here so unbind can detach their
 * listeners. unbind nulls every bound field on the activity and may be called only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  private View fImTvHowtoView;

  private View ivBackView;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // Binds against the window's decor view, so all ids are searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted description when the id is missing
    // or the view is of another type.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.fImTvLvjf = Utils.findRequiredViewAsType(source, R.id.f_im_tv_lvjf, "field 'fImTvLvjf'", TextView.class);
    target.fMTvJfNum = Utils.findRequiredViewAsType(source, R.id.f_m_tv_jfNum, "field 'fMTvJfNum'", TextView.class);
    target.aMTvJhj = Utils.findRequiredViewAsType(source, R.id.a_m_tv_jhj, "field 'aMTvJhj'", TextView.class);
    target.aMTvVip = Utils.findRequiredViewAsType(source, R.id.a_m_tv_vip, "field 'aMTvVip'", TextView.class);
    View view;
    // The explanation text is both a field and a click target, so it is found once and then cast
    // to its type.
    view = Utils.findRequiredView(source, R.id.f_im_tv_howto, "field 'fImTvHowto' and method 'onViewClicked2'");
    target.fImTvHowto = Utils.castView(view, R.id.f_im_tv_howto, "field 'fImTvHowto'", TextView.class);
    fImTvHowtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    target.fImRl = Utils.findRequiredViewAsType(source, R.id.f_im_rl, "field 'fImRl'", RelativeLayout.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes to the no-argument onViewClicked, which finishes the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.fImTvLvjf = null;
    target.fMTvJfNum = null;
    target.aMTvJhj = null;
    target.aMTvVip = null;
    target.fImTvHowto = null;
    target.fImRl = null;
    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity.
    fImTvHowtoView.setOnClickListener(null);
    fImTvHowtoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
