/*
 * Binds NewSearchActivity's twelve view fields from its layout and wires four clicks. iv_clear2
 * goes to the no-argument onViewClicked(), tv_search and iv_clear go to onViewClicked(View), and
 * iv_back goes to onViewClicked2(). The activity reaches this through ButterKnife.bind(this) in
 * onCreate, after its content view is set. unbind nulls the fields, drops the activity reference
 * and detaches the listeners, and it may be called only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f090302;

  private View view7f09023e;

  private View view7f09022e;

  private View view7f090131;

  @UiThread
  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated; a
    // missing required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One lookup serves both the field and the click. castView checks the type, and the
    // description names both in any error.
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked'");
    target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument overload only empties the search text.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_search and iv_clear share this call, and the activity switches on p0.getId() to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowlayout_history, "field 'flowlayoutHistory'", TagFlowLayout.class);
    target.tvFunshot = Utils.findRequiredViewAsType(source, R.id.tv_funshot, "field 'tvFunshot'", TextView.class);
    target.flowlayoutFunshot = Utils.findRequiredViewAsType(source, R.id.flowlayout_funshot, "field 'flowlayoutFunshot'", TagFlowLayout.class);
    target.partitionLine = Utils.findRequiredViewAsType(source, R.id.partition_line, "field 'partitionLine'", LinearLayout.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
    // The back view is not kept in any activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked2'");
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchActivity target = this.target;
    // Calling unbind a second time throws instead of running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear2 = null;
    target.tvSearch = null;
    target.tvHistory = null;
    target.ivClear = null;
    target.flowlayoutHistory = null;
    target.tvFunshot = null;
    target.flowlayoutFunshot = null;
    target.partitionLine = null;
    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;

    // Removing the listeners, which capture the activity, stops the views from keeping it
    // reachable.
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
