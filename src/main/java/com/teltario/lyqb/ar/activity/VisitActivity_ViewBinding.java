/*
 * Looks up each view that VisitActivity needs from a root view, stores it in the activity's fields
 * and attaches click handlers to twelve of them. The clickable views fall into three groups:
 * ivBack, searchBox, info and llSearch go to onViewClicked; the four route tabs go to
 * onViewClicked2; the four tabs ending in "2" go to onViewClicked3. Each clickable view is also
 * kept in a view… field of this object, so that unbind can later remove its listener. The
 * constructor must run first and unbind at most once; after unbind every bound field of the
 * activity is null.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;

public class VisitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; unbind also uses a null value here to
   * detect a second call.
   */
  private VisitActivity target;

  /**
   * Each view… field keeps one clickable view, as it was found in the constructor, so that unbind
   * can remove its listener without looking it up again; none of these fields is read anywhere
   * else.
   */
  private View view2131231374;

  private View view2131231653;

  private View view2131231365;

  private View view2131231454;

  private View view2131231576;

  private View view2131231108;

  private View view2131231529;

  private View view2131231460;

  private View view2131231577;

  private View view2131231109;

  private View view2131231530;

  private View view2131231461;

  @UiThread
  public VisitActivity_ViewBinding(VisitActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitActivity_ViewBinding(final VisitActivity target, View source) {
    // The target is stored before any lookup, so unbind has something to clear even though the
    // lookups come afterwards.
    this.target = target;

    View view;
    // Fails with an exception if R.id.iv_back is missing under source; the description string is
    // used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Checks that the view found is an ImageView before assigning it; a layout with a different
    // widget under this id fails here at bind time instead of at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231374 = view;
    // The debouncing listener drops further debounced clicks until the main thread has handled its
    // posted reset, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views in this group share one handler, so onViewClicked must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox' and method 'onViewClicked'");
    target.searchBox = Utils.castView(view, R.id.search_box, "field 'searchBox'", LinearLayout.class);
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'onViewClicked'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", ImageView.class);
    view2131231365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second group passes to onViewClicked2, which likewise receives the tapped TextView and
    // has to branch on its id.
    view = Utils.findRequiredView(source, R.id.recommend_route, "field 'recommendRoute' and method 'onViewClicked2'");
    target.recommendRoute = Utils.castView(view, R.id.recommend_route, "field 'recommendRoute'", TextView.class);
    view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_travel, "field 'domesticTravel' and method 'onViewClicked2'");
    target.domesticTravel = Utils.castView(view, R.id.domestic_travel, "field 'domesticTravel'", TextView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.peripheral_tour, "field 'peripheralTour' and method 'onViewClicked2'");
    target.peripheralTour = Utils.castView(view, R.id.peripheral_tour, "field 'peripheralTour'", TextView.class);
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_tour, "field 'localTour' and method 'onViewClicked2'");
    target.localTour = Utils.castView(view, R.id.local_tour, "field 'localTour'", TextView.class);
    view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // The underline layouts and the containers below are bound without listeners, so no view…
    // field is kept for them and unbind only nulls the activity fields.
    target.underLine1 = Utils.findRequiredViewAsType(source, R.id.under_line1, "field 'underLine1'", LinearLayout.class);
    target.underLine2 = Utils.findRequiredViewAsType(source, R.id.under_line2, "field 'underLine2'", LinearLayout.class);
    target.underLine3 = Utils.findRequiredViewAsType(source, R.id.under_line3, "field 'underLine3'", LinearLayout.class);
    target.underLine4 = Utils.findRequiredViewAsType(source, R.id.under_line4, "field 'underLine4'", LinearLayout.class);
    target.rlRoute = Utils.findRequiredViewAsType(source, R.id.rl_route, "field 'rlRoute'", RelativeLayout.class);
    // Both the list and its pull-to-refresh wrapper are required; a layout missing either one
    // makes binding fail at this point.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // The third group repeats the second with ids ending in 2 and routes clicks to onViewClicked3,
    // so the two tab rows are handled separately.
    view = Utils.findRequiredView(source, R.id.recommend_route2, "field 'recommendRoute2' and method 'onViewClicked3'");
    target.recommendRoute2 = Utils.castView(view, R.id.recommend_route2, "field 'recommendRoute2'", TextView.class);
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_travel2, "field 'domesticTravel2' and method 'onViewClicked3'");
    target.domesticTravel2 = Utils.castView(view, R.id.domestic_travel2, "field 'domesticTravel2'", TextView.class);
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.peripheral_tour2, "field 'peripheralTour2' and method 'onViewClicked3'");
    target.peripheralTour2 = Utils.castView(view, R.id.peripheral_tour2, "field 'peripheralTour2'", TextView.class);
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_tour2, "field 'localTour2' and method 'onViewClicked3'");
    target.localTour2 = Utils.castView(view, R.id.local_tour2, "field 'localTour2'", TextView.class);
    view2131231461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked3(v);
      }
    });
    // Underlines 5 to 8 go with the third group, just as underlines 1 to 4 go with the second.
    target.underLine5 = Utils.findRequiredViewAsType(source, R.id.under_line5, "field 'underLine5'", LinearLayout.class);
    target.underLine6 = Utils.findRequiredViewAsType(source, R.id.under_line6, "field 'underLine6'", LinearLayout.class);
    target.underLine7 = Utils.findRequiredViewAsType(source, R.id.under_line7, "field 'underLine7'", LinearLayout.class);
    target.underLine8 = Utils.findRequiredViewAsType(source, R.id.under_line8, "field 'underLine8'", LinearLayout.class);
    target.rlRoute2 = Utils.findRequiredViewAsType(source, R.id.rl_route2, "field 'rlRoute2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared, so the activity's fields can still be
    // reached after this.target is set to null.
    VisitActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree; any code that
    // runs after unbind must not use them.
    target.ivBack = null;
    target.searchBox = null;
    target.info = null;
    target.llSearch = null;
    target.recommendRoute = null;
    target.domesticTravel = null;
    target.peripheralTour = null;
    target.localTour = null;
    target.underLine1 = null;
    target.underLine2 = null;
    target.underLine3 = null;
    target.underLine4 = null;
    target.rlRoute = null;
    target.recyclerView = null;
    target.xrefreshview = null;
    target.recommendRoute2 = null;
    target.domesticTravel2 = null;
    target.peripheralTour2 = null;
    target.localTour2 = null;
    target.underLine5 = null;
    target.underLine6 = null;
    target.underLine7 = null;
    target.underLine8 = null;
    target.rlRoute2 = null;

    // Each stored view gets its listener removed, which breaks the link from the view back to the
    // listener and the target it captured, and then the field is cleared; all twelve were set in
    // the constructor, so none is null here on the first call.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231454.setOnClickListener(null);
    view2131231454 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
    view2131231460.setOnClickListener(null);
    view2131231460 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
  }
}
