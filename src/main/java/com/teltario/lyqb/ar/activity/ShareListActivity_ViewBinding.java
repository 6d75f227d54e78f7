/*
 * Fills ShareListActivity's five view fields from the given root view and routes clicks on the
 * back view to the no-argument onViewClicked(), which finishes the screen. Only the back view is
 * kept as a field, because it is the only one whose listener unbind has to remove.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

/**
 * Assigns the share screen's view fields and the back-click handler. unbind clears them again.
 */
public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  private View ivBackView;

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // Looks up views under the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
    this.target = target;

    View view;
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // The type argument makes the lookup fail at bind time if the layout declares this view as
    // something other than an ImageView.
    target.aSlIvEwm = Utils.findRequiredViewAsType(source, R.id.a_sl_iv_ewm, "field 'aSlIvEwm'", ImageView.class);
    target.aSlTvPhone = Utils.findRequiredViewAsType(source, R.id.a_sl_tv_phone, "field 'aSlTvPhone'", TextView.class);
    target.aSlTvSid = Utils.findRequiredViewAsType(source, R.id.a_sl_tv_sid, "field 'aSlTvSid'", TextView.class);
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
    ShareListActivity target = this.target;
    // Calling unbind twice throws here; target is cleared before the fields so the binding counts
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aSlIvEwm = null;
    target.aSlTvPhone = null;
    target.aSlTvSid = null;

    // The listener is removed before the reference is dropped, so the back view no longer points
    // back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
