/*
 * Connects IntegralMemberActivity's title, right-hand text, tab bar and pager to its fields, and
 * sends back-icon clicks to onViewClicked through a debouncing listener. The back view is kept
 * here so unbind can remove that listener. unbind clears the four fields and throws if called a
 * second time.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;

public class IntegralMemberActivity_ViewBinding implements Unbinder {
  private IntegralMemberActivity target;

  private View ivBackView;

  @UiThread
  public IntegralMemberActivity_ViewBinding(IntegralMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMemberActivity_ViewBinding(final IntegralMemberActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
    View view;
    // The back icon is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    IntegralMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.tabOrder = null;
    target.vpOrder = null;

    // Removing the listener releases the activity reference held by the anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
