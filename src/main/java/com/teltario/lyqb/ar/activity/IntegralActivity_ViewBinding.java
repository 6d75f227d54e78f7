/*
 * Connects IntegralActivity's layout to its fields and click handlers. The constructor looks up
 * each required view by id, stores it on the activity, and attaches a debouncing click listener
 * that calls the matching activity method. Views that carry listeners are also kept in this
 * object's own fields so unbind can detach them later. unbind may run only once; after it, the
 * activity's bound fields and these references are null.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CountdownButton;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private IntegralActivity target;

  private View tLRightTvView;

  private View btGetView;

  private View ivBackView;

  private View btQuerenView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is of another type, so a layout change fails at bind time.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.t_l_right_tv, "field 'tLRightTv' and method 'onViewClicked4'");
    target.tLRightTv = Utils.castView(view, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    tLRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked4();
      }
    });
    target.etPhoneNumble = Utils.findRequiredViewAsType(source, R.id.et_phone_numble, "field 'etPhoneNumble'", EditText.class);
    target.etJifenNumble = Utils.findRequiredViewAsType(source, R.id.et_jifen_numble, "field 'etJifenNumble'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    target.llYanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhengma, "field 'llYanzhengma'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_get, "field 'btGet' and method 'onViewClicked2'");
    target.btGet = Utils.castView(view, R.id.bt_get, "field 'btGet'", CountdownButton.class);
    btGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    // The back icon has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon and the confirm button both call this same method and pass the clicked
        // view, so the activity must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_queren, "method 'onViewClicked'");
    btQuerenView = view;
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
    IntegralActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.etPhoneNumble = null;
    target.etJifenNumble = null;
    target.etYanzhengma = null;
    target.llYanzhengma = null;
    target.btGet = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    tLRightTvView.setOnClickListener(null);
    tLRightTvView = null;
    btGetView.setOnClickListener(null);
    btGetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btQuerenView.setOnClickListener(null);
    btQuerenView = null;
  }
}
