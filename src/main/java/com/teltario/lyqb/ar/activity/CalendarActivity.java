/*
 * Loads the month groups for a travel id through DatePresenter, shows one tab per group with its
 * starting price, and draws the selected group's days in a calendar grid. Tapping a priced day
 * stores the date, asks DatePresenter for that day's price options, and looks up insure for the
 * day. The price list that comes back to onListPriceSucceed lets the user pick a DatePrice, which
 * fills the point and price labels. Two text watchers keep chenren and ertong in step with their
 * edit fields, and the booking button hands all of this to OrderActivity. Collect and cancel go
 * through LineDetailPresenter, whose callbacks flip isCollection and the label.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.CalentAdapter;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.LineDetail;
import com.teltario.lyqb.ar.bean.Rili;
import com.teltario.lyqb.ar.customview.MyListView;
import com.teltario.lyqb.ar.customview.calendar.CalendarGridView;
import com.teltario.lyqb.ar.customview.calendar.CalendarGridViewAdapter;
import com.teltario.lyqb.ar.customview.calendar.CalendarTool;
import com.teltario.lyqb.ar.customview.calendar.DateEntity;
import com.teltario.lyqb.ar.presenter.DatePresenter;
import com.teltario.lyqb.ar.presenter.LineDetailPresenter;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.EditUtils;
import com.teltario.lyqb.ar.utils.PopupWindowUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.TelUtils;
import com.teltario.lyqb.ar.utils.TimeUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.DateView;
import com.teltario.lyqb.ar.view.LineDetailView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarActivity extends BaseActivity implements DateView, LineDetailView {
    /**
     * Read from the "travelid" extra in initUi, or 0 when it is absent; only the collect and
     * cancel requests use this field, while the other requests read the extra again.
     */
    private int travelId;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l2_iv)
    ImageView tL2Iv;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.calendar_gridview)
    CalendarGridView calendarGridview;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.a_d_tv_cc)
    TextView aDTvCc;
    @BindView(R.id.a_d_iv_add)
    ImageView aDIvAdd;
    @BindView(R.id.a_d_edt_cnum)
    EditText aDEdtCnum;
    @BindView(R.id.a_d_iv_minus)
    ImageView aDIvMinus;
    @BindView(R.id.a_d_iv_add_et)
    ImageView aDIvAddEt;
    @BindView(R.id.a_d_edt_enum)
    EditText aDEdtEnum;
    @BindView(R.id.a_d_iv_minus_et)
    ImageView aDIvMinusEt;
    @BindView(R.id.a_d_tv_msjet1)
    TextView aDTvMsjet1;
    @BindView(R.id.a_d_iv_zy)
    ImageView aDIvZy;
    @BindView(R.id.a_d_yl_rlet)
    RelativeLayout aDYlRlet;
    @BindView(R.id.a_d_yl_lv)
    MyListView aDYlLv;
    @BindView(R.id.a_ld_iv_collection)
    ImageView aLdIvCollection;
    @BindView(R.id.a_ld_tv_collection)
    TextView aLdTvCollection;
    @BindView(R.id.a_ld_tv_ljyd)
    TextView aLdTvLjyd;
    @BindView(R.id.a_ld_ll)
    LinearLayout aLdLl;
    @BindView(R.id.tv_fcjf_et)
    TextView tvFcjfEt;
    @BindView(R.id.tv_lyjf_et)
    TextView tvLyjfEt;
    @BindView(R.id.tv_msj_et)
    TextView tvMsjEt;
    @BindView(R.id.tv_fcjf_cr)
    TextView tvFcjfCr;
    @BindView(R.id.tv_lyjf_cr)
    TextView tvLyjfCr;
    @BindView(R.id.tv_msj_cr)
    TextView tvMsjCr;
    private CalendarTool mCalendarTool;
    private CalendarGridViewAdapter mAdapter;
    private List<DateEntity> mDateEntityList;
    /**
     * Month groups from onDateSucceed, null until then; initTab and the day click listener index
     * it without checks, so at least one group must have arrived before any tap.
     */
    private List<Rili<List<DateList>>> data;
    /**
     * Index of the selected tab in data; it starts at 0 to match the grid that initTab builds from
     * data.get(0), and the day click listener reads it to find insure.
     */
    private int postionss = 0;
    /**
     * Starts at 1 and is kept in step with aDEdtCnum by EditChangedListener, so the field and this
     * count should agree after each edit.
     */
    private int chenren = 1;
    /**
     * Static handle to the live activity, set in initUi and cleared in onDestroy.
     */
    public static CalendarActivity instance;
    private int ertong = 0;
    /**
     * The tapped day's date after TimeUtils.getMyDate2; it stays null until a priced day is
     * tapped.
     */
    private String date;
    private DatePresenter datePresenter;
    /**
     * Copied from the DateList entry matching the tapped day; it keeps its previous value when no
     * entry matches.
     */
    private int insure;

    private LineDetailPresenter lineDetailPresenter;
    private boolean isCollection;

    @Override
    public int initContentView() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initUi() {
        instance = this;
        dyeing();

        iATvTitle.setText("选择日期");
        tL2Iv.setImageResource(R.mipmap.three_points);

        // 不需要网络请求，从前一部传过来
        lineDetailPresenter = new LineDetailPresenter(this, this);
        // The starting collect state comes from the caller; after that only the presenter
        // callbacks change it.
        isCollection = getIntent().getBooleanExtra("is_collection", false);
        Log.e("linglei", "isCollection = " + isCollection);
        travelId = getIntent().getIntExtra("travelid", 0);
        Log.e("linglei", "travelid = " + travelId);

        if (isCollection){
            aLdIvCollection.setImageResource(R.mipmap.shoucang3);
            aLdTvCollection.setText("已收藏");
            aLdTvCollection.setTextColor(getResources().getColor(R.color.text_color_orange));
        } else {
            aLdIvCollection.setImageResource(R.mipmap.shoucang);
            aLdTvCollection.setText("收藏");
            aLdTvCollection.setTextColor(getResources().getColor(R.color.title));
        }
    }

    @Override
    protected void initDatas() {
        // The null check makes the date list request happen once, even if initDatas runs again.
        if (datePresenter == null) {
            datePresenter = new DatePresenter(this, this);
            Map<String, Object> map = new HashMap<>();
            map.put("travelid", getIntent().getIntExtra("travelid", 0));
            datePresenter.getDateList(map);
        }
    }

    @Override
    protected void initListener() {
        calendarGridview.setOnItemClickListener(new CalendarItemClickListener());
        // Each field has its own watcher because each one writes a different count and resets its
        // own field.
        aDEdtCnum.addTextChangedListener(new EditChangedListener());
        aDEdtEnum.addTextChangedListener(new EditChangedListener1());
    }

    @OnClick(R.id.t_l2_iv)
    public void onViewClicked() {
        PopupWindowUtil.menuClick(tL2Iv, CalendarActivity.this);
    }

    @OnClick({2131231374, 2131230781, 2131230779, 2131230829, 2131230826, 2131230840, 2131230825})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            // When not yet collected, a stored "id" of 0 (compared as the string "0") sends the
            // user to LoginActivity instead of making a request; when already collected, the
            // cancel request is sent with infoid and type 1.
            case R.id.a_ld_ll_sc:  // 收藏
                if (!isCollection){
                    if (SharedPreferencesUtils.getParam(CalendarActivity.this, "id", 0).toString().equals("0")) {
                        startActivity(new Intent(CalendarActivity.this, LoginActivity.class));
                    } else {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("userId", SharedPreferencesUtils.getParam(CalendarActivity.this, "id", 0));
                        hashMap.put("travelid", travelId);
                        lineDetailPresenter.saveUserTravelCollect(hashMap);
                    }
                } else {
                    Map<String, Object> hashMap2 = new HashMap<>();
                    hashMap2.put("userId", SharedPreferencesUtils.getParam(CalendarActivity.this, "id", 0));
                    hashMap2.put("infoid", travelId);
                    hashMap2.put("type", 1);
                    lineDetailPresenter.cancelUserCollect(hashMap2);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_d_iv_minus:
                // The button only decrements while chenren is above 1, so it never takes the count
                // below 1; typed values are bounded by EditChangedListener instead.
                if (chenren > 1) {
                    EditUtils.minus(aDEdtCnum);
                }
                break;
            case R.id.a_d_iv_add:
                EditUtils.add(aDEdtCnum);
                break;
            case R.id.a_ld_ll_call: {
                // ACTION_CALL places the call directly instead of opening the dialer, so the app
                // must hold the CALL_PHONE permission.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + TelUtils.returnTel()));
                startActivity(callIntent);
                break;
            }
            case R.id.a_ld_tv_ljyd:
                if (!CheckClick.isFastClick()) { // 判断是否连续点击
                    return;
                }

                // datePriceBase is cleared on every day tap, so the user has to pick a price again
                // after choosing a new date before booking can go on.
                if (datePriceBase == null) {
                    ToastUtils.show(CalendarActivity.this, "请选择价格");
                    return;
                }
                // Counts, date, chosen price and insure come from this screen, while title,
                // cities, the foreign flag and the voucher value are passed on unchanged from the
                // intent that opened it.
                Intent intent = new Intent(CalendarActivity.this, OrderActivity.class);
                intent.putExtra("chenren", chenren);
                intent.putExtra("ertong", ertong);
                intent.putExtra("date", date);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("travelid", getIntent().getIntExtra("travelid", 0));
                intent.putExtra("datePrice", datePriceBase);
                intent.putExtra("insure", insure);
                intent.putExtra("go_city", getIntent().getStringExtra("go_city"));
                intent.putExtra("aim_city", getIntent().getStringExtra("aim_city"));
                intent.putExtra("is_foreign", getIntent().getIntExtra("is_foreign", 0));
                // 现金券传到订单页面
                intent.putExtra("canUseCashVoucher", getIntent().getStringExtra("canUseCashVoucher"));
                startActivity(intent);
                break;
        }
    }

    /*
    * Android 5.0以上设置状态栏颜色，布局会延伸到状态栏下面
    */
    private void dyeing() {
        // Below Lollipop nothing is changed and the system's default status bar is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //让布局延伸到状态栏下面
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public void onDateSucceed(List<Rili<List<DateList>>> lists) {
        // Tabs are built only after the data arrives; an empty list would fail at data.get(0)
        // inside initTab.
        data = lists;
        initTab();

    }

    @Override
    public void onDateFail(int code, String msg) {

    }

    class CalendarItemClickListener implements
            android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Cells without a DateEntity tag are ignored before anything else changes.
            DateEntity dateEntity = (DateEntity) view.getTag(); //这个东西才是日历控件上的日期的对象
            if (dateEntity == null) {
                return;
            }
            // The earlier price choice is cleared before the money check, so tapping a day with no
            // price still drops it but leaves the selection, date and price list as they were.
            datePriceBase = null;
            TextView calendarItemTvMoney = view.findViewById(R.id.calendar_item_tv_money);
            if (TextUtils.isEmpty(calendarItemTvMoney.getText())) {
                return;
            }

            mAdapter.changeState(position);  //修改日期背景选择状态

            // Year, month and day are joined with hyphens as plain numbers, then passed through
            // getMyDate2, and the request below passes that result through getMyDate2 a second
            // time.
            date = TimeUtils.getMyDate2(dateEntity.year + "-" + dateEntity.month + "-" + dateEntity.day);

            ToastUtils.show(CalendarActivity.this, TimeUtils.getMyDate2(date));
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SharedPreferencesUtils.getParam(CalendarActivity.this, "id", 0));
            map.put("travelid", getIntent().getIntExtra("travelid", 0));
            map.put("travelDate", TimeUtils.getMyDate2(date)); //选择的是日期
            datePresenter.getDatePrice(map);
            // Each entry of the current tab's group is compared with getMyDate3 of the tapped day;
            // the last match sets insure, and with no match the old value stays.
            for (int i = 0; i < data.get(postionss).getDatelist().size(); i++) {
                if (data.get(postionss).getDatelist().get(i).getOlddate().equals(TimeUtils.getMyDate3(dateEntity.day + ""))) {
                    insure = data.get(postionss).getDatelist().get(i).getInsurce();
                    Log.e("linglei", "insure = " + insure);
                }
            }
        }
    }

    private void initTab() {
        tlTab.setTabMode(TabLayout.MODE_FIXED); //这里要写成MODE_FIXED，才能平分tab
        tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.menuline), ContextCompat.getColor(this, R.color.menuline));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.title_money));
        // The grid starts on the first group, and onTabSelected rebuilds it for any other tab.
        mCalendarTool = new CalendarTool(this);//初始化控件
        mDateEntityList = mCalendarTool.getDateEntityList(data.get(0).getYear(), data.get(0).getMonth());
        mAdapter = new CalendarGridViewAdapter(this, getResources());
        mAdapter.setDateList(mDateEntityList);
        mAdapter.setList(data.get(0).getDatelist());
        calendarGridview.setAdapter(mAdapter);
        // Adding the first tab selects it before the listener below is attached, so no callback
        // fires for tab 0; the grid for it was already set up above.
        for (int i = 0; i < data.size(); i++) {
            View view = View.inflate(this, R.layout.item_tab, null);
            TextView tabText = view.findViewById(R.id.tab_text);
            TextView tabMoney = view.findViewById(R.id.tab_money);
            tabText.setText(data.get(i).getYear() + "-" + data.get(i).getMonth());
            tabMoney.setText("￥" + data.get(i).getMinprice() + "起");
            tlTab.addTab(tlTab.newTab().setCustomView(view));
        }
        ViewCompat.setElevation(tlTab, data.size());
        tlTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // date, datePriceBase and insure keep the values from the last tapped day when the
                // tab changes; only the grid, its day list and postionss are replaced.
                postionss = tab.getPosition();
                mDateEntityList.clear();
                mDateEntityList = mCalendarTool.getDateEntityList(data.get(tab.getPosition()).getYear(), data.get(tab.getPosition()).getMonth());
                mAdapter.setDateList(mDateEntityList);
                mAdapter.changeState(1000);
                mAdapter.setList(data.get(tab.getPosition()).getDatelist());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field returns early, so clearing it keeps the last count in chenren.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            try {
                // Text that does not parse as an int, such as a number too large for it, puts the
                // last valid count back; that setText runs this watcher again with the restored
                // value.
                chenren = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                aDEdtCnum.setText(String.valueOf(chenren));
                return;
            }
            // Typing "0" sets chenren to 0, then setText("1") runs the watcher again, which parses
            // "1" and sets chenren back to 1.
            if (chenren < 1) {
                aDEdtCnum.setText("1");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @OnClick({R.id.a_d_iv_minus_et, R.id.a_d_iv_add_et})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.a_d_iv_minus_et:
                // The button stops at 0, matching the lower bound that EditChangedListener1
                // enforces on typed values.
                if (ertong > 0) {
                    EditUtils.minus(aDEdtEnum);
                }
                break;
            case R.id.a_d_iv_add_et:
                EditUtils.add(aDEdtEnum);
                break;
        }
    }

    class EditChangedListener1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            try {
                // Same rules as EditChangedListener with a floor of 0: text that does not parse
                // puts back the last ertong, and an empty field keeps it.
                ertong = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                aDEdtEnum.setText(String.valueOf(ertong));
                return;
            }
            // Parsing "-1" gives -1, and setText("0") runs the watcher again so ertong ends at 0.
            if (ertong < 0) {
                aDEdtEnum.setText("0");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @OnClick({2131230822, 2131230836})
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void onLineDetailSucceed(LineDetail<List<DateList>> lineDetail) {

    }

    @Override
    public void onLineDetailFail(int code, String msg) {

    }

    @Override
    public void onSCSucceed(int code, String msg) {
        // Mirrors the collected branch of initUi so the label and isCollection stay in step with
        // the server result.
        ToastUtils.show(CalendarActivity.this, msg);
        aLdIvCollection.setImageResource(R.mipmap.shoucang3);
        aLdTvCollection.setText("已收藏");
        aLdTvCollection.setTextColor(getResources().getColor(R.color.text_color_orange));
        isCollection = true;
    }

    @Override
    public void onQXSuccees(int code, String msg) {
        // Mirrors the not-collected branch of initUi and clears isCollection so the next tap sends
        // a collect request again.
        ToastUtils.show(CalendarActivity.this, msg);
        aLdIvCollection.setImageResource(R.mipmap.shoucang);
        aLdTvCollection.setText("收藏");
        aLdTvCollection.setTextColor(getResources().getColor(R.color.title));
        isCollection = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handlers to the inflated views of this
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The check stops an older activity being destroyed from clearing the handle that a newer
        // one has already set.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The DatePrice picked from the price list; it is null until choose runs and is reset to null
     * on each day tap.
     */
    DatePrice datePriceBase;

    @Override
    public void onListPriceSucceed(List<DatePrice> list) {
        // 适配器
        final CalentAdapter calentAdapter = new CalentAdapter(this, list, new CalentAdapter.MyCaClickListener() {
            @Override
            public void choose(DatePrice datePrice) {
                datePriceBase = datePrice;
                tvFcjfEt.setVisibility(View.VISIBLE);
                tvLyjfEt.setVisibility(View.VISIBLE);
                tvMsjEt.setVisibility(View.VISIBLE);
                tvFcjfCr.setVisibility(View.VISIBLE);
                tvLyjfCr.setVisibility(View.VISIBLE);
                tvMsjCr.setVisibility(View.VISIBLE);
                // An empty or "0" ms_price_c hides the ertong row and sets ertong and its field to
                // 0; that setText runs EditChangedListener1, which parses "0" again.
                if (TextUtils.isEmpty(datePrice.getMs_price_c())||datePrice.getMs_price_c().equals("0")){
                    aDYlRlet.setVisibility(View.GONE);
                    ertong = 0;
                    aDEdtEnum.setText("0");
                }else {
                    aDYlRlet.setVisibility(View.VISIBLE);
                }
                // The three "Et" labels show the _c values and the three "Cr" labels show the _n
                // values of the same DatePrice.
                tvFcjfEt.setText("最大使用房车积分:" + datePrice.getUse_carpoint_c());
                tvLyjfEt.setText("最大使用旅游积分:" + datePrice.getUse_point_c());
                tvMsjEt.setText("门市价:" + datePrice.getMs_price_c());

                tvFcjfCr.setText("最大使用房车积分:" + datePrice.getUse_carpoint_n());
                tvLyjfCr.setText("最大使用旅游积分:" + datePrice.getUse_point_n());
                tvMsjCr.setText("门市价:" + datePrice.getMs_price_n());

            }
        });
        aDYlLv.setAdapter(calentAdapter);
        aDYlLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap only goes through calentAdapter.select; datePriceBase changes only
                // when the adapter calls choose.
                calentAdapter.select(position);
            }
        });

    }

    @Override
    public void onPriceFail(int code, String msg) {

    }

}
