/*
 * Finds ExpandActivity's views by id under a root view, stores them in its fields, and wires five
 * debounced click handlers. Back calls the no-argument onViewClicked(). Each of the four
 * rl_underline rows calls onViewClicked(View) with the tapped row, so that one method has to tell
 * the rows apart by the view it receives. unbind() nulls every field and detaches every listener,
 * and throws if called a second time.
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

/**
 * Fills ExpandActivity's annotated fields and wires its clicks: the back button goes to the no-arg
 * onViewClicked(), the four tab rows to onViewClicked(View). unbind() reverses both.
 */
public class ExpandActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private ExpandActivity target;

  /**
   * These five views are kept only so unbind() can remove their click listeners.
   */
  private View ivBackView;

  private View rlUnderline1View;

  private View rlUnderline2View;

  private View rlUnderline3View;

  private View rlUnderline4View;

  @UiThread
  public ExpandActivity_ViewBinding(ExpandActivity target) {
    // Uses the decor view as the search root, so every id below must be in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandActivity_ViewBinding(final ExpandActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method; it appears in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type and throws, naming the field, when the view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // The four line views are bound as plain View with no cast, so the layout can use any view
    // type for them.
    target.llLine1 = Utils.findRequiredView(source, R.id.ll_line1, "field 'llLine1'");
    target.llLine2 = Utils.findRequiredView(source, R.id.ll_line2, "field 'llLine2'");
    target.llLine3 = Utils.findRequiredView(source, R.id.ll_line3, "field 'llLine3'");
    target.llLine4 = Utils.findRequiredView(source, R.id.ll_line4, "field 'llLine4'");
    target.hIFourtabs = Utils.findRequiredViewAsType(source, R.id.h_i_fourtabs, "field 'hIFourtabs'", LinearLayout.class);
    // Each row is both stored in a field and given the shared handler; steps 1 to 4 differ only in
    // the id and field name.
    view = Utils.findRequiredView(source, R.id.rl_underline1, "field 'rlUnderline1' and method 'onViewClicked'");
    target.rlUnderline1 = Utils.castView(view, R.id.rl_underline1, "field 'rlUnderline1'", RelativeLayout.class);
    rlUnderline1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself, so the handler can compare it with rlUnderline1 through
        // rlUnderline4 or check its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_underline2, "field 'rlUnderline2' and method 'onViewClicked'");
    target.rlUnderline2 = Utils.castView(view, R.id.rl_underline2, "field 'rlUnderline2'", RelativeLayout.class);
    rlUnderline2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_underline3, "field 'rlUnderline3' and method 'onViewClicked'");
    target.rlUnderline3 = Utils.castView(view, R.id.rl_underline3, "field 'rlUnderline3'", RelativeLayout.class);
    rlUnderline3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_underline4, "field 'rlUnderline4' and method 'onViewClicked'");
    target.rlUnderline4 = Utils.castView(view, R.id.rl_underline4, "field 'rlUnderline4'", RelativeLayout.class);
    rlUnderline4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, search box and refresh view are bound as fields only and get no click handlers
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are all null, so code that still runs after
    // unbind() must not use them.
    target.ivBack = null;
    target.iATvTitle = null;
    target.tLRightTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.llLine1 = null;
    target.llLine2 = null;
    target.llLine3 = null;
    target.llLine4 = null;
    target.hIFourtabs = null;
    target.rlUnderline1 = null;
    target.rlUnderline2 = null;
    target.rlUnderline3 = null;
    target.rlUnderline4 = null;
    target.recyclerView = null;
    target.llSearchbox = null;
    target.xrefreshview = null;

    // Listeners are cleared on the views held here, because the activity's own field references
    // were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUnderline1View.setOnClickListener(null);
    rlUnderline1View = null;
    rlUnderline2View.setOnClickListener(null);
    rlUnderline2View = null;
    rlUnderline3View.setOnClickListener(null);
    rlUnderline3View = null;
    rlUnderline4View.setOnClickListener(null);
    rlUnderline4View = null;
  }
}
