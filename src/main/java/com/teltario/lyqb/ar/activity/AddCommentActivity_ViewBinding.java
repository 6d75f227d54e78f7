/*
 * Connects AddCommentActivity to its layout by finding nine views by id and assigning them to the
 * activity's fields. The back button and the confirm view each get a debounced listener that calls
 * onViewClicked. Both clickable views are kept so that unbind can remove their listeners; unbind
 * then clears the fields, and a second call throws.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MyGridView;

public class AddCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private AddCommentActivity target;

  private View view2131231374;

  private View view2131230739;

  @UiThread
  public AddCommentActivity_ViewBinding(final AddCommentActivity target) {
    // Uses the decor view, so ids are searched through the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommentActivity_ViewBinding(final AddCommentActivity target, View viewz) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(viewz, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(viewz, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aAcTvTitle = Utils.findRequiredViewAsType(viewz, R.id.a_ac_tv_title, "field 'aAcTvTitle'", TextView.class);
    target.aAcRbHp = Utils.findRequiredViewAsType(viewz, R.id.a_ac_rb_hp, "field 'aAcRbHp'", RadioButton.class);
    target.aAcRbZp = Utils.findRequiredViewAsType(viewz, R.id.a_ac_rb_zp, "field 'aAcRbZp'", RadioButton.class);
    target.aAcRbCp = Utils.findRequiredViewAsType(viewz, R.id.a_ac_rb_cp, "field 'aAcRbCp'", RadioButton.class);
    target.aAcRg = Utils.findRequiredViewAsType(viewz, R.id.a_ac_rg, "field 'aAcRg'", RadioGroup.class);
    target.aAcEdtContent = Utils.findRequiredViewAsType(viewz, R.id.a_ac_edt_content, "field 'aAcEdtContent'", EditText.class);
    // The view under i_c_gv must actually be a MyGridView, or the lookup throws.
    target.iCGv = Utils.findRequiredViewAsType(viewz, R.id.i_c_gv, "field 'iCGv'", MyGridView.class);
    view = Utils.findRequiredView(viewz, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewz) {
        target.onViewClicked(viewz);
      }
    });
    // The confirm view has no field of its own; only its click matters.
    view = Utils.findRequiredView(viewz, R.id.a_ac_ok, "method 'onViewClicked'");
    view2131230739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewz) {
        target.onViewClicked(viewz);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views, so a second unbind call throws at the null check
    // above.
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aAcTvTitle = null;
    target.aAcRbHp = null;
    target.aAcRbZp = null;
    target.aAcRbCp = null;
    target.aAcRg = null;
    target.aAcEdtContent = null;
    target.iCGv = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
  }
}
