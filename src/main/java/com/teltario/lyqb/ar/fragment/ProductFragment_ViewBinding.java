/*
 * Copies references to the views of a product page layout into the fields of a ProductFragment,
 * looking each one up by id under the given root view and checking its class. Eight of those views
 * also get debounced click listeners that forward to the fragment's onViewClicked1(View),
 * onViewClicked() or onViewClicked(View), and the binding keeps those eight views in its own
 * fields. The constructor must run on the UI thread once the layout exists; unbind later clears
 * every fragment field, detaches the eight listeners and may run only once.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jack.bottompopupwindowview.BottomPopupWindowView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.tencent.smtt.sdk.WebView;

public class ProductFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private ProductFragment target;

  /**
   * Keeps the view whose click listener was set in the constructor, so unbind can still reach it
   * after the fragment field pointing at the same view has been nulled. The seven fields below
   * play the same role for the other clickable views.
   */
  private View view2131231254;

  private View view2131231256;

  private View view2131231195;

  private View view2131230828;

  private View view2131230827;

  private View view2131230829;

  private View view2131230843;

  private View view2131230834;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result long enough to cast it,
    // remember it and attach a listener.
    View view;
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.fPTvPicnum = Utils.findRequiredViewAsType(source, R.id.f_p_tv_picnum, "field 'fPTvPicnum'", TextView.class);
    target.hLdRlImgs = Utils.findRequiredViewAsType(source, R.id.h_ld_rl_imgs, "field 'hLdRlImgs'", RelativeLayout.class);
    target.aLdTvTitle = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_title, "field 'aLdTvTitle'", TextView.class);
    target.aLdTvJe = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_je, "field 'aLdTvJe'", TextView.class);
    target.aLdTvMsj = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_msj, "field 'aLdTvMsj'", TextView.class);
    target.aLdTvYs = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_ys, "field 'aLdTvYs'", TextView.class);
    target.hLdTvBd = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_bd, "field 'hLdTvBd'", TextView.class);
    // Clickable views take two steps, find then cast, because the uncast view is also stored and
    // given a listener; the description string names both the field and the handler so a failure
    // message points at each.
    view = Utils.findRequiredView(source, R.id.h_ld_tv_cpcs, "field 'hLdTvCpcs' and method 'onViewClicked1'");
    target.hLdTvCpcs = Utils.castView(view, R.id.h_ld_tv_cpcs, "field 'hLdTvCpcs'", TextView.class);
    view2131231254 = view;
    // The debouncing listener filters rapid repeat clicks and calls doClick only for the ones it
    // lets through, which then hands the clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // Shares onViewClicked1 with the view above, so the fragment has to tell the two apart by the
    // id of the view it receives.
    view = Utils.findRequiredView(source, R.id.h_ld_tv_guige, "field 'hLdTvGuige' and method 'onViewClicked1'");
    target.hLdTvGuige = Utils.castView(view, R.id.h_ld_tv_guige, "field 'hLdTvGuige'", TextView.class);
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.hLdTvXlpj = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_xlpj, "field 'hLdTvXlpj'", TextView.class);
    target.fPTvHppersent = Utils.findRequiredViewAsType(source, R.id.f_p_tv_hppersent, "field 'fPTvHppersent'", TextView.class);
    target.hLdRlPl = Utils.findRequiredViewAsType(source, R.id.h_ld_rl_pl, "field 'hLdRlPl'", RelativeLayout.class);
    target.iCHead = Utils.findRequiredViewAsType(source, R.id.i_c_head, "field 'iCHead'", RoundImageView.class);
    target.iCTvUsername = Utils.findRequiredViewAsType(source, R.id.i_c_tv_username, "field 'iCTvUsername'", TextView.class);
    target.iCTvTime = Utils.findRequiredViewAsType(source, R.id.i_c_tv_time, "field 'iCTvTime'", TextView.class);
    target.iCL = Utils.findRequiredViewAsType(source, R.id.i_c_l, "field 'iCL'", LinearLayout.class);
    target.iCTvHp = Utils.findRequiredViewAsType(source, R.id.i_c_tv_hp, "field 'iCTvHp'", TextView.class);
    target.iCTvContent = Utils.findRequiredViewAsType(source, R.id.i_c_tv_content, "field 'iCTvContent'", TextView.class);
    target.iCIvMore = Utils.findRequiredViewAsType(source, R.id.i_c_iv_more, "field 'iCIvMore'", ImageView.class);
    target.iCGv = Utils.findRequiredViewAsType(source, R.id.i_c_gv, "field 'iCGv'", GridView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.f_p_tv_lookPj, "field 'fPTvLookPj' and method 'onViewClicked'");
    target.fPTvLookPj = Utils.castView(view, R.id.f_p_tv_lookPj, "field 'fPTvLookPj'", TextView.class);
    view2131231195 = view;
    // Unlike the other clickable views, this one calls the handler without passing the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hLdLlPl = Utils.findRequiredViewAsType(source, R.id.h_ld_ll_pl, "field 'hLdLlPl'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.tabs1, "field 'tabs1'", LinearLayout.class);
    target.fPRecycleview = Utils.findRequiredViewAsType(source, R.id.f_p_recycleview, "field 'fPRecycleview'", RecyclerView.class);
    target.hLdLl = Utils.findRequiredViewAsType(source, R.id.h_ld_ll, "field 'hLdLl'", LinearLayout.class);
    target.headRelativelayout = Utils.findRequiredViewAsType(source, R.id.head_relativelayout, "field 'headRelativelayout'", RelativeLayout.class);
    target.fPScrollView = Utils.findRequiredViewAsType(source, R.id.f_p_ScrollView, "field 'fPScrollView'", ScrollView.class);
    // This and the next four clickable views (aLdLlDp, aLdLlSc, aLdTvShopcar, aLdTvBuy) all route
    // to onViewClicked(View), so that method must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.a_ld_ll_kf, "field 'aLdLlKf' and method 'onViewClicked'");
    target.aLdLlKf = Utils.castView(view, R.id.a_ld_ll_kf, "field 'aLdLlKf'", LinearLayout.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_ll_dp, "field 'aLdLlDp' and method 'onViewClicked'");
    target.aLdLlDp = Utils.castView(view, R.id.a_ld_ll_dp, "field 'aLdLlDp'", LinearLayout.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_ll_sc, "field 'aLdLlSc' and method 'onViewClicked'");
    target.aLdLlSc = Utils.castView(view, R.id.a_ld_ll_sc, "field 'aLdLlSc'", LinearLayout.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; this class attaches no listener to it.
    target.aLdLlZxkf = Utils.findRequiredViewAsType(source, R.id.a_ld_ll_zxkf, "field 'aLdLlZxkf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.a_ld_tv_shopcar, "field 'aLdTvShopcar' and method 'onViewClicked'");
    target.aLdTvShopcar = Utils.castView(view, R.id.a_ld_tv_shopcar, "field 'aLdTvShopcar'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_tv_buy, "field 'aLdTvBuy' and method 'onViewClicked'");
    target.aLdTvBuy = Utils.castView(view, R.id.a_ld_tv_buy, "field 'aLdTvBuy'", TextView.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aLdLl = Utils.findRequiredViewAsType(source, R.id.a_ld_ll, "field 'aLdLl'", LinearLayout.class);
    target.bottomPopup = Utils.findRequiredViewAsType(source, R.id.bottom_popup, "field 'bottomPopup'", BottomPopupWindowView.class);
    // Stored as a plain View with no class check, so any view class under this id satisfies the
    // lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.aLdIvCollection = Utils.findRequiredViewAsType(source, R.id.a_ld_iv_collection, "field 'aLdIvCollection'", ImageView.class);
    target.aLdTvCollection = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_collection, "field 'aLdTvCollection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the assignments below; a repeated call
    // then hits the guard and throws IllegalStateException, even if a step below threw the first
    // time.
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views of a discarded layout; fragment
    // code that touches these fields after unbind sees null.
    target.bannerNormal = null;
    target.fPTvPicnum = null;
    target.hLdRlImgs = null;
    target.aLdTvTitle = null;
    target.aLdTvJe = null;
    target.aLdTvMsj = null;
    target.aLdTvYs = null;
    target.hLdTvBd = null;
    target.hLdTvCpcs = null;
    target.hLdTvGuige = null;
    target.hLdTvXlpj = null;
    target.fPTvHppersent = null;
    target.hLdRlPl = null;
    target.iCHead = null;
    target.iCTvUsername = null;
    target.iCTvTime = null;
    target.iCL = null;
    target.iCTvHp = null;
    target.iCTvContent = null;
    target.iCIvMore = null;
    target.iCGv = null;
    target.rootview = null;
    target.fPTvLookPj = null;
    target.hLdLlPl = null;
    target.webView = null;
    target.tabs1 = null;
    target.fPRecycleview = null;
    target.hLdLl = null;
    target.headRelativelayout = null;
    target.fPScrollView = null;
    target.aLdLlKf = null;
    target.aLdLlDp = null;
    target.aLdLlSc = null;
    target.aLdLlZxkf = null;
    target.aLdTvShopcar = null;
    target.aLdTvBuy = null;
    target.aLdLl = null;
    target.bottomPopup = null;
    target.view = null;
    target.aLdIvCollection = null;
    target.aLdTvCollection = null;

    // Listeners are removed through the views kept in this class, since the fragment's own fields
    // were just cleared; dropping each listener also drops the reference it holds to the fragment.
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
