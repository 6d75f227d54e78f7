/*
 * Connects ProductSearchActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id under the given root, casts it to the field's type and assigns it. It also
 * sets click listeners that call the activity's two onViewClicked methods. unbind reverses this,
 * clearing every field and listener, and may run only once.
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MyRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  private View ivClear2View;
  private View fIIvMessageView;
  private View ivBackView;

  @UiThread
  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    // When no root is given, views are searched in the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The clear button is both a field and a click source, so the found view is kept in
    // ivClear2View for unbind. Its listener calls the no-argument onViewClicked, which empties the
    // search box.
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked'");
    target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    ivClear2View = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The layout toggle and the back button share the one-argument onViewClicked, which switches
    // on the view id; passing p0 gives it that id.
    view = Utils.findRequiredView(source, R.id.f_i_iv_message, "field 'fIIvMessage' and method 'onViewClicked'");
    target.fIIvMessage = Utils.castView(view, R.id.f_i_iv_message, "field 'fIIvMessage'", ImageView.class);
    fIIvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.flowlayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowlayout_history, "field 'flowlayoutHistory'", TagFlowLayout.class);
    target.partitionLine = Utils.findRequiredViewAsType(source, R.id.partition_line, "field 'partitionLine'", LinearLayout.class);
    target.aPsRb1 = Utils.findRequiredViewAsType(source, R.id.a_ps_rb1, "field 'aPsRb1'", RadioButton.class);
    target.aPsRb2 = Utils.findRequiredViewAsType(source, R.id.a_ps_rb2, "field 'aPsRb2'", RadioButton.class);
    target.aPsRb3 = Utils.findRequiredViewAsType(source, R.id.a_ps_rb3, "field 'aPsRb3'", RadioButton.class);
    target.myradiogroup = Utils.findRequiredViewAsType(source, R.id.myradiogroup, "field 'myradiogroup'", MyRadioGroup.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.xrefreshviewOrder = Utils.findRequiredViewAsType(source, R.id.xrefreshview_order, "field 'xrefreshviewOrder'", XRefreshView.class);
    // iv_back has no field in the activity, only a click handler, so it is found with
    // findRequiredView and kept only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ProductSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear2 = null;
    target.fIIvMessage = null;
    target.toolbar = null;
    target.tvHistory = null;
    target.ivClear = null;
    target.flowlayoutHistory = null;
    target.partitionLine = null;
    target.aPsRb1 = null;
    target.aPsRb2 = null;
    target.aPsRb3 = null;
    target.myradiogroup = null;
    target.recyclerOrder = null;
    target.xrefreshviewOrder = null;

    // Removing the listeners stops the views from holding references back into the activity
    // through the handlers.
    ivClear2View.setOnClickListener(null);
    ivClear2View = null;
    fIIvMessageView.setOnClickListener(null);
    fIIvMessageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
