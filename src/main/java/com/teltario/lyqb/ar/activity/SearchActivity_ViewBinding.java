/*
 * Binds the search screen's views to SearchActivity's fields and forwards clicks from four of them
 * to its handlers, using ButterKnife's runtime helpers. The constructor finds each view by id in
 * the source tree, casts it to its field's type, and keeps every view it gives a listener so
 * unbind can remove that listener. unbind can run once: it nulls the activity's fields and
 * listeners, and a second call throws.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Views carrying this binding's click listeners, kept only so unbind can detach them.
   */
  private View view2131230951;

  private View view2131231823;

  private View view2131231376;

  private View view2131231377;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up from the decor view, so every id may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow calls the no-argument onViewClicked, while the search text and the clear icon
    // below call onViewClicked(View); the two overloads share a name but not a handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131231823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search text and the history clear icon both reach the same method, which switches on
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowlayout_history, "field 'flowlayoutHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked2'");
    target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The input clear icon has its own handler, onViewClicked2, which empties the search box.
        target.onViewClicked2();
      }
    });
    target.tvFunshot = Utils.findRequiredViewAsType(source, R.id.tv_funshot, "field 'tvFunshot'", TextView.class);
    target.flowlayoutFunshot = Utils.findRequiredViewAsType(source, R.id.flowlayout_funshot, "field 'flowlayoutFunshot'", TagFlowLayout.class);
    // The toolbar and the partition line are bound to fields but get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partitionLine = Utils.findRequiredViewAsType(source, R.id.partition_line, "field 'partitionLine'", LinearLayout.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    // Every lookup here is required, so a layout that lacks any of these ids fails at binding
    // time, not on first use.
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvHistory = null;
    target.ivClear = null;
    target.flowlayoutHistory = null;
    target.ivClear2 = null;
    target.tvFunshot = null;
    target.flowlayoutFunshot = null;
    target.toolbar = null;
    target.partitionLine = null;
    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;

    // These views still hold anonymous listeners that reference the activity; removing the
    // listeners drops those references.
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131231823.setOnClickListener(null);
    view2131231823 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
  }
}
