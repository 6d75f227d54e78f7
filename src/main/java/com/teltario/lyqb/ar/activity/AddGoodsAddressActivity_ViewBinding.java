/*
 * Finds AddGoodsAddressActivity's views under a root view, stores them in its annotated fields,
 * and attaches debounced click listeners for the back and save buttons. The one-argument
 * constructor uses the activity's decor view as the root, so the content layout must already be
 * set. Each lookup fails fast with an exception naming the field or method when the layout lacks
 * the id. unbind() undoes everything and may run only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Fills AddGoodsAddressActivity's view fields; back goes to onViewClicked(), save to save().
 */
public class AddGoodsAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value is how a second unbind() call is detected.
   */
  private AddGoodsAddressActivity target;

  /**
   * The back and save views are kept only so unbind() can remove their listeners; the activity has
   * no fields for them.
   */
  private View ivBackView;

  private View aAgaTvSaveView;

  @UiThread
  public AddGoodsAddressActivity_ViewBinding(AddGoodsAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsAddressActivity_ViewBinding(final AddGoodsAddressActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aAgaEdtName = Utils.findRequiredViewAsType(source, R.id.a_aga_edt_name, "field 'aAgaEdtName'", EditText.class);
    target.aAgaEdtPhone = Utils.findRequiredViewAsType(source, R.id.a_aga_edt_phone, "field 'aAgaEdtPhone'", EditText.class);
    target.aAgaEdtProvince = Utils.findRequiredViewAsType(source, R.id.a_aga_edt_province, "field 'aAgaEdtProvince'", EditText.class);
    target.aAgaEdtCity = Utils.findRequiredViewAsType(source, R.id.a_aga_edt_city, "field 'aAgaEdtCity'", EditText.class);
    target.aAgaEdtRegion = Utils.findRequiredViewAsType(source, R.id.a_aga_edt_region, "field 'aAgaEdtRegion'", EditText.class);
    target.aAgaEdtAddress = Utils.findRequiredViewAsType(source, R.id.a_aga_edt_address, "field 'aAgaEdtAddress'", EditText.class);
    target.aAgaCbDefault = Utils.findRequiredViewAsType(source, R.id.a_aga_cb_default, "field 'aAgaCbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The save button is looked up only to attach its handler, so nothing on the activity points
    // at it.
    view = Utils.findRequiredView(source, R.id.a_aga_tv_save, "method 'save'");
    aAgaTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsAddressActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aAgaEdtName = null;
    target.aAgaEdtPhone = null;
    target.aAgaEdtProvince = null;
    target.aAgaEdtCity = null;
    target.aAgaEdtRegion = null;
    target.aAgaEdtAddress = null;
    target.aAgaCbDefault = null;

    // Removing the listeners drops the anonymous classes, which hold the activity as target, from
    // views that may outlive it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aAgaTvSaveView.setOnClickListener(null);
    aAgaTvSaveView = null;
  }
}
