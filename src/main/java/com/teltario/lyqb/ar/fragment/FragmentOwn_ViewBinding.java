/*
 * Binds a FragmentOwn's views and routes their clicks. The constructor runs once per inflated
 * layout. It looks up each required view in `source` and stores it in the fragment's matching
 * field. For each clickable view it also keeps a private reference and installs a debouncing
 * listener that forwards the clicked view to `target.onViewClicked`. `unbind` undoes all of that
 * in a fixed order: it clears `target`, nulls the fragment fields, then detaches each listener and
 * drops its reference. A second `unbind` throws.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.RoundImageView;

/**
 * Binds FragmentOwn's views and sends the clicks of its @OnClick list to onViewClicked(View). The
 * fragment's @OnClick gives literal ids; res/values/public.xml pins each of them to the R.id name
 * used here (2131231185 = f_m_tv_sign ... 2131231182 = f_m_tv_out), and the view fields carry
 * those numbers.
 */
public class FragmentOwn_ViewBinding implements Unbinder {
  /**
   * Held only so `unbind` can reach the fragment's fields. Once set to null it marks the binding
   * as cleared, and any later `unbind` call throws instead of running twice.
   */
  private FragmentOwn target;

  /**
   * Each `viewNNN` field holds one clickable view so that `unbind` can remove its listener later.
   * The fragment's own field for the same view is nulled before that happens, so these private
   * copies are the only references left at that point.
   */
  private View view2131231185;

  private View view2131231182;

  private View view2131231179;

  private View view2131231562;

  private View view2131231561;

  private View view2131231563;

  private View view2131231171;

  private View view2131231188;

  private View view2131231184;

  private View view2131231175;

  private View view2131231170;

  private View view2131231178;

  private View view2131231174;

  private View view2131231173;

  private View view2131231177;

  private View view2131231169;

  private View view2131231165;

  private View view2131231164;

  private View view2131231168;

  private View view2131231163;

