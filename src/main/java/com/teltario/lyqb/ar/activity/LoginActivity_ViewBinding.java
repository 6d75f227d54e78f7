/*
 * Looks up the title, the right-hand text, the tab bar and the pager by id in a root view and
 * writes them into LoginActivity's fields, which initDatas then uses to wire the pager to the
 * tabs. Taps on the back icon reach onViewClicked through a debouncing listener that is kept so
 * unbind can remove it.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Assigns the login screen's view fields and the back-click handler. unbind clears them again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the root is its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception here, and the quoted text names
    // the field in the message.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aLTablayout = Utils.findRequiredViewAsType(source, R.id.a_l_tablayout, "field 'aLTablayout'", TabLayout.class);
    target.aLViewpager = Utils.findRequiredViewAsType(source, R.id.a_l_viewpager, "field 'aLViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener forwards a tap to doClick but drops taps that follow another too
    // quickly, so back does not finish twice.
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
    LoginActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared, so a second
    // call throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aLTablayout = null;
    target.aLViewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
