/*
 * Connects a FragmentLife instance to the widgets of its inflated layout using Butter Knife's
 * lookup helpers, and later disconnects them. The constructor finds each widget by id in the
 * source view and stores it in a field on the fragment. Five text views also get click listeners
 * that all forward to the fragment's single onViewClicked method. unbind() must run once per
 * binding. It clears the fragment's widget fields, detaches those five listeners and leaves the
 * binding unusable.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class FragmentLife_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from the constructor until unbind(); null means the binding is
   * already released, so a second unbind() fails fast.
   */
  private FragmentLife target;

  /**
   * Each of these five view fields keeps a clickable widget separately from the fragment's field,
   * so unbind() can still remove its listener after the fragment's references are nulled.
   */
  private View recommendRoute3View;

  private View domesticTravel3View;

  private View peripheralTour3View;

  private View localTour3View;

  private View tvXxPlanView;

  @UiThread
  public FragmentLife_ViewBinding(final FragmentLife target, View source) {
    this.target = target;

    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    View view;
    // The view is looked up once and then used twice, cast into the fragment field and given a
    // listener. The description string only appears in the exception message if the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.recommend_route3, "field 'recommendRoute3' and method 'onViewClicked'");
    target.recommendRoute3 = Utils.castView(view, R.id.recommend_route3, "field 'recommendRoute3'", TextView.class);
    recommendRoute3View = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive before the current one is
    // handled. Because all five widgets call the same onViewClicked, the fragment has to tell them
    // apart by clicked.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_travel3, "field 'domesticTravel3' and method 'onViewClicked'");
    target.domesticTravel3 = Utils.castView(view, R.id.domestic_travel3, "field 'domesticTravel3'", TextView.class);
    domesticTravel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.peripheral_tour3, "field 'peripheralTour3' and method 'onViewClicked'");
    target.peripheralTour3 = Utils.castView(view, R.id.peripheral_tour3, "field 'peripheralTour3'", TextView.class);
    peripheralTour3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_tour3, "field 'localTour3' and method 'onViewClicked'");
    target.localTour3 = Utils.castView(view, R.id.local_tour3, "field 'localTour3'", TextView.class);
    localTour3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xx_plan, "field 'tvXxPlan' and method 'onViewClicked'");
    target.tvXxPlan = Utils.castView(view, R.id.tv_xx_plan, "field 'tvXxPlan'", TextView.class);
    tvXxPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These six containers are bound only as fields and get no listeners, so unbind() only nulls
    // them.
    target.underLine6 = Utils.findRequiredViewAsType(source, R.id.under_line6, "field 'underLine6'", LinearLayout.class);
    target.underLine7 = Utils.findRequiredViewAsType(source, R.id.under_line7, "field 'underLine7'", LinearLayout.class);
    target.underLine8 = Utils.findRequiredViewAsType(source, R.id.under_line8, "field 'underLine8'", LinearLayout.class);
    target.underLine9 = Utils.findRequiredViewAsType(source, R.id.under_line9, "field 'underLine9'", LinearLayout.class);
    target.underLine10 = Utils.findRequiredViewAsType(source, R.id.under_line10, "field 'underLine10'", LinearLayout.class);
    target.rlRoute = Utils.findRequiredViewAsType(source, R.id.rl_route, "field 'rlRoute'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLife target = this.target;
    // Guards against double release; after the first call target is null and any further call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding holds no reference to the fragment even
    // though the local copy is still used below.
    this.target = null;

    target.llSearchbox = null;
    target.recyclerView = null;
    target.xrefreshview = null;
    target.recommendRoute3 = null;
    target.domesticTravel3 = null;
    target.peripheralTour3 = null;
    target.localTour3 = null;
    target.tvXxPlan = null;
    target.underLine6 = null;
    target.underLine7 = null;
    target.underLine8 = null;
    target.underLine9 = null;
    target.underLine10 = null;
    target.rlRoute = null;

    // Removing each listener drops the anonymous listener that captured the fragment, then the
    // saved view reference is released too.
    recommendRoute3View.setOnClickListener(null);
    recommendRoute3View = null;
    domesticTravel3View.setOnClickListener(null);
    domesticTravel3View = null;
    peripheralTour3View.setOnClickListener(null);
    peripheralTour3View = null;
    localTour3View.setOnClickListener(null);
    localTour3View = null;
    tvXxPlanView.setOnClickListener(null);
    tvXxPlanView = null;
  }
}
