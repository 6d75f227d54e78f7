/*
 * Connects a TravelActivity to its layout. It finds seven views by id and stores them in the
 * activity's fields. It also attaches click listeners to three of them: back calls
 * onViewClicked(), while add and confirm call onViewClicked(View) with the clicked view. unbind
 * clears those fields and listeners once, and a second call throws.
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

public class TravelActivity_ViewBinding implements Unbinder {
  private TravelActivity target;

  private View view2131231374;

  private View view2131230992;

  private View view2131230994;

  @UiThread
  public TravelActivity_ViewBinding(TravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelActivity_ViewBinding(final TravelActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found untyped, then cast, so the same
    // view serves the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aTLv = Utils.findRequiredViewAsType(source, R.id.a_t_lv, "field 'aTLv'", RecyclerView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.a_t_tv_add, "field 'aTTvAdd' and method 'onViewClicked'");
    target.aTTvAdd = Utils.castView(view, R.id.a_t_tv_add, "field 'aTTvAdd'", TextView.class);
    view2131230992 = view;
    // Passing p0 lets onViewClicked(View) switch on the id to tell the add button from the confirm
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_t_tv_ok, "field 'aTTvOk' and method 'onViewClicked'");
    target.aTTvOk = Utils.castView(view, R.id.a_t_tv_ok, "field 'aTTvOk'", TextView.class);
    view2131230994 = view;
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
    TravelActivity target = this.target;
    // Nulling target before clearing the fields makes any repeat call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aTLv = null;
    target.llSearchbox = null;
    target.aTTvAdd = null;
    target.aTTvOk = null;

    // Each of the three clickable views loses its listener, so none of them keeps the activity
    // reachable after unbind.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
  }
}
