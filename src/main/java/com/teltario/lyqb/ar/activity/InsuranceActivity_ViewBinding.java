/*
 * Connects InsuranceActivity's annotated fields and click handlers to views in its window. The
 * constructor looks up each required id under the source view, casts it and stores it in the
 * activity's fields. It also attaches debouncing click listeners: the back button calls
 * onViewClicked(), and the four pinned tabs call onViewClicked(View). The clickable views are kept
 * here so unbind can detach their listeners. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  private View ivBackView;
  private View rlTab1View;
  private View rlTab2View;
  private View rlTab3View;
  private View rlTab4View;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    // The one-argument form searches the whole decor view, which is the root
    // ButterKnife.bind(activity) uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // Only the pinned bar's underlines are bound here from the activity layout; the header copies
    // with the same ids are looked up separately in unitHead.
    target.llLine1 = Utils.findRequiredView(source, R.id.ll_line1, "field 'llLine1'");
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'rlTab1' and method 'onViewClicked'");
    target.rlTab1 = Utils.castView(view, R.id.rl_tab1, "field 'rlTab1'", RelativeLayout.class);
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.llLine2 = Utils.findRequiredView(source, R.id.ll_line2, "field 'llLine2'");
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rlTab2' and method 'onViewClicked'");
    target.rlTab2 = Utils.castView(view, R.id.rl_tab2, "field 'rlTab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLine3 = Utils.findRequiredView(source, R.id.ll_line3, "field 'llLine3'");
    view = Utils.findRequiredView(source, R.id.rl_tab3, "field 'rlTab3' and method 'onViewClicked'");
    target.rlTab3 = Utils.castView(view, R.id.rl_tab3, "field 'rlTab3'", RelativeLayout.class);
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLine4 = Utils.findRequiredView(source, R.id.ll_line4, "field 'llLine4'");
    view = Utils.findRequiredView(source, R.id.rl_tab4, "field 'rlTab4' and method 'onViewClicked'");
    target.rlTab4 = Utils.castView(view, R.id.rl_tab4, "field 'rlTab4'", RelativeLayout.class);
    rlTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aILlIcon = Utils.findRequiredViewAsType(source, R.id.a_i_ll_icon, "field 'aILlIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    // Clearing target before anything else makes any later call throw instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llSearchbox = null;
    target.recyclerView = null;
    target.xrefreshview = null;
    target.llLine1 = null;
    target.rlTab1 = null;
    target.llLine2 = null;
    target.rlTab2 = null;
    target.llLine3 = null;
    target.rlTab3 = null;
    target.llLine4 = null;
    target.rlTab4 = null;
    target.aILlIcon = null;

    // Listeners are removed through the views stored here, because the matching target fields were
    // just nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    rlTab4View.setOnClickListener(null);
    rlTab4View = null;
  }
}
