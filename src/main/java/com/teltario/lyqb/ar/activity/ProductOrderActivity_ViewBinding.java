/*
 * Looks up each view of ProductOrderActivity by id under a root view, stores it in the activity's
 * matching field, and attaches debounced click listeners to three views. The constructor must run
 * on the UI thread after the activity's layout is inflated, because every lookup is required.
 * unbind reverses the work. It nulls the activity's view fields, detaches the three listeners and
 * drops the target. That leaves the binding unusable afterwards.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jack.bottompopupwindowview.BottomPopupWindowView;
import com.teltario.lyqb.ar.R;

public class ProductOrderActivity_ViewBinding implements Unbinder {
  private ProductOrderActivity target;

  /**
   * Holds the a_po_rl view so unbind can detach its click listener. The next two fields do the
   * same for iv_back and a_ld_tv_buy.
   */
  private View view2131230947;

  private View view2131231374;

  private View view2131230834;

  @UiThread
  public ProductOrderActivity_ViewBinding(ProductOrderActivity target) {
    // Searches from the window's decor view, so each id only has to exist somewhere in the
    // activity's window, not under a particular container.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOrderActivity_ViewBinding(final ProductOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not the requested class. The
    // quoted description names the field in that error, so a layout edit that drops one of these
    // ids fails here at bind time.
    target.aPoAddressno = Utils.findRequiredViewAsType(source, R.id.a_po_addressno, "field 'aPoAddressno'", RelativeLayout.class);
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
    // This view is stored as a plain View with no cast, so any widget type under this id is
    // accepted.
    target.aPoViewt = Utils.findRequiredView(source, R.id.a_po_viewt, "field 'aPoViewt'");
    target.aPoTvName = Utils.findRequiredViewAsType(source, R.id.a_po_tv_name, "field 'aPoTvName'", TextView.class);
    target.aPoTvPhone = Utils.findRequiredViewAsType(source, R.id.a_po_tv_phone, "field 'aPoTvPhone'", TextView.class);
    target.aPoAddress = Utils.findRequiredViewAsType(source, R.id.a_po_address, "field 'aPoAddress'", TextView.class);
    // a_po_rl is both a bound field and a click target. Its listener calls the no-argument
    // onViewClicked, not the View-taking overload that the other two listeners use.
    view = Utils.findRequiredView(source, R.id.a_po_rl, "field 'aPoRl' and method 'onViewClicked'");
    target.aPoRl = Utils.castView(view, R.id.a_po_rl, "field 'aPoRl'", RelativeLayout.class);
    view2131230947 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aPoRecyclerview = Utils.findRequiredViewAsType(source, R.id.a_po_recyclerview, "field 'aPoRecyclerview'", RecyclerView.class);
    target.aPoCb = Utils.findRequiredViewAsType(source, R.id.a_po_cb, "field 'aPoCb'", CheckBox.class);
    target.aPoEdtFp = Utils.findRequiredViewAsType(source, R.id.a_po_edt_fp, "field 'aPoEdtFp'", EditText.class);
    target.aPoTvTotal = Utils.findRequiredViewAsType(source, R.id.a_po_tv_total, "field 'aPoTvTotal'", TextView.class);
    target.aPoTvEmsmoney = Utils.findRequiredViewAsType(source, R.id.a_po_tv_emsmoney, "field 'aPoTvEmsmoney'", TextView.class);
    target.aDTvMsjcr1 = Utils.findRequiredViewAsType(source, R.id.a_d_tv_msjcr1, "field 'aDTvMsjcr1'", TextView.class);
    target.aDIvMinus = Utils.findRequiredViewAsType(source, R.id.a_d_iv_minus, "field 'aDIvMinus'", ImageView.class);
    target.aDEdtCnum = Utils.findRequiredViewAsType(source, R.id.a_d_edt_cnum, "field 'aDEdtCnum'", EditText.class);
    target.aDIvAdd = Utils.findRequiredViewAsType(source, R.id.a_d_iv_add, "field 'aDIvAdd'", ImageView.class);
    target.lCVRl = Utils.findRequiredViewAsType(source, R.id.l_c_v_rl, "field 'lCVRl'", RelativeLayout.class);
    target.aPoTvAll = Utils.findRequiredViewAsType(source, R.id.a_po_tv_all, "field 'aPoTvAll'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.aPoTvMoney = Utils.findRequiredViewAsType(source, R.id.a_po_tv_money, "field 'aPoTvMoney'", TextView.class);
    target.aLdLl = Utils.findRequiredViewAsType(source, R.id.a_ld_ll, "field 'aLdLl'", RelativeLayout.class);
    target.bottomPopup = Utils.findRequiredViewAsType(source, R.id.bottom_popup, "field 'bottomPopup'", BottomPopupWindowView.class);
    // iv_back is not kept as a field on the activity, only wired for clicks. The handler receives
    // the clicked view and must branch on its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // a_ld_tv_buy shares the View-taking handler with iv_back, so both ids must be handled in the
    // same method.
    view = Utils.findRequiredView(source, R.id.a_ld_tv_buy, "method 'onViewClicked'");
    view2131230834 = view;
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
    ProductOrderActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes that repeat call detectable.
    this.target = null;

    target.aPoAddressno = null;
    target.iATvTitle = null;
    target.tLRightTv = null;
    target.aPoViewt = null;
    target.aPoTvName = null;
    target.aPoTvPhone = null;
    target.aPoAddress = null;
    target.aPoRl = null;
    target.aPoRecyclerview = null;
    target.aPoCb = null;
    target.aPoEdtFp = null;
    target.aPoTvTotal = null;
    target.aPoTvEmsmoney = null;
    target.aDTvMsjcr1 = null;
    target.aDIvMinus = null;
    target.aDEdtCnum = null;
    target.aDIvAdd = null;
    target.lCVRl = null;
    target.aPoTvAll = null;
    target.textView2 = null;
    target.aPoTvMoney = null;
    target.aLdLl = null;
    target.bottomPopup = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
