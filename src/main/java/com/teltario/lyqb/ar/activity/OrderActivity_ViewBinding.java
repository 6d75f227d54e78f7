/*
 * Binds the order screen's views into fields of an OrderActivity and sends six views' clicks to
 * its handler methods, then undoes both in unbind. The constructor looks up each id in the source
 * view tree and casts it where the field has a concrete widget type. It also keeps the clickable
 * views in this class's own fields so that unbind can later detach their listeners. Each click
 * listener captures the target activity, so the bindings keep that activity reachable until unbind
 * clears the activity's fields and the listeners. The constructor needs the activity's layout to
 * be in place already, and unbind may run only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.MyListView;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can still
   * reach them after it clears the target and can remove their listeners.
   */
  private View tL2IvView;
  private View ivBackView;
  private View aOTvChooseView;
  private View aOTvView;
  private View aOTvFymxView;
  private View aOTvPayView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content; if the layout is not yet set, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view. A missing id or a view of another
    // class raises an exception whose message includes the quoted description, so binding fails at
    // once instead of leaving a null field.
    target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
    // A clickable view is found once as a plain View, cast for the field, and then given the
    // listener as that same instance, so the field and the click source are the same widget.
    view = Utils.findRequiredView(source, R.id.t_l2_iv, "field 'tL2Iv' and method 'onViewClicked4'");
    target.tL2Iv = Utils.castView(view, R.id.t_l2_iv, "field 'tL2Iv'", ImageView.class);
    tL2IvView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // dispatched, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", RelativeLayout.class);
    // Bound without a type, so no class check runs and the field holds the view as a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.aOTvTitle = Utils.findRequiredViewAsType(source, R.id.a_o_tv_title, "field 'aOTvTitle'", TextView.class);
    target.aOTvTime = Utils.findRequiredViewAsType(source, R.id.a_o_tv_time, "field 'aOTvTime'", TextView.class);
    target.aOTvPeople = Utils.findRequiredViewAsType(source, R.id.a_o_tv_people, "field 'aOTvPeople'", TextView.class);
    target.aOEdtName = Utils.findRequiredViewAsType(source, R.id.a_o_edt_name, "field 'aOEdtName'", EditText.class);
    target.aOEdtMobile = Utils.findRequiredViewAsType(source, R.id.a_o_edt_mobile, "field 'aOEdtMobile'", EditText.class);
    target.aOEdtEmail = Utils.findRequiredViewAsType(source, R.id.a_o_edt_email, "field 'aOEdtEmail'", EditText.class);
    target.aOTvYkxx = Utils.findRequiredViewAsType(source, R.id.a_o_tv_ykxx, "field 'aOTvYkxx'", TextView.class);
    target.aOTvYkxx1 = Utils.findRequiredViewAsType(source, R.id.a_o_tv_ykxx1, "field 'aOTvYkxx1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a_o_tv_choose, "field 'aOTvChoose' and method 'choose'");
    target.aOTvChoose = Utils.castView(view, R.id.a_o_tv_choose, "field 'aOTvChoose'", TextView.class);
    aOTvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    target.aOListview = Utils.findRequiredViewAsType(source, R.id.a_o_listview, "field 'aOListview'", MyListView.class);
    target.aOMgv = Utils.findRequiredViewAsType(source, R.id.a_o_mgv, "field 'aOMgv'", MyGridView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.aOCheckbox = Utils.findRequiredViewAsType(source, R.id.a_o_checkbox, "field 'aOCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.a_o_tv, "field 'aOTv' and method 'showHT'");
    target.aOTv = Utils.castView(view, R.id.a_o_tv, "field 'aOTv'", TextView.class);
    aOTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHT();
      }
    });
    target.aOTvLvjfP = Utils.findRequiredViewAsType(source, R.id.a_o_tv_lvjf_p, "field 'aOTvLvjfP'", TextView.class);
    target.aOTvFcjfP = Utils.findRequiredViewAsType(source, R.id.a_o_tv_fcjf_p, "field 'aOTvFcjfP'", TextView.class);
    // These two are also untyped and are held only as View, whatever widget the layout uses for
    // them.
    target.aOTvLvjfL = Utils.findRequiredView(source, R.id.a_o_tv_lvjf_l, "field 'aOTvLvjfL'");
    target.aOTvFcjfL = Utils.findRequiredView(source, R.id.a_o_tv_fcjf_l, "field 'aOTvFcjfL'");
    target.aOTvLvjf = Utils.findRequiredViewAsType(source, R.id.a_o_tv_lvjf, "field 'aOTvLvjf'", TextView.class);
    target.aOTvLvjfcontent = Utils.findRequiredViewAsType(source, R.id.a_o_tv_lvjfcontent, "field 'aOTvLvjfcontent'", TextView.class);
    target.aOImgbtnJian = Utils.findRequiredViewAsType(source, R.id.a_o_imgbtn_jian, "field 'aOImgbtnJian'", ImageButton.class);
    target.aOEdtJfnum = Utils.findRequiredViewAsType(source, R.id.a_o_edt_jfnum, "field 'aOEdtJfnum'", EditText.class);
    target.aOImgbtnJia = Utils.findRequiredViewAsType(source, R.id.a_o_imgbtn_jia, "field 'aOImgbtnJia'", ImageButton.class);
    target.aORbBx = Utils.findRequiredViewAsType(source, R.id.a_o_rb_bx, "field 'aORbBx'", CheckBox.class);
    target.aOTvBxmoney = Utils.findRequiredViewAsType(source, R.id.a_o_tv_bxmoney, "field 'aOTvBxmoney'", TextView.class);
    target.aOEdtPeople = Utils.findRequiredViewAsType(source, R.id.a_o_edt_people, "field 'aOEdtPeople'", EditText.class);
    target.aOLlJf = Utils.findRequiredViewAsType(source, R.id.a_o_ll_jf, "field 'aOLlJf'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.lPMBTvCtfy = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_ctfy, "field 'lPMBTvCtfy'", TextView.class);
    target.lPMBTvCr = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_cr, "field 'lPMBTvCr'", TextView.class);
    target.lPMBTvCrJg = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_cr_jg, "field 'lPMBTvCrJg'", TextView.class);
    target.lPMBLlCr = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_ll_cr, "field 'lPMBLlCr'", LinearLayout.class);
    target.lPMBTvEt = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_et, "field 'lPMBTvEt'", TextView.class);
    target.lPMBTvEtJg = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_et_jg, "field 'lPMBTvEtJg'", TextView.class);
    target.lPMBLlEt = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_ll_et, "field 'lPMBLlEt'", LinearLayout.class);
    target.lPMBTvBxfy = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_bxfy, "field 'lPMBTvBxfy'", TextView.class);
    target.lPMBTvJfdy = Utils.findRequiredViewAsType(source, R.id.l_p_m_b_tv_jfdy, "field 'lPMBTvJfdy'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.aOTvTotal = Utils.findRequiredViewAsType(source, R.id.a_o_tv_total, "field 'aOTvTotal'", TextView.class);
    target.aOTvTotalNum = Utils.findRequiredViewAsType(source, R.id.a_o_tv_totalNum, "field 'aOTvTotalNum'", TextView.class);
    target.aOTvYj = Utils.findRequiredViewAsType(source, R.id.a_o_tv_yj, "field 'aOTvYj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a_o_tv_fymx, "field 'aOTvFymx' and method 'onViewClicked2'");
    target.aOTvFymx = Utils.castView(view, R.id.a_o_tv_fymx, "field 'aOTvFymx'", TextView.class);
    aOTvFymxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    // Pay is wired like the other clicks, so debouncing means a rapid double tap on this view
    // reaches pay() only once.
    view = Utils.findRequiredView(source, R.id.a_o_tv_pay, "field 'aOTvPay' and method 'pay'");
    target.aOTvPay = Utils.castView(view, R.id.a_o_tv_pay, "field 'aOTvPay'", TextView.class);
    aOTvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.aLdLl = Utils.findRequiredViewAsType(source, R.id.a_ld_ll, "field 'aLdLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clearing below still works on
    // the activity while any later unbind finds null and throws.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor so the activity no longer holds views after
    // unbinding; a field added to the constructor must also be cleared here.
    target.iATvTitle = null;
    target.tL2Iv = null;
    target.ivBack = null;
    target.llSearchbox = null;
    target.view1 = null;
    target.aOTvTitle = null;
    target.aOTvTime = null;
    target.aOTvPeople = null;
    target.aOEdtName = null;
    target.aOEdtMobile = null;
    target.aOEdtEmail = null;
    target.aOTvYkxx = null;
    target.aOTvYkxx1 = null;
    target.aOTvChoose = null;
    target.aOListview = null;
    target.aOMgv = null;
    target.textView = null;
    target.aOCheckbox = null;
    target.aOTv = null;
    target.aOTvLvjfP = null;
    target.aOTvFcjfP = null;
    target.aOTvLvjfL = null;
    target.aOTvFcjfL = null;
    target.aOTvLvjf = null;
    target.aOTvLvjfcontent = null;
    target.aOImgbtnJian = null;
    target.aOEdtJfnum = null;
    target.aOImgbtnJia = null;
    target.aORbBx = null;
    target.aOTvBxmoney = null;
    target.aOEdtPeople = null;
    target.aOLlJf = null;
    target.scrollview = null;
    target.lPMBTvCtfy = null;
    target.lPMBTvCr = null;
    target.lPMBTvCrJg = null;
    target.lPMBLlCr = null;
    target.lPMBTvEt = null;
    target.lPMBTvEtJg = null;
    target.lPMBLlEt = null;
    target.lPMBTvBxfy = null;
    target.lPMBTvJfdy = null;
    target.view = null;
    target.aOTvTotal = null;
    target.aOTvTotalNum = null;
    target.aOTvYj = null;
    target.aOTvFymx = null;
    target.aOTvPay = null;
    target.aLdLl = null;

    // Removing each listener drops the anonymous listener, and with it its reference to the
    // activity, from views that may outlive this binding; the view references here are then nulled
    // too.
    tL2IvView.setOnClickListener(null);
    tL2IvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aOTvChooseView.setOnClickListener(null);
    aOTvChooseView = null;
    aOTvView.setOnClickListener(null);
    aOTvView = null;
    aOTvFymxView.setOnClickListener(null);
    aOTvFymxView = null;
    aOTvPayView.setOnClickListener(null);
    aOTvPayView = null;
  }
}
