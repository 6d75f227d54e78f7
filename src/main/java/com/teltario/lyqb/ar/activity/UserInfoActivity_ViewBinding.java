/*
 * Connects UserInfoActivity's nine view fields to the layout and sends clicks on the back view and
 * the seven profile rows to the single onViewClicked(View), which chooses the action by view id.
 * The constructor and unbind work as a pair: every view given a listener is also kept in a field
 * so unbind can remove that listener and drop the reference, and every assigned activity field is
 * set back to null. Adding a clickable row therefore means a new field, a lookup with a listener
 * here, and the two matching lines in unbind.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.RoundImageView;

/**
 * Assigns the personal info screen's view fields; back and the rows go to onViewClicked(View).
 * unbind clears them again.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View ivBackView;

  private View aUiRlHeadView;

  private View aUiRlNicknameView;

  private View aUiRlNameView;

  private View aUiRlIdcardView;

  private View aUiRlPhoneView;

  private View aUiRlEmailView;

  private View aUiRlAddressView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Without an explicit root, views are looked up under the activity's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the description, so a missing id or a wrong view type fails
    // here with that name in the message.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // The avatar must be declared as RoundImageView in the layout; a plain ImageView fails this
    // typed lookup.
    target.aUiCivHead = Utils.findRequiredViewAsType(source, R.id.a_ui_civ_head, "field 'aUiCivHead'", RoundImageView.class);
    target.aUiTvNickname = Utils.findRequiredViewAsType(source, R.id.a_ui_tv_nickname, "field 'aUiTvNickname'", TextView.class);
    target.aUiTvName = Utils.findRequiredViewAsType(source, R.id.a_ui_tv_name, "field 'aUiTvName'", TextView.class);
    target.aUiTvIdcard = Utils.findRequiredViewAsType(source, R.id.a_ui_tv_idcard, "field 'aUiTvIdcard'", TextView.class);
    target.aUiTvPhone = Utils.findRequiredViewAsType(source, R.id.a_ui_tv_phone, "field 'aUiTvPhone'", TextView.class);
    target.aUiTvEmail = Utils.findRequiredViewAsType(source, R.id.a_ui_tv_email, "field 'aUiTvEmail'", TextView.class);
    target.aUiTvAddress = Utils.findRequiredViewAsType(source, R.id.a_ui_tv_address, "field 'aUiTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the previous click
    // has been handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ui_rl_head, "method 'onViewClicked'");
    aUiRlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ui_rl_nickname, "method 'onViewClicked'");
    aUiRlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and ID-card rows get separate listeners but reach the same case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.a_ui_rl_name, "method 'onViewClicked'");
    aUiRlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ui_rl_idcard, "method 'onViewClicked'");
    aUiRlIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ui_rl_phone, "method 'onViewClicked'");
    aUiRlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ui_rl_email, "method 'onViewClicked'");
    aUiRlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ui_rl_address, "method 'onViewClicked'");
    aUiRlAddressView = view;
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
    UserInfoActivity target = this.target;
    // A second unbind throws; target is cleared before anything else so the binding counts as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity keeps no reference to views from the unbound layout.
    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aUiCivHead = null;
    target.aUiTvNickname = null;
    target.aUiTvName = null;
    target.aUiTvIdcard = null;
    target.aUiTvPhone = null;
    target.aUiTvEmail = null;
    target.aUiTvAddress = null;

    // Each listener is removed before its reference is dropped, so the row views no longer point
    // back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aUiRlHeadView.setOnClickListener(null);
    aUiRlHeadView = null;
    aUiRlNicknameView.setOnClickListener(null);
    aUiRlNicknameView = null;
    aUiRlNameView.setOnClickListener(null);
    aUiRlNameView = null;
    aUiRlIdcardView.setOnClickListener(null);
    aUiRlIdcardView = null;
    aUiRlPhoneView.setOnClickListener(null);
    aUiRlPhoneView = null;
    aUiRlEmailView.setOnClickListener(null);
    aUiRlEmailView = null;
    aUiRlAddressView.setOnClickListener(null);
    aUiRlAddressView = null;
  }
}
