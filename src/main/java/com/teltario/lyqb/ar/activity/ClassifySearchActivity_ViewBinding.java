/*
 * Binds ClassifySearchActivity's view fields to the views with matching ids under a root view. It
 * routes clicks on the layout-toggle icon to onViewClicked2 and clicks on the back view to
 * onViewClicked. The constructor does all lookups at once. unbind later clears those fields and
 * removes both click listeners, and it may run only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ClassifySearchActivity_ViewBinding implements Unbinder {
  private ClassifySearchActivity target;

  /**
   * Kept only so unbind can detach the listeners it installed.
   */
  private View viewFIIvMessage;
  private View viewIvBack;

  @UiThread
  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifySearchActivity_ViewBinding(final ClassifySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    target.aCSTvTitle = Utils.findRequiredViewAsType(source, R.id.a_c_s_tv_title, "field 'aCSTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.f_i_iv_message, "field 'fIIvMessage' and method 'onViewClicked2'");
    target.fIIvMessage = Utils.castView(view, R.id.f_i_iv_message, "field 'fIIvMessage'", ImageView.class);
    viewFIIvMessage = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a very fast double tap toggles the layout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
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
    // The back view is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySearchActivity target = this.target;
    // A second unbind fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear2 = null;
    target.aCSTvTitle = null;
    target.fIIvMessage = null;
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

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    viewFIIvMessage.setOnClickListener(null);
    viewFIIvMessage = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
