/*
 * Connects a MembersActivity to its layout. The constructor looks up ten TextViews by resource id
 * and stores them in the activity's fields. It then finds eight more views and gives each a click
 * listener that passes the clicked view to the activity's single onViewClicked(View), which has to
 * tell them apart by id. unbind reverses all of this: it drops the activity reference, nulls those
 * fields and detaches the listeners, and it may run only once per instance.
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

public class MembersActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. After that it is null, which is how a second unbind call is detected.
   */
  private MembersActivity target;

  /**
   * The eight View fields below exist only so unbind can reach the clickable views again and
   * remove their listeners.
   */
  private View view7f090131;

  private View view7f090237;

  private View view7f090236;

  private View view7f090234;

  private View view7f090232;

  private View view7f090230;

  private View view7f09022e;

  private View view7f090233;

  @UiThread
  public MembersActivity_ViewBinding(MembersActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set; a required id that cannot be found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersActivity_ViewBinding(final MembersActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view and casts it to TextView. The quoted description goes into the
    // exception message if the id is absent or has another type.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    target.aMTvPt = Utils.findRequiredViewAsType(source, R.id.a_m_tv_pt, "field 'aMTvPt'", TextView.class);
    target.aMTvVip = Utils.findRequiredViewAsType(source, R.id.a_m_tv_vip, "field 'aMTvVip'", TextView.class);
    target.aMTvLygw = Utils.findRequiredViewAsType(source, R.id.a_m_tv_lygw, "field 'aMTvLygw'", TextView.class);
    target.aMTvJhj = Utils.findRequiredViewAsType(source, R.id.a_m_tv_jhj, "field 'aMTvJhj'", TextView.class);
    target.aMTvDl = Utils.findRequiredViewAsType(source, R.id.a_m_tv_dl, "field 'aMTvDl'", TextView.class);
    target.aMTvGrtj = Utils.findRequiredViewAsType(source, R.id.a_m_tv_grtj, "field 'aMTvGrtj'", TextView.class);
    target.aMTvTxlj = Utils.findRequiredViewAsType(source, R.id.a_m_tv_txlj, "field 'aMTvTxlj'", TextView.class);
    target.aMTvFchy = Utils.findRequiredViewAsType(source, R.id.a_m_tv_fchy, "field 'aMTvFchy'", TextView.class);
    // The back button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090131 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every remaining row uses the same handler, so the activity must switch on p0.getId() to know
    // which row was tapped.
    view = Utils.findRequiredView(source, R.id.a_m_rl_ptmembers, "method 'onViewClicked'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_rl_vipmembers, "method 'onViewClicked'");
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_rl_lygw, "method 'onViewClicked'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_rl_jhjmembers, "method 'onViewClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_rl_dl, "method 'onViewClicked'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_rl_smfb, "method 'onViewClicked'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_rl_fchymembers, "method 'onViewClicked'");
    view7f090233 = view;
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
    MembersActivity target = this.target;
    // A second unbind fails loudly here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its views; touching one of them
    // later gives a NullPointerException.
    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aMTvPt = null;
    target.aMTvVip = null;
    target.aMTvLygw = null;
    target.aMTvJhj = null;
    target.aMTvDl = null;
    target.aMTvGrtj = null;
    target.aMTvTxlj = null;
    target.aMTvFchy = null;

    // The anonymous listeners capture the activity, so removing them also stops the views from
    // holding onto it.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