  /**
   * Must run on the UI thread after the layout is inflated. `source` is the inflated root, and
   * every lookup searches its hierarchy. A missing id makes `Utils.findRequiredView` throw
   * `IllegalStateException`, and the quoted description ends up in that message. A wrong widget
   * type makes the cast helpers throw as well. A layout change that drops or retypes any of these
   * ids therefore fails here, at bind time, not later at use.
   */
  @UiThread
  public FragmentOwn_ViewBinding(final FragmentOwn target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each value is copied into its own `viewNNN`
    // field before the next lookup overwrites it.
    View view;
    // A field-only binding: this view is not in the `@OnClick` list, so it gets no listener and no
    // `viewNNN` copy.
    target.fMTvName = Utils.findRequiredViewAsType(source, R.id.f_m_tv_name, "field 'fMTvName'", TextView.class);
    // Lookup and cast are split here because the same `View` instance is needed three times: for
    // the typed fragment field, for the saved copy, and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.f_m_tv_sign, "field 'fMTvSign' and method 'onViewClicked'");
    target.fMTvSign = Utils.castView(view, R.id.f_m_tv_sign, "field 'fMTvSign'", TextView.class);
    view2131231185 = view;
    // Butterknife's `DebouncingOnClickListener` ignores a click that arrives before it re-enables
    // itself after the previous one. A rapid double tap on any of these views therefore produces a
    // single `onViewClicked` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `p0` is the tapped view. All 20 clickable views share this one method, so
        // `onViewClicked` must tell them apart by `p0.getId()`.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_out, "field 'fMTvOut' and method 'onViewClicked'");
    target.fMTvOut = Utils.castView(view, R.id.f_m_tv_out, "field 'fMTvOut'", TextView.class);
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fMTvPthy = Utils.findRequiredViewAsType(source, R.id.f_m_tv_pthy, "field 'fMTvPthy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_m_tv_login, "field 'fMTvLogin' and method 'onViewClicked'");
    target.fMTvLogin = Utils.castView(view, R.id.f_m_tv_login, "field 'fMTvLogin'", TextView.class);
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group is bound as a field only. The click listeners go on the individual buttons below,
    // not on the group.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // A `RadioButton`'s click listener fires on every tap, including a tap on a button that is
    // already checked, so `onViewClicked` can see repeat selections.
    view = Utils.findRequiredView(source, R.id.rb_qy, "field 'rbQy' and method 'onViewClicked'");
    target.rbQy = Utils.castView(view, R.id.rb_qy, "field 'rbQy'", RadioButton.class);
    view2131231562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qt, "field 'rbQt' and method 'onViewClicked'");
    target.rbQt = Utils.castView(view, R.id.rb_qt, "field 'rbQt'", RadioButton.class);
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tc, "field 'rbTc' and method 'onViewClicked'");
    target.rbTc = Utils.castView(view, R.id.rb_tc, "field 'rbTc'", RadioButton.class);
    view2131231563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike `rbQy`, `rbQt` and `rbTc`, this button gets no listener, so tapping it never calls
    // `onViewClicked`.
    target.rbZxdd = Utils.findRequiredViewAsType(source, R.id.rb_zxdd, "field 'rbZxdd'", RadioButton.class);
    target.fMTvLyjf = Utils.findRequiredViewAsType(source, R.id.f_m_tv_lyjf, "field 'fMTvLyjf'", TextView.class);
    target.fMTvFcjf = Utils.findRequiredViewAsType(source, R.id.f_m_tv_fcjf, "field 'fMTvFcjf'", TextView.class);
    target.fMTvXjb = Utils.findRequiredViewAsType(source, R.id.f_m_tv_xjb, "field 'fMTvXjb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_m_tv_fccz, "field 'fMTvFccz' and method 'onViewClicked'");
    target.fMTvFccz = Utils.castView(view, R.id.f_m_tv_fccz, "field 'fMTvFccz'", TextView.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fMTvXjdyq = Utils.findRequiredViewAsType(source, R.id.f_m_tv_xjdyq, "field 'fMTvXjdyq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_m_tv_zhxx, "field 'fMTvZhxx' and method 'onViewClicked'");
    target.fMTvZhxx = Utils.castView(view, R.id.f_m_tv_zhxx, "field 'fMTvZhxx'", TextView.class);
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_sc, "field 'fMTvSc' and method 'onViewClicked'");
    target.fMTvSc = Utils.castView(view, R.id.f_m_tv_sc, "field 'fMTvSc'", TextView.class);
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_hyxx, "field 'fMTvHyxx' and method 'onViewClicked'");
    target.fMTvHyxx = Utils.castView(view, R.id.f_m_tv_hyxx, "field 'fMTvHyxx'", TextView.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_cz, "field 'fMTvCz' and method 'onViewClicked'");
    target.fMTvCz = Utils.castView(view, R.id.f_m_tv_cz, "field 'fMTvCz'", TextView.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_khgl, "field 'fMTvKhgl' and method 'onViewClicked'");
    target.fMTvKhgl = Utils.castView(view, R.id.f_m_tv_khgl, "field 'fMTvKhgl'", TextView.class);
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_gwc, "field 'fMTvGwc' and method 'onViewClicked'");
    target.fMTvGwc = Utils.castView(view, R.id.f_m_tv_gwc, "field 'fMTvGwc'", TextView.class);
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_grxx, "field 'fMTvGrxx' and method 'onViewClicked'");
    target.fMTvGrxx = Utils.castView(view, R.id.f_m_tv_grxx, "field 'fMTvGrxx'", TextView.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_tv_jifen_zengsong, "field 'fMTvJifenZengsong' and method 'onViewClicked'");
    target.fMTvJifenZengsong = Utils.castView(view, R.id.f_m_tv_jifen_zengsong, "field 'fMTvJifenZengsong'", TextView.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar layout is bound for the fragment's own use only and is not clickable through
    // this binding.
    target.fOToolbar = Utils.findRequiredViewAsType(source, R.id.f_o_toolbar, "field 'fOToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.f_m_tv_about, "field 'fMTvAbout' and method 'onViewClicked'");
    target.fMTvAbout = Utils.castView(view, R.id.f_m_tv_about, "field 'fMTvAbout'", TextView.class);
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_fx, "field 'fMFx' and method 'onViewClicked'");
    target.fMFx = Utils.castView(view, R.id.f_m_fx, "field 'fMFx'", TextView.class);
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_cxgl, "field 'fMCxgl' and method 'onViewClicked'");
    target.fMCxgl = Utils.castView(view, R.id.f_m_cxgl, "field 'fMCxgl'", TextView.class);
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_m_set, "field 'fMSet' and method 'onViewClicked'");
    target.fMSet = Utils.castView(view, R.id.f_m_set, "field 'fMSet'", TextView.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `fMRlb` and `fMLl` are containers bound as fields only, with no listeners.
    target.fMRlb = Utils.findRequiredViewAsType(source, R.id.f_m_rlb, "field 'fMRlb'", RelativeLayout.class);
    target.fMLl = Utils.findRequiredViewAsType(source, R.id.f_m_ll, "field 'fMLl'", LinearLayout.class);
    // The head image is cast to the custom `RoundImageView` type. If the layout declares a
    // different class for this id, `castView` throws.
    view = Utils.findRequiredView(source, R.id.f_m_civ_head, "field 'fMCivHead' and method 'onViewClicked'");
    target.fMCivHead = Utils.castView(view, R.id.f_m_civ_head, "field 'fMCivHead'", RoundImageView.class);
    view2131231163 = view;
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
    FragmentOwn target = this.target;
    // A second call, or a call after a failed earlier unbind, ends here with an exception rather
    // than touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that reads any of these fields after unbind gets null, so it must only run
    // while the view is bound.
    target.fMTvName = null;
    target.fMTvSign = null;
    target.fMTvOut = null;
    target.fMTvPthy = null;
    target.fMTvLogin = null;
    target.radioGroup = null;
    target.rbQy = null;
    target.rbQt = null;
    target.rbTc = null;
    target.rbZxdd = null;
    target.fMTvLyjf = null;
    target.fMTvFcjf = null;
    target.fMTvXjb = null;
    target.fMTvFccz = null;
    target.fMTvXjdyq = null;
    target.fMTvZhxx = null;
    target.fMTvSc = null;
    target.fMTvHyxx = null;
    target.fMTvCz = null;
    target.fMTvKhgl = null;
    target.fMTvGwc = null;
    target.fMTvGrxx = null;
    target.fMTvJifenZengsong = null;
    target.fOToolbar = null;
    target.fMTvAbout = null;
    target.fMFx = null;
    target.fMCxgl = null;
    target.fMSet = null;
    target.fMRlb = null;
    target.fMLl = null;
    target.fMCivHead = null;

    // Each anonymous listener captures `target`, the constructor's final parameter. Setting the
    // listener to null stops these views from keeping the fragment reachable.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
    view2131231561.setOnClickListener(null);
    view2131231561 = null;
    view2131231563.setOnClickListener(null);
    view2131231563 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
  }
}
