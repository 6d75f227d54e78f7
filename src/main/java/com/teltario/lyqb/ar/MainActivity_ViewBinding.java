/*
 * Fills MainActivity's annotated view fields by looking up each id under a root view, and nulls
 * them again in unbind.
 */
package com.teltario.lyqb.ar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole layout.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and the quoted field name goes into that error
    // message.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.nihao = Utils.findRequiredView(source, R.id.nihao, "field 'nihao'");
    target.rdAnalysis = Utils.findRequiredViewAsType(source, R.id.rd_analysis, "field 'rdAnalysis'", RadioButton.class);
    target.rdEducationadmin = Utils.findRequiredViewAsType(source, R.id.rd_educationadmin, "field 'rdEducationadmin'", RadioButton.class);
    target.rdDaily = Utils.findRequiredViewAsType(source, R.id.rd_daily, "field 'rdDaily'", RadioButton.class);
    target.rdFinance = Utils.findRequiredViewAsType(source, R.id.rd_finance, "field 'rdFinance'", RadioButton.class);
    target.rdMe = Utils.findRequiredViewAsType(source, R.id.rd_me, "field 'rdMe'", RadioButton.class);
    target.rgOper = Utils.findRequiredViewAsType(source, R.id.rg_oper, "field 'rgOper'", RadioGroup.class);
    target.imgProtruding = Utils.findRequiredViewAsType(source, R.id.img_protruding, "field 'imgProtruding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.fl = null;
    target.nihao = null;
    target.rdAnalysis = null;
    target.rdEducationadmin = null;
    target.rdDaily = null;
    target.rdFinance = null;
    target.rdMe = null;
    target.rgOper = null;
    target.imgProtruding = null;
  }
}
