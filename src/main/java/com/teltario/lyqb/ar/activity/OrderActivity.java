/*
 * Runs the order-filling screen for a trip. Trip title, date, head counts and a DatePrice come
 * from the launching Intent, and contact fields are prefilled from SharedPreferences. The point
 * cost, insurance and price are worked out from the DatePrice and then kept in step by setPoint,
 * the points text watcher, the +/- buttons and the insurance checkbox, all of which share
 * selectJf, yj, insure and nowMoney. OrderPresenter does the network work and reports back through
 * the OrderView callbacks: the order id, the user's point balances, upload results, and the final
 * order result that opens PayActivity. ID photos come from the camera (request 10) or the picker
 * (request 20), each behind a permission request, and are sent as multipart uploads.
 */
package com.teltario.lyqb.ar.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.GridViewZjzAdapter;
import com.teltario.lyqb.ar.adapter.TravelUserAdapter;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.MyListView;
import com.teltario.lyqb.ar.presenter.OrderPresenter;
import com.teltario.lyqb.ar.utils.BitmpUtils;
import com.teltario.lyqb.ar.utils.CamerUtils;
import com.teltario.lyqb.ar.utils.PopupWindowUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.TimeUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 填写订单
 */
public class OrderActivity extends BaseActivity implements OrderView, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l2_iv)
    ImageView tL2Iv;
    @BindView(R.id.a_o_tv_title)
    TextView aOTvTitle;
    @BindView(R.id.a_o_tv_time)
    TextView aOTvTime;
    @BindView(R.id.a_o_tv_people)
    TextView aOTvPeople;
    @BindView(R.id.a_o_tv_yj)
    TextView aOTvYj;
    @BindView(R.id.a_o_tv_lvjf_l)
    View aOTvLvjfL;
    @BindView(R.id.a_o_tv_lvjf_p)
    TextView aOTvLvjfP;
    @BindView(R.id.a_o_tv_fcjf_l)
    View aOTvFcjfL;
    @BindView(R.id.a_o_tv_fcjf_p)
    TextView aOTvFcjfP;
    @BindView(R.id.a_o_tv_lvjf)
    TextView aOTvLvjf;
    @BindView(R.id.a_o_tv_lvjfcontent)
    TextView aOTvLvjfcontent;
    @BindView(R.id.a_o_edt_jfnum)
    EditText aOEdtJfnum;
    @BindView(R.id.a_o_imgbtn_jian)
    ImageButton aOImgbtnJian;
    @BindView(R.id.a_o_imgbtn_jia)
    ImageButton aOImgbtnJia;
    @BindView(R.id.a_o_edt_name)
    EditText aOEdtName;
    @BindView(R.id.a_o_edt_mobile)
    EditText aOEdtMobile;
    @BindView(R.id.a_o_edt_email)
    EditText aOEdtEmail;
    @BindView(R.id.a_o_edt_people)
    EditText aOEdtPeople;
    @BindView(R.id.a_o_tv_choose)
    TextView aOTvChoose;
    @BindView(R.id.a_o_listview)
    MyListView aOListview;
    @BindView(R.id.a_o_tv_ykxx)
    TextView aOTvYkxx;
    @BindView(R.id.a_o_tv_ykxx1)
    TextView aOTvYkxx1;
    @BindView(R.id.a_o_mgv)
    MyGridView aOMgv;
    @BindView(R.id.a_o_tv_bxmoney)
    TextView aOTvBxmoney;
    @BindView(R.id.a_o_rb_bx)
    CheckBox aORbBx;
    @BindView(R.id.a_o_tv)
    TextView aOTv;
    @BindView(R.id.a_o_tv_fymx)
    TextView aOTvFymx;
    @BindView(R.id.a_o_ll_jf)
    LinearLayout aOLlJf;
    @BindView(R.id.a_o_tv_total)
    TextView aOTvTotal;
    @BindView(R.id.a_o_tv_totalNum)
    TextView aOTvTotalNum;
    @BindView(R.id.a_o_tv_pay)
    TextView aOTvPay;
    @BindView(R.id.a_o_checkbox)
    CheckBox aOCheckbox;
    @BindView(R.id.l_p_m_b_tv_bxfy)
    TextView lPMBTvBxfy;
    @BindView(R.id.l_p_m_b_tv_ctfy)
    TextView lPMBTvCtfy;
    @BindView(R.id.l_p_m_b_tv_jfdy)
    TextView lPMBTvJfdy;
    @BindView(R.id.l_p_m_b_tv_cr)
    TextView lPMBTvCr;
    @BindView(R.id.l_p_m_b_ll_cr)
    LinearLayout lPMBLlCr;
    @BindView(R.id.l_p_m_b_tv_et)
    TextView lPMBTvEt;
    @BindView(R.id.l_p_m_b_tv_cr_jg)
    TextView lPMBTvCrJg;
    @BindView(R.id.l_p_m_b_tv_et_jg)
    TextView lPMBTvEtJg;
    @BindView(R.id.l_p_m_b_ll_et)
    LinearLayout lPMBLlEt;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.a_ld_ll)
    RelativeLayout aLdLl;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Head counts read from the "chenren" and "ertong" Intent extras in initUi; every price, point
     * and insurance total multiplies by them.
     */
    private int chenren = 0;
    private int ertong = 0;
    /**
     * Points the order needs for each point type, summed in initDatas; a zero hides that type's
     * tab in setjf.
     */
    private int totallyjf = 0;
    private int totalfcjf = 0;
    private int orderId = 0;
    /**
     * The user's point balances; they stay 0 until onPointLoadSucceed fills them in.
     */
    private int userTotallyjf = 0;
    private int userTotalfcjf = 0;
    /**
     * Per-person point and price strings copied from DatePrice. The point strings go through
     * Integer.parseInt and the price strings through Float.parseFloat before any arithmetic.
     */
    private String chenrenlyjf;
    private String ertonglyjf;
    private String chenrenfcjf;
    private String ertongfcjf;
    private String chenrenmsj;
    private String ertongmsj;
    /**
     * Only 1 and 2 are ever assigned. setPoint and the text watcher treat any value other than 1
     * as type 2.
     */
    private int selectJf = 1;//1：绿游积分，2：房车积分
    /**
     * Last value parsed from the points field by the watcher. Input too large for an int becomes
     * Integer.MAX_VALUE so that it gets clamped down to the cap.
     */
    private int jf = 0;//使用的积分有多少
    /**
     * After initDatas this holds the per-person insurance times the total head count, not the
     * per-person figure.
     */
    private int insure = 0;//保险
    private int nowMoney;
    /**
     * Base price in whole yuan. Each per-person price is cut to an int before it is multiplied by
     * the head count.
     */
    private int yj;//原价
    /**
     * Replaced each time the traveller picker returns; pay requires its size to equal chenren +
     * ertong.
     */
    private List<Travel> travels = new ArrayList<>();
    TravelUserAdapter travelUserAdapter;
    private RelativeLayout jfmx;
    GridViewZjzAdapter gridViewZjzAdapter;
    /**
     * Local paths of the ID photos shown in the grid; pay refuses to continue while it is empty.
     */
    public List<String> mData = new ArrayList<>();
    public List<ImagePath> mImgPathList = new ArrayList<>();
    private OrderPresenter orderPresenter;
    private DatePrice datePrice;
    /**
     * Static handle to the live screen, set in initUi and cleared in onDestroy.
     */
    public static OrderActivity instance;

    @Override
    public int initContentView() {
        return R.layout.activity_order;
    }

    /**
     * Styles the status bar, asks the presenter for an order id and fills the static header texts.
     * orderPresenter is created here and used later by initDatas, so this method has to run first.
     */
    @Override
    protected void initUi() {
        jfmx = (RelativeLayout) findViewById(R.id.a_ld_inc);
        instance = this;
        dyeing();
        iATvTitle.setText("填写订单");
        tL2Iv.setImageResource(R.mipmap.three_points);

        if (orderPresenter == null) {
            orderPresenter = new OrderPresenter(this, this);
        }

        // The id arrives later through onOrderLoadSucceed. Until then orderId stays 0, and both
        // the photo upload and pay send that value.
        orderPresenter.queryPreOrderId(null);

        aOEdtName.setText("" + SharedPreferencesUtils.getParam(this, "truename", "").toString());
        aOEdtMobile.setText("" + SharedPreferencesUtils.getParam(this, "phone", "").toString());
        aOEdtEmail.setText("" + SharedPreferencesUtils.getParam(this, "email", "").toString());
        aOTvTitle.setText(getIntent().getStringExtra("title"));
        aOTvTime.setText("出发日期     " + getIntent().getStringExtra("date"));
        chenren = getIntent().getIntExtra("chenren", 0);
        ertong = getIntent().getIntExtra("ertong", 0);
        // A zero count leaves out its part of the label, so chenren 2 with ertong 0 shows only
        // "2成人".
        aOTvPeople.setText("出游人数     " + (chenren == 0 ? "" : chenren + "成人") + (ertong == 0 ? "" : ertong + "儿童"));

        //游客信息
        aOTvYkxx1.setText("" + (chenren == 0 ? "" : chenren + "成人") + (ertong == 0 ? "" : ertong + "儿童"));
    }

    @Override
    protected void initDatas() {
        // A DatePrice extra is required, because every line below reads from it without a null
        // check.
        datePrice = (DatePrice) getIntent().getSerializableExtra("datePrice");
        chenrenlyjf = datePrice.getUse_point_n();
        chenrenfcjf = datePrice.getUse_carpoint_n();
        ertonglyjf = datePrice.getUse_point_c();
        ertongfcjf = datePrice.getUse_carpoint_c();
        chenrenmsj = datePrice.getMs_price_n();
        ertongmsj = datePrice.getMs_price_c();
        // An empty insurance string counts as 0. Otherwise the value is scaled by all travellers:
        // "30" with 2 + 1 people gives insure 90.
        insure = datePrice.getInsurce().equals("") ? 0 : Integer.parseInt(datePrice.getInsurce());
        insure = insure * (chenren + ertong);

        //总积分
        totallyjf = chenren * Integer.parseInt(chenrenlyjf) + ertong * Integer.parseInt(ertonglyjf);
        // Sums the same way as totallyjf. For example, 2 × "100" plus 1 × "50" gives 250.
        totalfcjf = chenren * Integer.parseInt(chenrenfcjf) + ertong * Integer.parseInt(ertongfcjf);

        aOEdtPeople.setText("" + (chenren + ertong));
        // Insurance is a whole-yuan int, so ".00" is appended by hand.
        lPMBTvBxfy.setText("+￥" + insure + ".00");
        aOTvBxmoney.setText("￥" + insure + ".00");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        // The reply goes to onPointLoadSucceed, which runs setPoint; the payable total is first
        // filled in at that point.
        orderPresenter.queryUserRestPoint(map);

        gridViewZjzAdapter = new GridViewZjzAdapter(this, 1);
        aOMgv.setAdapter(gridViewZjzAdapter);
        gridViewZjzAdapter.addList(mData);

        setjf();
        if (ertong != 0) {
            lPMBTvEt.setText("儿童x" + ertong);
            lPMBTvEtJg.setText("￥" + ertongmsj + "/人x" + ertong);
        } else {
            lPMBLlEt.setVisibility(View.GONE);
        }

        if (chenren != 0) {
            lPMBTvCr.setText("成人x" + chenren);
            lPMBTvCrJg.setText("￥" + chenrenmsj + "/人x" + chenren);
        } else {
            lPMBLlCr.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole points section when neither point type is needed. Otherwise it hides only
     * the tab, and its indicator line, of the type that needs zero points.
     */
    private void setjf() {
        if (totallyjf == 0 && totalfcjf == 0) {
            aOLlJf.setVisibility(View.GONE);
        } else {
            if (totallyjf == 0) {
                aOTvLvjfL.setVisibility(View.GONE);
                aOTvLvjfP.setVisibility(View.GONE);
            } else if (totalfcjf == 0) {
                aOTvFcjfL.setVisibility(View.GONE);
                aOTvFcjfP.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置使用积分抵用金额，以及最终需要支付的金额
     */
    private void setPoint() {
        // The points used are capped at the smaller of the user's balance and the order's need for
        // the selected type. For example, a balance of 80 against 250 needed puts 80 into the
        // field. Writing the field fires EditChangedListener before yj below is refreshed, and
        // then this method recomputes and overwrites nowMoney itself.
        if (selectJf == 1) {//绿游积分
            if (userTotallyjf < totallyjf) {//用户积分小于需要积分
                aOEdtJfnum.setText("" + userTotallyjf);
                aOTvLvjfcontent.setText("总积分为" + userTotallyjf + "积分，本单最多可抵用" + userTotallyjf + "积分");
            } else {
                aOEdtJfnum.setText("" + totallyjf);
                aOTvLvjfcontent.setText("总积分为" + userTotallyjf + "积分，本单最多可抵用" + totallyjf + "积分");
            }
        } else {//房车积分
            if (userTotalfcjf < totalfcjf) {
                aOEdtJfnum.setText("" + userTotalfcjf);
                aOTvLvjfcontent.setText("总积分为" + userTotalfcjf + "积分，本单最多可抵用" + userTotalfcjf + "积分");
            } else {
                aOEdtJfnum.setText("" + totalfcjf);
                aOTvLvjfcontent.setText("总积分为" + userTotalfcjf + "积分，本单最多可抵用" + totalfcjf + "积分");
            }
        }
        // The discount line shows the point count directly as yuan, one point per yuan.
        lPMBTvJfdy.setText("-￥" + aOEdtJfnum.getText().toString());
        //原价金额减去积分抵用金额  再加上保险金额
        yj = chenren * (int) Float.parseFloat(chenrenmsj) + ertong * (int) Float.parseFloat(ertongmsj);
        // Example: chenren 2 at "199.5" gives 199 each, so 398, plus ertong 1 at "100" gives yj
        // 498. With 80 points and insurance 90 checked, the total is 498 - 80 + 90 = 508.
        nowMoney = yj - Integer.parseInt(aOEdtJfnum.getText().toString()) + (aORbBx.isChecked() ? insure : 0);
        // setFlags replaces all paint flags, so anti-aliasing has to be set again alongside the
        // strike-through.
        aOTvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        aOTvYj.setText("原价￥" + yj);
        aOTvTotalNum.setText("￥" + nowMoney);

        lPMBTvCtfy.setText("￥" + nowMoney);
    }

    @Override
    protected void initListener() {
        // Tapping the points-detail overlay itself closes it; onViewClicked2 opens and closes it
        // from the description text.
        jfmx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jfmx.setVisibility(View.GONE);
            }
        });

        // Switching to type 1 first writes the full requirement, which fires the watcher's
        // clamping. setPoint then rewrites the field with the real cap and refreshes the totals.
        aOTvLvjfP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectJf = 1;
                aOEdtJfnum.setText("" + totallyjf);
                aOTvLvjfL.setBackgroundResource(R.color.text_color_orange);
                aOTvFcjfL.setBackgroundResource(R.color.line);
                aOTvLvjfP.setTextColor(getResources().getColor(R.color.text_color_orange));
                aOTvFcjfP.setTextColor(getResources().getColor(R.color.title));
                aOTvLvjf.setText("可抵用旅游积分");
                setPoint();
                // Scrolls to the bottom so that the changed totals are in view.
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);

            }
        });
        // Mirror of the type 1 tab, with selectJf set to 2 and the colours swapped.
        aOTvFcjfP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectJf = 2;
                aOEdtJfnum.setText("" + totalfcjf);
                aOTvLvjfL.setBackgroundResource(R.color.line);
                aOTvFcjfL.setBackgroundResource(R.color.text_color_orange);
                aOTvLvjfP.setTextColor(getResources().getColor(R.color.title));
                aOTvFcjfP.setTextColor(getResources().getColor(R.color.text_color_orange));
                aOTvLvjf.setText("可抵用房车积分");
                setPoint();
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        // The buttons start with minus active and plus inactive. From then on, every edit of the
        // points field rewires both through the watcher.
        aOImgbtnJian.setOnClickListener(this);
        aOImgbtnJia.setOnClickListener(null);

        aOEdtJfnum.addTextChangedListener(new EditChangedListener());//监听积分输入框
        // Recomputes the total when insurance is toggled. An empty points field counts as 0 here.
        aORbBx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same base-price formula as yj in setPoint, computed afresh from the per-person
                // prices.
                int i = chenren * (int) Float.parseFloat(chenrenmsj) + ertong * (int) Float.parseFloat(ertongmsj);
                nowMoney = i - (TextUtils.isEmpty(aOEdtJfnum.getText()) ? 0 : Integer.parseInt(aOEdtJfnum.getText().toString())) + (aORbBx.isChecked() ? insure : 0);
                aOTvTotalNum.setText("￥" + nowMoney);
                lPMBTvCtfy.setText("￥" + nowMoney);
                lPMBTvBxfy.setText("+￥" + (aORbBx.isChecked() ? insure : 0) + ".00");
            }
        });
    }

    /**
     * Keeps the points field within 0 to the cap of the selected type, turns the +/- buttons on or
     * off at the limits, and refreshes the payable and discount texts.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!charSequence.toString().equals("") && charSequence.toString() == null) {

            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field is skipped entirely, so clearing the box leaves the last total on
            // screen.
            if (!editable.toString().equals("") && editable.toString() != null) {
                try {
                    // For example, "99999999999" overflows int and becomes Integer.MAX_VALUE,
                    // which the jf > n branch then clamps.
                    jf = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    jf = Integer.MAX_VALUE;
                }
                // n is the same cap setPoint uses: the smaller of the balance and the requirement
                // for the selected type.
                int n = 0;
                if (selectJf == 1) {//旅游积分
                    if (userTotallyjf < totallyjf) {
                        n = userTotallyjf;
                    } else {
                        n = totallyjf;
                    }
                } else {
                    if (userTotalfcjf < totalfcjf) {
                        n = userTotalfcjf;
                    } else {
                        n = totalfcjf;
                    }
                }
                // Inside the range both buttons work. Above the cap the field is rewritten to n,
                // which re-enters this watcher with jf == n. When n is 0, a value of 0 lands on
                // the jf == n branch, so the final jf == 0 branch runs only for a non-zero cap.
                if (jf > 0 && jf < n) {
                    aOImgbtnJian.setOnClickListener(OrderActivity.this);
                    aOImgbtnJia.setOnClickListener(OrderActivity.this);
                } else if (jf > n) {
                    aOEdtJfnum.setText("" + n);
                    aOImgbtnJia.setOnClickListener(null);
                    aOImgbtnJian.setOnClickListener(OrderActivity.this);
                } else if (jf < 0) {
                    aOEdtJfnum.setText("0");
                    aOImgbtnJia.setOnClickListener(OrderActivity.this);
                    aOImgbtnJian.setOnClickListener(null);
                } else if (jf == n) {
                    aOImgbtnJia.setOnClickListener(null);
                    aOImgbtnJian.setOnClickListener(OrderActivity.this);
                } else if (jf == 0) {
                    aOImgbtnJia.setOnClickListener(OrderActivity.this);
                    aOImgbtnJian.setOnClickListener(null);
                }
                // Reads the field again instead of using jf, because the branches above may have
                // rewritten it. For example, with cap 80 and 300 typed, the nested run has already
                // set "80", and this line subtracts 80.
                nowMoney = yj + (aORbBx.isChecked() ? insure : 0) - Integer.parseInt(aOEdtJfnum.getText().toString());
                Log.e("OrderDebug", "nowMoney = " + nowMoney);
                aOTvTotalNum.setText("￥" + nowMoney);
                lPMBTvCtfy.setText("￥" + nowMoney);
                lPMBTvJfdy.setText("-￥" + aOEdtJfnum.getText().toString());
            }
        }
    }

    /**
     * On Lollipop and later, lays the content out under the status bar and paints the bar with the
     * app's yellow.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //允许绘制状态栏背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.a_o_tv_choose)
    public void choose() {
        // Opens the traveller picker with the required head count. The chosen list comes back
        // under request 1.
        Intent intent = new Intent(OrderActivity.this, TravelActivity.class);
        intent.putExtra("isChoose", true);
        intent.putExtra("peopleNum", chenren + ertong);
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 checks only that data carries an "mData" extra, not the resultCode. A fresh
        // adapter is set and travels is cleared, so each pick replaces the previous selection
        // instead of adding to it.
        if (requestCode == 1) {
            if (data != null && data.getSerializableExtra("mData") != null) {
                travelUserAdapter = new TravelUserAdapter(this);
                aOListview.setAdapter(travelUserAdapter);
                travels.clear();
                travels.addAll((List<Travel>) data.getSerializableExtra("mData"));
                travelUserAdapter.addList(travels);
                travelUserAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 10) {//相机返回
            // Decodes the photo the camera wrote to CamerUtils.imageUri and rotates it by the
            // stored orientation. It saves the result under imgName, reloads it through
            // getSmallBitmap(450, 450), saves over the same name and uploads that file.
            if (resultCode == RESULT_OK) {
                try {
                    bitmap = BitmpUtils.decodeUri(this, CamerUtils.imageUri);
                    int degrees = BitmpUtils.readPictureDegree();
                    bitmap = BitmpUtils.rotaingImageView(degrees, bitmap);
                    url = BitmpUtils.saveBitmap(bitmap, imgName);
                    bitmap = BitmpUtils.getSmallBitmap(url, 450, 450);
                    url = BitmpUtils.saveBitmap(bitmap, imgName);
                    uploadFile(url);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.show(this, "获取图片失败");
                }
            }
        } else if (requestCode == 20) {//相册返回处理结果
            // Picker results are read through DocumentsContract from KitKat on, and straight from
            // the content URI before that.
            if (resultCode == RESULT_OK) {
                //判断手机系统版本号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4,4版本使用此方法处理图片
                    handleImageOnKitKat(data);
                } else {
                    //4,4版本以下使用此方法处理图片
                    handleImageBeforeKitKat(data);
                }
            }
        }
    }

    /**
     * 4.4以下使用此方法处理图片
     *
     * @param data
     */
    private void handleImageBeforeKitKat(Intent data) {
        // A null path from getImagePath is passed on, and uploadFile then shows a failure toast.
        Uri uri = data.getData();
        imagePath = getImagePath(uri, null);
        uploadFile(imagePath);
    }

    /**
     * 4.4及以上处理图片的方法
     *
     * @param data
     */
    private void handleImageOnKitKat(Intent data) {
        Uri uri = data.getData();
        // Reset first, so that an unhandled URI type or a failed lookup ends in the "no path"
        // toast below.
        imagePath = null;
        //判断是否为Document类型的uri
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            //判断Uri的授权    如果是MediaProvider
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like "image:42". The part after the colon becomes the
                // selection "_id=42" against the external images table.
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Download document ids are parsed as a long. A non-numeric id is caught and
                    // leaves imagePath null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //不是document类型，则使用普通方式处理uri
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //文件类型，直接获取图片路径
            imagePath = uri.getPath();
        }
        if (imagePath == null) {
            ToastUtils.show(this, "无法获取图片路径");
            return;
        }
        uploadFile(imagePath);
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows.
     * The cursor is always closed before returning.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("OrderDebug", "onRequestPermissionsResult: ");
        // Request 1 comes from changeHead2 and opens the picker. Request 2 comes from changeHead
        // and opens the camera only when both the camera and storage grants are given.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phono();
                } else {
                    ToastUtils.show(this, "请授权使用相册");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    photo();
                } else {
                    ToastUtils.show(this, "请授权使用相机");
                }
                break;
        }
    }

    /**
     * 删除上传的旅游人信息文件
     *
     * @param imgName
     */
    public void deleteTravelUserPic(String imgName) {
        // Sends only the file name to the presenter, whose reply shows as a toast in
        // onDeletePicSucceed. mData is not changed here.
        Map<String, Object> map = new HashMap<>();
        map.put("name", imgName);
        orderPresenter.deleteTravelUserPic(map);
    }

    /**
     * A fresh timestamp + ".jpg" is set before each capture or pick. It names the camera file and
     * is sent as the multipart file name.
     */
    public String imgName = "";
    /**
     * 1 after photo() and 2 after phono(). onOrderSucceed uses it to choose between url and
     * imagePath.
     */
    private int statusCode;

    public void changeHead() {
        // The camera path needs both camera and storage permission. If either is missing, both are
        // requested under code 2.
        if (ContextCompat.checkSelfPermission(OrderActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(OrderActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            photo();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(OrderActivity.this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    private void photo() {
        statusCode = 1;
        imgName = TimeUtils.getTime() + ".jpg";
        startActivityForResult(CamerUtils.jumpCam(imgName, this), 10);
    }

    private void phono() {
        statusCode = 2;
        imgName = TimeUtils.getTime() + ".jpg";
        // A generic GET_CONTENT request for any image type; the result comes back as request 20.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 20);
    }

    public void changeHead2() {
        //判断用户是否 已经授权访问内部存储
        if (ContextCompat.checkSelfPermission(OrderActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //若未授权执行以下代码（申请权限）
            ActivityCompat.requestPermissions(OrderActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            phono();
        }
    }

    private Bitmap bitmap = null;
    /**
     * url is the saved camera image path and imagePath is the picker path. Both are read back in
     * onOrderSucceed.
     */
    public String url = "";
    private String imagePath;

    @Override
    public void onOrderSucceed(int code, String msg) {
        // Code 0 adds the last photo to the grid, taking the path from the source given by
        // statusCode. Any other code opens PayActivity with the displayed total (minus its "￥"),
        // the order id and the voucher flag, and closes the calendar screen if it is still open.
        // Both cases show msg.
        if (code == 0) {
            if (statusCode == 1) {
                mData.add(url);
            } else {
                mData.add(imagePath);
            }
            gridViewZjzAdapter.addList(mData);
        } else {//成功
            Intent intent = new Intent(OrderActivity.this, PayActivity.class);
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("totalmoney", aOTvTotalNum.getText().toString().replace("￥", ""));
            intent.putExtra("orderId", orderId);
            intent.putExtra("canUseCashVoucher", getIntent().getStringExtra("canUseCashVoucher"));
            startActivity(intent);
            if (CalendarActivity.instance != null) {
                CalendarActivity.instance.finish();
            }
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void onOrderFail(String code, String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onDeletePicSucceed(int code, String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onUploadSucceed(ImagePath imgPath) {
        // Each upload's server-side ImagePath is appended here in the order the replies arrive.
        mImgPathList.add(imgPath);
    }

    @Override
    public void onPointLoadSucceed(Point point) {
        userTotallyjf = point.getUserpoint();
        userTotalfcjf = point.getUser_car_point();

        // The insurance box is ticked before setPoint runs, so the first total shown includes
        // insurance. setChecked does not fire the box's click listener.
        aORbBx.setChecked(true);
        setPoint();
    }

    /**
     * The form parts are the user id, orderId (0 if the order id has not arrived yet) and the file
     * under the field "imgs", named imgName. A null path stops with a toast before any request is
     * built.
     */
    private void uploadFile(String path) {
        if (path == null) {
            ToastUtils.show(this, "获取图片失败");
            return;
        }
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), SharedPreferencesUtils.getParam(this, "id", 0) + "");
        RequestBody oId = RequestBody.create(MediaType.parse("multipart/form-data"), orderId + "");
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgs", imgName, image);
        orderPresenter.uploadTravelUserPic(userId, oId, body);
    }

    @OnClick(R.id.a_o_tv_lvjfcontent)
    public void onViewClicked2() {
        // Toggles the points-detail overlay that the initListener handler also closes.
        if (jfmx.getVisibility() == View.VISIBLE) {
            jfmx.setVisibility(View.GONE);
        } else {
            jfmx.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.a_o_tv)
    public void showHT() {
        // Opens the contract page, passing the Intent's "is_foreign" value on as "ht" (default 0).
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", "旅游合同");
        intent.putExtra("ht", getIntent().getIntExtra("is_foreign", 0));
        startActivity(intent);
    }

    @OnClick(R.id.a_o_tv_pay)
    public void pay() {
        // The checks run in a fixed order, and only the first failing one shows its toast: contact
        // name, phone and email, then the traveller list and its count, the photos, and finally
        // the contract checkbox.
        if (TextUtils.isEmpty(aOEdtName.getText())) {
            ToastUtils.show(this, "请填写联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(aOEdtMobile.getText())) {
            ToastUtils.show(this, "请填写联系人手机号");
            return;
        }
        if (TextUtils.isEmpty(aOEdtEmail.getText())) {
            ToastUtils.show(this, "请填写联系人邮箱");
            return;
        }
        if (travels.size() == 0) {
            ToastUtils.show(this, "请选择出行人");
            return;
        }
        if (travels.size() != chenren + ertong) {
            ToastUtils.show(this, "出行人数不正确，请重新选择");
            return;
        }
        if (mData.size() == 0) {
            ToastUtils.show(this, "请上传证件照");
            return;
        }
        if (!aOCheckbox.isChecked()) {
            ToastUtils.show(this, "请确认勾选旅游合同");
            return;
        }
        String travelId = "";
        // Joins traveller ids with commas and no trailing comma, so ids 5 and 9 give "5,9".
        for (int i = 0; i < travels.size(); i++) {
            if (i + 1 == travels.size()) {
                travelId += travels.get(i).getId();
            } else {
                travelId += travels.get(i).getId() + ",";
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("travelid", getIntent().getIntExtra("travelid", 0));
        map.put("travelDate", getIntent().getStringExtra("date"));
        map.put("normalnum", chenren);
        map.put("childnum", ertong);
        map.put("linkname", aOEdtName.getText().toString().trim());
        map.put("linkphone", aOEdtMobile.getText().toString().trim());
        map.put("email", aOEdtEmail.getText().toString().trim());
        map.put("travelUser", travelId);
        // pointType 0 means no points are used, and it is sent only when the field is exactly "0".
        // Otherwise the selected type goes with the field text.
        if (aOEdtJfnum.getText().toString().equals("0")) {
            map.put("pointType", 0);
        } else {
            map.put("pointType", selectJf);
        }
        map.put("usepoint", aOEdtJfnum.getText().toString());
        map.put("insurce", aORbBx.isChecked() ? insure : 0);
        // The total is taken from the displayed text rather than nowMoney, so it matches what the
        // user saw.
        map.put("totalprice", aOTvTotalNum.getText().toString().replace("￥", ""));
        map.put("gocity", getIntent().getStringExtra("go_city"));
        map.put("tocity", getIntent().getStringExtra("aim_city"));
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        map.put("priceId", datePrice.getPriceid());
        orderPresenter.savePreOrder(map);
    }

    @OnClick(R.id.t_l2_iv)
    public void onViewClicked4() {
        PopupWindowUtil.menuClick(tL2Iv, OrderActivity.this);
    }

    @Override
    public void onClick(View view) {
        // The buttons step the points field by one. The text watcher then clamps the value and
        // switches the buttons on or off at the ends of the range.
        switch (view.getId()) {
            case R.id.a_o_imgbtn_jian:
                if (TextUtils.isEmpty(aOEdtJfnum.getText())) {
                    aOEdtJfnum.setText("0");
                } else {
                    aOEdtJfnum.setText("" + (Integer.parseInt(aOEdtJfnum.getText().toString()) - 1));
                }
                break;
            case R.id.a_o_imgbtn_jia:
                if (TextUtils.isEmpty(aOEdtJfnum.getText())) {
                    aOEdtJfnum.setText("1");
                } else {
                    aOEdtJfnum.setText("" + (Integer.parseInt(aOEdtJfnum.getText().toString()) + 1));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderLoadSucceed(int orderId) {
        // Stored for later uploads and for pay; both send 0 until this has run.
        this.orderId = orderId;
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this screen, so a newer OrderActivity
        // created first keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
