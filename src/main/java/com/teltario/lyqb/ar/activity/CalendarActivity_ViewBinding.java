/*
 * Connects CalendarActivity's view fields and click handlers to the views in its layout, and later
 * disconnects them. The constructor looks up each required view by id, assigns it to the matching
 * activity field cast to the declared type, and attaches a DebouncingOnClickListener that forwards
 * clicks to one of the activity's handler methods. Views that carry a listener are also kept in
 * this object's own fields so that unbind can remove those listeners. unbind may run once after
 * construction; it clears the activity's fields and every listener this object installed.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MyListView;
import com.teltario.lyqb.ar.customview.calendar.CalendarGridView;

/**
 * Holds the activity only between construction and unbind; a null value marks the bindings as
 * already cleared.
 */
public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  /**
   * One field per view that gets a click listener, twelve in all; unbind reads each one to detach
   * its listener, so a new click binding also needs a field here and a matching pair of lines in
   * unbind.
   */
  private View aDIvMinusView;
  private View aDIvAddView;
  private View aDIvMinusEtView;
  private View aDIvAddEtView;
  private View aLdTvLjydView;
  private View aLdLlView;
  private View tL2IvView;
  private View aLdIvCollectionView;
  private View aLdTvCollectionView;
  private View ivBackView;
  private View aLdLlScView;
  private View aLdLlCallView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up anywhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.calendarGridview = Utils.findRequiredViewAsType(source, R.id.calendar_gridview, "field 'calendarGridview'", CalendarGridView.class);
    target.aDYlLv = Utils.findRequiredViewAsType(source, R.id.a_d_yl_lv, "field 'aDYlLv'", MyListView.class);
    // Clickable views are first found as plain View and then cast for the field, because the same
    // reference is also needed untyped for the listener and for the cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.a_d_iv_minus, "field 'aDIvMinus' and method 'onViewClicked2'");
    target.aDIvMinus = Utils.castView(view, R.id.a_d_iv_minus, "field 'aDIvMinus'", ImageView.class);
    aDIvMinusView = view;
    // The debouncing listener drops a second click on any debounced view that arrives before the
    // main thread has finished with the first, so a fast double tap here calls onViewClicked2 only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked2 receives the clicked view, so the activity tells its seven sources apart
        // by id: minus, add, aLdTvLjyd, aLdLl, back, aLdLlSc and aLdLlCall.
        target.onViewClicked2(p0);
      }
    });
    target.aDEdtCnum = Utils.findRequiredViewAsType(source, R.id.a_d_edt_cnum, "field 'aDEdtCnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.a_d_iv_add, "field 'aDIvAdd' and method 'onViewClicked2'");
    target.aDIvAdd = Utils.castView(view, R.id.a_d_iv_add, "field 'aDIvAdd'", ImageView.class);
    aDIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.tvMsjCr = Utils.findRequiredViewAsType(source, R.id.tv_msj_cr, "field 'tvMsjCr'", TextView.class);
    target.tvLyjfCr = Utils.findRequiredViewAsType(source, R.id.tv_lyjf_cr, "field 'tvLyjfCr'", TextView.class);
    target.tvFcjfCr = Utils.findRequiredViewAsType(source, R.id.tv_fcjf_cr, "field 'tvFcjfCr'", TextView.class);
    target.aDTvMsjet1 = Utils.findRequiredViewAsType(source, R.id.a_d_tv_msjet1, "field 'aDTvMsjet1'", TextView.class);
    // This view and aDIvAddEt are the only two routed to onViewClicked1, so that handler only has
    // to distinguish these two ids.
    view = Utils.findRequiredView(source, R.id.a_d_iv_minus_et, "field 'aDIvMinusEt' and method 'onViewClicked1'");
    target.aDIvMinusEt = Utils.castView(view, R.id.a_d_iv_minus_et, "field 'aDIvMinusEt'", ImageView.class);
    aDIvMinusEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.aDEdtEnum = Utils.findRequiredViewAsType(source, R.id.a_d_edt_enum, "field 'aDEdtEnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.a_d_iv_add_et, "field 'aDIvAddEt' and method 'onViewClicked1'");
    target.aDIvAddEt = Utils.castView(view, R.id.a_d_iv_add_et, "field 'aDIvAddEt'", ImageView.class);
    aDIvAddEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.tvMsjEt = Utils.findRequiredViewAsType(source, R.id.tv_msj_et, "field 'tvMsjEt'", TextView.class);
    target.tvLyjfEt = Utils.findRequiredViewAsType(source, R.id.tv_lyjf_et, "field 'tvLyjfEt'", TextView.class);
    target.tvFcjfEt = Utils.findRequiredViewAsType(source, R.id.tv_fcjf_et, "field 'tvFcjfEt'", TextView.class);
    target.aDYlRlet = Utils.findRequiredViewAsType(source, R.id.a_d_yl_rlet, "field 'aDYlRlet'", RelativeLayout.class);
    target.aDIvZy = Utils.findRequiredViewAsType(source, R.id.a_d_iv_zy, "field 'aDIvZy'", ImageView.class);
    target.aDTvCc = Utils.findRequiredViewAsType(source, R.id.a_d_tv_cc, "field 'aDTvCc'", TextView.class);
    // view1 is stored as a plain View, with no cast and no listener.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.a_ld_tv_ljyd, "field 'aLdTvLjyd' and method 'onViewClicked2'");
    target.aLdTvLjyd = Utils.castView(view, R.id.a_ld_tv_ljyd, "field 'aLdTvLjyd'", TextView.class);
    aLdTvLjydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_ll, "field 'aLdLl' and method 'onViewClicked2'");
    target.aLdLl = Utils.castView(view, R.id.a_ld_ll, "field 'aLdLl'", LinearLayout.class);
    aLdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_l2_iv, "field 'tL2Iv' and method 'onViewClicked'");
    target.tL2Iv = Utils.castView(view, R.id.t_l2_iv, "field 'tL2Iv'", ImageView.class);
    tL2IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tL2Iv calls the no-argument onViewClicked overload, while the two collection views below
        // call the overload that takes the clicked view; the activity has to provide both
        // overloads.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_iv_collection, "field 'aLdIvCollection' and method 'onViewClicked'");
    target.aLdIvCollection = Utils.castView(view, R.id.a_ld_iv_collection, "field 'aLdIvCollection'", ImageView.class);
    aLdIvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_tv_collection, "field 'aLdTvCollection' and method 'onViewClicked'");
    target.aLdTvCollection = Utils.castView(view, R.id.a_ld_tv_collection, "field 'aLdTvCollection'", TextView.class);
    aLdTvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack, aLdLlSc and aLdLlCall get no activity field; the only reference to them is kept in
    // this object, where unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked2'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_ll_sc, "method 'onViewClicked2'");
    aLdLlScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_ll_call, "method 'onViewClicked2'");
    aLdLlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  /**
   * Copying target to a local and nulling the field first means a repeat call finds null and
   * throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding views after unbinding; any later use
    // of these fields in the activity throws NullPointerException.
    target.iATvTitle = null;
    target.tlTab = null;
    target.calendarGridview = null;
    target.aDYlLv = null;
    target.aDIvMinus = null;
    target.aDEdtCnum = null;
    target.aDIvAdd = null;
    target.tvMsjCr = null;
    target.tvLyjfCr = null;
    target.tvFcjfCr = null;
    target.aDTvMsjet1 = null;
    target.aDIvMinusEt = null;
    target.aDEdtEnum = null;
    target.aDIvAddEt = null;
    target.tvMsjEt = null;
    target.tvLyjfEt = null;
    target.tvFcjfEt = null;
    target.aDYlRlet = null;
    target.aDIvZy = null;
    target.aDTvCc = null;
    target.view1 = null;
    target.aLdTvLjyd = null;
    target.aLdLl = null;
    target.tL2Iv = null;
    target.aLdIvCollection = null;
    target.aLdTvCollection = null;

    // Each anonymous listener holds the activity, so removing it from its view and then dropping
    // the view reference releases both.
    aDIvMinusView.setOnClickListener(null);
    aDIvMinusView = null;
    aDIvAddView.setOnClickListener(null);
    aDIvAddView = null;
    aDIvMinusEtView.setOnClickListener(null);
    aDIvMinusEtView = null;
    aDIvAddEtView.setOnClickListener(null);
    aDIvAddEtView = null;
    aLdTvLjydView.setOnClickListener(null);
    aLdTvLjydView = null;
    aLdLlView.setOnClickListener(null);
    aLdLlView = null;
    tL2IvView.setOnClickListener(null);
    tL2IvView = null;
    aLdIvCollectionView.setOnClickListener(null);
    aLdIvCollectionView = null;
    aLdTvCollectionView.setOnClickListener(null);
    aLdTvCollectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aLdLlScView.setOnClickListener(null);
    aLdLlScView = null;
    aLdLlCallView.setOnClickListener(null);
    aLdLlCallView = null;
  }
}
