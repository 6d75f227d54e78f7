/*
 * Connects LineDetailActivity's view fields and click handlers to the views of its layout. The
 * constructor finds every view by id under the source root and assigns the typed fields. For eight
 * views it also installs a debounced click listener that calls one of the activity's handlers:
 * onViewClicked (with or without the view), popWindow, onImageDetail, collection, call or
 * onViewClicked2. Those eight views are kept in private fields so that unbind can detach their
 * listeners after clearing every field in the activity; unbind is allowed only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.ObservableScrollView;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.tencent.smtt.sdk.WebView;

import pl.droidsonroids.gif.GifImageView;

public class LineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here marks the binding as already released.
   */
  private LineDetailActivity target;

  /**
   * Untyped references to each view that got a click listener; unbind needs them because the
   * activity's own fields are nulled first.
   */
  private View tbIvBackView;
  private View tbShareView;
  private View tbBtnView;
  private View hLdRlImgsView;
  private View hLdRlView;
  private View aLdLlScView;
  private View aLdLlCallView;
  private View aLdTvLjydView;

  @UiThread
  public LineDetailActivity_ViewBinding(LineDetailActivity target) {
    // Searches the activity's full decor view, which includes the toolbar, so the content layout
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineDetailActivity_ViewBinding(final LineDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is looked up once untyped and then cast, so
    // the listener and the field share one object. The description string lists every binding on
    // this id and appears in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tb_iv_back, "field 'tbIvBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, even though the lookup succeeded.
    target.tbIvBack = Utils.castView(view, R.id.tb_iv_back, "field 'tbIvBack'", ImageView.class);
    tbIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvTitle = Utils.findRequiredViewAsType(source, R.id.tb_tv_title, "field 'tbTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tb_share, "field 'tbShare' and method 'onViewClicked'");
    target.tbShare = Utils.castView(view, R.id.tb_share, "field 'tbShare'", ImageView.class);
    tbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One id drives two handlers, so this description names the field and both methods.
    view = Utils.findRequiredView(source, R.id.tb_btn, "field 'tbBtn', method 'popWindow', and method 'onViewClicked'");
    target.tbBtn = Utils.castView(view, R.id.tb_btn, "field 'tbBtn'", ImageView.class);
    tbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on every tap, popWindow first and then onViewClicked with the tapped
        // view.
        target.popWindow();
        target.onViewClicked(p0);
      }
    });
    target.aLdToolbar = Utils.findRequiredViewAsType(source, R.id.a_ld_toolbar, "field 'aLdToolbar'", Toolbar.class);
    target.view0 = Utils.findRequiredViewAsType(source, R.id.view0, "field 'view0'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    // ObservableScrollView, GifImageView, MyGridView and RoundImageView are checked as exact
    // classes, so a layout that declares a plain widget at these ids makes binding throw.
    target.aLdScroll = Utils.findRequiredViewAsType(source, R.id.a_ld_scroll, "field 'aLdScroll'", ObservableScrollView.class);
    target.giv1 = Utils.findRequiredViewAsType(source, R.id.giv1, "field 'giv1'", GifImageView.class);
    target.hLdIv = Utils.findRequiredViewAsType(source, R.id.h_ld_iv, "field 'hLdIv'", ImageView.class);
    target.aLdIvDw = Utils.findRequiredViewAsType(source, R.id.a_ld_iv_dw, "field 'aLdIvDw'", ImageView.class);
    target.hLdTvCity = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_city, "field 'hLdTvCity'", TextView.class);
    target.hLdTvSpbh = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_spbh, "field 'hLdTvSpbh'", TextView.class);
    target.aLdIvImg = Utils.findRequiredViewAsType(source, R.id.a_ld_iv_img, "field 'aLdIvImg'", ImageView.class);
    target.aLdTvImgsum = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_imgsum, "field 'aLdTvImgsum'", TextView.class);
    // This listener calls onImageDetail, which takes no argument, so the tapped view is discarded.
    view = Utils.findRequiredView(source, R.id.h_ld_rl_imgs, "field 'hLdRlImgs' and method 'onImageDetail'");
    target.hLdRlImgs = Utils.castView(view, R.id.h_ld_rl_imgs, "field 'hLdRlImgs'", RelativeLayout.class);
    hLdRlImgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageDetail();
      }
    });
    target.aLdTvTitle = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_title, "field 'aLdTvTitle'", TextView.class);
    target.aLdTvGys = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_gys, "field 'aLdTvGys'", TextView.class);
    target.aLdTvJe = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_je, "field 'aLdTvJe'", TextView.class);
    target.aLdTvMsj = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_msj, "field 'aLdTvMsj'", TextView.class);
    target.aLdTvYs = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_ys, "field 'aLdTvYs'", TextView.class);
    target.hLdGv = Utils.findRequiredViewAsType(source, R.id.h_ld_gv, "field 'hLdGv'", GridView.class);
    target.hLdTvBd = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_bd, "field 'hLdTvBd'", TextView.class);
    target.hLdTvCfcs = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_cfcs, "field 'hLdTvCfcs'", TextView.class);
    target.hLdTvCfrq = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_cfrq, "field 'hLdTvCfrq'", TextView.class);
    target.hLdTvDate = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_date, "field 'hLdTvDate'", TextView.class);
    // Bound as a MyGridView, so the element with this id must be one, whatever its field name
    // suggests.
    target.aLdRecyclerview = Utils.findRequiredViewAsType(source, R.id.a_ld_recyclerview, "field 'aLdRecyclerview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.h_ld_rl, "field 'hLdRl' and method 'onViewClicked'");
    target.hLdRl = Utils.castView(view, R.id.h_ld_rl, "field 'hLdRl'", RelativeLayout.class);
    hLdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, a different method from the one the
        // toolbar buttons reach with the view.
        target.onViewClicked();
      }
    });
    target.hLdTvXlpj = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_xlpj, "field 'hLdTvXlpj'", TextView.class);
    target.hLdTvPl = Utils.findRequiredViewAsType(source, R.id.h_ld_tv_pl, "field 'hLdTvPl'", TextView.class);
    target.hLdRlPl = Utils.findRequiredViewAsType(source, R.id.h_ld_rl_pl, "field 'hLdRlPl'", RelativeLayout.class);
    target.hLdLl = Utils.findRequiredViewAsType(source, R.id.h_ld_ll, "field 'hLdLl'", LinearLayout.class);
    // Four RadioButtons plus rg and tabs are bound as plain fields; this binding installs no
    // listener on any of them.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", RadioButton.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", RadioButton.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", RadioButton.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    // This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the layout must
    // declare that class for the cast to pass.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.headRelativelayout = Utils.findRequiredViewAsType(source, R.id.head_relativelayout, "field 'headRelativelayout'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type is accepted at this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.a_ld_ll_sc, "field 'aLdLlSc' and method 'collection'");
    target.aLdLlSc = Utils.castView(view, R.id.a_ld_ll_sc, "field 'aLdLlSc'", LinearLayout.class);
    aLdLlScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // collection, call and onViewClicked2 take no arguments, so the tapped view is not passed
        // to them.
        target.collection();
      }
    });
    view = Utils.findRequiredView(source, R.id.a_ld_ll_call, "field 'aLdLlCall' and method 'call'");
    target.aLdLlCall = Utils.castView(view, R.id.a_ld_ll_call, "field 'aLdLlCall'", LinearLayout.class);
    aLdLlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // This view gets a field but no click listener in this binding.
    target.aLdLlZxkf = Utils.findRequiredViewAsType(source, R.id.a_ld_ll_zxkf, "field 'aLdLlZxkf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.a_ld_tv_ljyd, "field 'aLdTvLjyd' and method 'onViewClicked2'");
    target.aLdTvLjyd = Utils.castView(view, R.id.a_ld_tv_ljyd, "field 'aLdTvLjyd'", TextView.class);
    aLdTvLjydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    target.aLdLl = Utils.findRequiredViewAsType(source, R.id.a_ld_ll, "field 'aLdLl'", LinearLayout.class);
    // The second radio set mirrors the first: four buttons, a RadioGroup and a container, all
    // bound without listeners.
    target.tabs1Tv1 = Utils.findRequiredViewAsType(source, R.id.tabs1_tv1, "field 'tabs1Tv1'", RadioButton.class);
    target.tabs1Tv2 = Utils.findRequiredViewAsType(source, R.id.tabs1_tv2, "field 'tabs1Tv2'", RadioButton.class);
    target.tabs1Tv3 = Utils.findRequiredViewAsType(source, R.id.tabs1_tv3, "field 'tabs1Tv3'", RadioButton.class);
    target.tabs1Tv4 = Utils.findRequiredViewAsType(source, R.id.tabs1_tv4, "field 'tabs1Tv4'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.tabs1, "field 'tabs1'", LinearLayout.class);
    // These i_c ids are required lookups, so the layout must include every one of them or binding
    // throws.
    target.iCHead = Utils.findRequiredViewAsType(source, R.id.i_c_head, "field 'iCHead'", RoundImageView.class);
    target.iCTvUsername = Utils.findRequiredViewAsType(source, R.id.i_c_tv_username, "field 'iCTvUsername'", TextView.class);
    target.iCTvTime = Utils.findRequiredViewAsType(source, R.id.i_c_tv_time, "field 'iCTvTime'", TextView.class);
    target.iCL = Utils.findRequiredViewAsType(source, R.id.i_c_l, "field 'iCL'", LinearLayout.class);
    target.iCTvHp = Utils.findRequiredViewAsType(source, R.id.i_c_tv_hp, "field 'iCTvHp'", TextView.class);
    target.iCTvContent = Utils.findRequiredViewAsType(source, R.id.i_c_tv_content, "field 'iCTvContent'", TextView.class);
    target.iCIvMore = Utils.findRequiredViewAsType(source, R.id.i_c_iv_more, "field 'iCIvMore'", ImageView.class);
    target.iCGv = Utils.findRequiredViewAsType(source, R.id.i_c_gv, "field 'iCGv'", GridView.class);
    // rootview and the two collection views are the last lookups; a missing id here still aborts
    // the whole constructor, leaving earlier fields set.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.aLdIvCollection = Utils.findRequiredViewAsType(source, R.id.a_ld_iv_collection, "field 'aLdIvCollection'", ImageView.class);
    target.aLdTvCollection = Utils.findRequiredViewAsType(source, R.id.a_ld_tv_collection, "field 'aLdTvCollection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared before the activity's fields are touched.
    LineDetailActivity target = this.target;
    // A second call fails here instead of reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; code in the
    // activity that reads these fields afterwards sees null.
    target.tbIvBack = null;
    target.tbTvTitle = null;
    target.tbShare = null;
    target.tbBtn = null;
    target.aLdToolbar = null;
    target.view0 = null;
    target.llContent = null;
    target.aLdScroll = null;
    target.giv1 = null;
    target.hLdIv = null;
    target.aLdIvDw = null;
    target.hLdTvCity = null;
    target.hLdTvSpbh = null;
    target.aLdIvImg = null;
    target.aLdTvImgsum = null;
    target.hLdRlImgs = null;
    target.aLdTvTitle = null;
    target.aLdTvGys = null;
    target.aLdTvJe = null;
    target.aLdTvMsj = null;
    target.aLdTvYs = null;
    target.hLdGv = null;
    target.hLdTvBd = null;
    target.hLdTvCfcs = null;
    target.hLdTvCfrq = null;
    target.hLdTvDate = null;
    target.aLdRecyclerview = null;
    target.hLdRl = null;
    target.hLdTvXlpj = null;
    target.hLdTvPl = null;
    target.hLdRlPl = null;
    target.hLdLl = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rg = null;
    target.tabs = null;
    target.webView = null;
    target.headRelativelayout = null;
    target.view = null;
    target.aLdLlSc = null;
    target.aLdLlCall = null;
    target.aLdLlZxkf = null;
    target.aLdTvLjyd = null;
    target.aLdLl = null;
    target.tabs1Tv1 = null;
    target.tabs1Tv2 = null;
    target.tabs1Tv3 = null;
    target.tabs1Tv4 = null;
    target.rg1 = null;
    target.tabs1 = null;
    target.iCHead = null;
    target.iCTvUsername = null;
    target.iCTvTime = null;
    target.iCL = null;
    target.iCTvHp = null;
    target.iCTvContent = null;
    target.iCIvMore = null;
    target.iCGv = null;
    target.rootview = null;
    target.aLdIvCollection = null;
    target.aLdTvCollection = null;

    // Listeners are removed through the saved untyped references, because the activity fields
    // above are already null. Each anonymous listener holds the activity through target, so
    // detaching it releases that reference.
    tbIvBackView.setOnClickListener(null);
    tbIvBackView = null;
    tbShareView.setOnClickListener(null);
    tbShareView = null;
    tbBtnView.setOnClickListener(null);
    tbBtnView = null;
    hLdRlImgsView.setOnClickListener(null);
    hLdRlImgsView = null;
    hLdRlView.setOnClickListener(null);
    hLdRlView = null;
    aLdLlScView.setOnClickListener(null);
    aLdLlScView = null;
    aLdLlCallView.setOnClickListener(null);
    aLdLlCallView = null;
    // The last of the eight listener views; every view given a listener in the constructor is
    // detached here in the same order.
    aLdTvLjydView.setOnClickListener(null);
    aLdTvLjydView = null;
  }
}
