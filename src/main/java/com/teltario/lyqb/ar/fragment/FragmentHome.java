/*
 * Runs the home tab: it builds the screen, fires requests for the banner, the 特惠 grid, the two
 * large 特惠 cards, 趣生活 and the route list, and fills each section as its presenter calls back. The
 * route list pages through pull-up loads, using currentpage, totalPage and the selected tab, which
 * all feed getTravelList. Two copies of the route tab row exist, and a scroll listener pins the
 * second one under the search bar and colours the bars. The chosen city is read from the "gps"
 * preference each time it is needed and sent to the card, 更多特惠 and search requests.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.DiscountRecommendActivity;
import com.teltario.lyqb.ar.activity.ExpandActivity;
import com.teltario.lyqb.ar.activity.FlowersActivity;
import com.teltario.lyqb.ar.activity.HotDetailActivity;
import com.teltario.lyqb.ar.activity.InsuranceActivity;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.activity.LocationActivity;
import com.teltario.lyqb.ar.activity.NewSearchActivity;
import com.teltario.lyqb.ar.activity.VisitActivity;
import com.teltario.lyqb.ar.activity.WebviewActivity;
import com.teltario.lyqb.ar.adapter.HomeGridAdapter;
import com.teltario.lyqb.ar.adapter.MyRecyclerViewAdapter;
import com.teltario.lyqb.ar.bean.Banner;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Discount;
import com.teltario.lyqb.ar.bean.DiscountBean;
import com.teltario.lyqb.ar.bean.Funlife;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.beanview.Qsh;
import com.teltario.lyqb.ar.beanview.Qzt;
import com.teltario.lyqb.ar.beanview.Zyq;
import com.teltario.lyqb.ar.customview.CircleImageView;
import com.teltario.lyqb.ar.customview.CustomVideoView;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.MZHolderCreator;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.teltario.lyqb.ar.presenter.DisCountTravelPresenter;
import com.teltario.lyqb.ar.presenter.DiscountPresenter;
import com.teltario.lyqb.ar.presenter.FunlinePresenter;
import com.teltario.lyqb.ar.presenter.InfomationPresenter;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.FloatUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.view.BannerView;
import com.teltario.lyqb.ar.view.DisCountTravelView;
import com.teltario.lyqb.ar.view.DiscountView;
import com.teltario.lyqb.ar.view.FunlifeView;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页: banner, category entries, 特惠 grid, 趣生活 and the route tabs with their line list. The
 * city chosen in LocationActivity is shown in the search bar and kept in the "gps" preference.
 */
public class FragmentHome extends Fragment implements BannerView, NewLineView, DiscountView, FunlifeView {
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.zhou_bian_you)
    ImageView zhouBianYou;
    @BindView(R.id.gen_tuan_you)
    Button genTuanYou;
    @BindView(R.id.shang_hua_ji)
    Button shangHuaJi;
    @BindView(R.id.mu_di_can_tuan)
    Button muDiCanTuan;
    @BindView(R.id.fang_che_you)
    Button fangCheYou;
    @BindView(R.id.jing_qu)
    ImageView jingQu;
    @BindView(R.id.huo_che_piao)
    Button huoChePiao;
    @BindView(R.id.guo_nei_ji_piao)
    Button guoNeiJiPiao;
    @BindView(R.id.jiu_dian)
    Button jiuDian;
    @BindView(R.id.guo_wai_ji_piao)
    Button guoWaiJiPiao;
    @BindView(R.id.relativeLayout_jingqu)
    RelativeLayout relativeLayoutJingqu;
    @BindView(R.id.qian_zheng)
    ImageView qianZheng;
    @BindView(R.id.bao_xian)
    Button baoXian;
    @BindView(R.id.shang_cheng)
    Button shangCheng;
    @BindView(R.id.yi_ka_tong)
    Button yiKaTong;
    @BindView(R.id.hu_wai)
    Button huWai;
    @BindView(R.id.banner)
    RelativeLayout banner;
    @BindView(R.id.picture_jifen)
    ImageView pictureJifen;
    @BindView(R.id.jifen_zi)
    ImageView jifenZi;
    @BindView(R.id.yiyou)
    TextView yiyou;
    @BindView(R.id.ji_fen)
    RelativeLayout jiFen;
    @BindView(R.id.picture_qiandao)
    ImageView pictureQiandao;
    @BindView(R.id.qiandao_zi)
    ImageView qiandaoZi;
    @BindView(R.id.meiri)
    TextView meiri;
    @BindView(R.id.qiandao)
    RelativeLayout qiandao;
    @BindView(R.id.others1)
    RelativeLayout others1;
    @BindView(R.id.tehui)
    TextView tehui;
    @BindView(R.id.gengduo_tehui)
    TextView gengduoTehui;
    @BindView(R.id.tehui_iv1)
    CircleImageView tehuiIv1;
    @BindView(R.id.lvyou_route)
    TextView lvyouRoute;
    @BindView(R.id.lvyou_price)
    TextView lvyouPrice;
    @BindView(R.id.tehui_yellow)
    TextView tehuiYellow;
    @BindView(R.id.iv_more_youhui)
    CircleImageView ivMoreYouhui;
    @BindView(R.id.lvyou_route2)
    TextView lvyouRoute2;
    @BindView(R.id.lvyou_price2)
    TextView lvyouPrice2;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.my_gridview)
    MyGridView myGridview;
    @BindView(R.id.qu_life)
    TextView quLife;
    @BindView(R.id.gengduo_interest)
    TextView gengduoInterest;
    @BindView(R.id.qu_life_video)
    CustomVideoView quLifeVideo;
    @BindView(R.id.play_button)
    ImageView playButton;
    @BindView(R.id.qu_life_video_discrib)
    TextView quLifeVideoDiscrib;
    @BindView(R.id.user_icon1)
    RoundImageView userIcon1;
    @BindView(R.id.user_name1)
    TextView userName1;
    @BindView(R.id.iv_pinglun1)
    ImageView ivPinglun1;
    @BindView(R.id.qu_life_iv1)
    CircleImageView quLifeIv1;
    @BindView(R.id.qu_life_iv1_describe)
    TextView quLifeIv1Describe;
    @BindView(R.id.user_icon2)
    RoundImageView userIcon2;
    @BindView(R.id.user_name2)
    TextView userName2;
    @BindView(R.id.iv_pinglun2)
    ImageView ivPinglun2;
    @BindView(R.id.qu_life_iv2_describe)
    TextView quLifeIv2Describe;
    @BindView(R.id.user_icon3)
    RoundImageView userIcon3;
    @BindView(R.id.iv_pinglun3)
    ImageView ivPinglun3;
    @BindView(R.id.user_name3)
    TextView userName3;
    @BindView(R.id.iv_qu_shopping)
    ImageView ivQuShopping;
    @BindView(R.id.qu_shopping)
    RelativeLayout quShopping;
    @BindView(R.id.recommend_route)
    TextView recommendRoute;
    @BindView(R.id.domestic_travel)
    TextView domesticTravel;
    @BindView(R.id.peripheral_tour)
    TextView peripheralTour;
    @BindView(R.id.local_tour)
    TextView localTour;
    @BindView(R.id.under_line1)
    LinearLayout underLine1;
    @BindView(R.id.under_line2)
    LinearLayout underLine2;
    @BindView(R.id.under_line3)
    LinearLayout underLine3;
    @BindView(R.id.under_line4)
    LinearLayout underLine4;
    @BindView(R.id.route_recyclerview)
    RecyclerView routeRecyclerview;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.drop_dowm)
    ImageView dropDowm;
    @BindView(R.id.search_box)
    LinearLayout searchBox;
    @BindView(R.id.info)
    ImageView info;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.xscroll_view)
    XScrollView xscrollView;
    @BindView(R.id.ll_searchbox)
    LinearLayout llSearchbox;
    @BindView(R.id.recommend_route2)
    TextView recommendRoute2;
    @BindView(R.id.domestic_travel2)
    TextView domesticTravel2;
    @BindView(R.id.peripheral_tour2)
    TextView peripheralTour2;
    @BindView(R.id.local_tour2)
    TextView localTour2;
    @BindView(R.id.under_line5)
    LinearLayout underLine5;
    @BindView(R.id.under_line6)
    LinearLayout underLine6;
    @BindView(R.id.rl_route2)
    RelativeLayout rlRoute2;
    @BindView(R.id.rl_route)
    RelativeLayout rlRoute;
    @BindView(R.id.under_line7)
    LinearLayout underLine7;
    @BindView(R.id.under_line8)
    LinearLayout underLine8;
    @BindView(R.id.tv_zhou_bian_you)
    TextView tvZhouBianYou;
    @BindView(R.id.tv_jing_qu)
    TextView tvJingQu;
    @BindView(R.id.tv_qian_zheng)
    TextView tvQianZheng;
    @BindView(R.id.re_tv_lvyou_price)
    TextView reTvLvyouPrice;
    @BindView(R.id.re_tv_jifen)
    TextView reTvJifen;
    @BindView(R.id.re_tv_lvyou_price2)
    TextView reTvLvyouPrice2;
    @BindView(R.id.re_tv_jifen2)
    TextView reTvJifen2;
    @BindView(R.id.tehui_yellow2)
    TextView tehuiYellow2;
    @BindView(R.id.re_tv_qi)
    TextView reTvQi;
    @BindView(R.id.re_tv_qi2)
    TextView reTvQi2;
    @BindView(R.id.qu_life_iv2)
    CircleImageView quLifeIv2;
    /**
     * Set in onCreateView and used in onDestroyView to unbind, which clears the bound views; the
     * callbacks check some of them for null because of that.
     */
    Unbinder unbinder;

    /**
     * Result code LocationActivity answers with, together with the "city" extra.
     */
    private static final int CITY_RESULT = 1;

    private View view;
    private InfomationPresenter infomationPresenter;
    private DiscountPresenter discountPresenter;
    private DisCountTravelPresenter disCountTravelPresenter;
    private LinePresenter linePresenter;
    private FunlinePresenter funlinePresenter;
    private HomeGridAdapter gridAdapter;
    private MyRecyclerViewAdapter adapter;
    /**
     * Screen width in pixels, read once and handed to the grid adapter.
     */
    private int width = 0;//屏幕宽度
    /**
     * Page the next route request asks for; reset to 1 on a tab change and moved back by one when
     * a later page fails.
     */
    private int currentpage = 1;//初始页
    /**
     * Page count from the last route response; pull-up stops loading once currentpage reaches it.
     */
    private int totalPage;//总页数
    /**
     * Selected route tab, 0 to 3: 推荐 (theme 10011), 国内/跟团 (parentNavCode 10021), 周边
     * (theme 10014) and 本地 (parentNavCode 10010002).
     */
    private int tab = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied; the
        // fragment manager attaches the view.
        view = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The width is read before the adapter is created because HomeGridAdapter takes it in its
        // constructor.
        width = wm.getDefaultDisplay().getWidth();

        // Restores the last chosen city into the search bar; an empty value leaves the layout's
        // own text.
        String city = SharedPreferencesUtils.getParam(getActivity(), "gps", "").toString();
        if (!TextUtils.isEmpty(city)) {
            location.setText(city);
        }

        gridAdapter = new HomeGridAdapter(getActivity(), width);
        myGridview.setAdapter(gridAdapter);
        adapter = new MyRecyclerViewAdapter(getActivity());
        routeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list scrolls with the page, inside xscrollView.
        routeRecyclerview.setNestedScrollingEnabled(false);
        routeRecyclerview.setAdapter(adapter);

        // Presenters are created only when missing, so a fragment whose view is rebuilt reuses the
        // ones it already has.
        if (infomationPresenter == null) {
            infomationPresenter = new InfomationPresenter(getActivity(), this, null);
        }
        if (discountPresenter == null) {
            discountPresenter = new DiscountPresenter(getActivity(), this);
        }
        if (disCountTravelPresenter == null) {
            // its view's callbacks clash with DiscountView's by erasure, so the cards get their own
            disCountTravelPresenter = new DisCountTravelPresenter(getActivity(), new DisCountTravelView() {
                @Override
                public void onSucceed(BaseRecord<List<DiscountBean>> data) {
                    showCards(data.getRecords());
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
        if (linePresenter == null) {
            linePresenter = new LinePresenter(getActivity(), null, this);
        }
        if (funlinePresenter == null) {
            funlinePresenter = new FunlinePresenter(getActivity(), this);
        }
        // All first requests go out here, before the refresh view is configured; their results
        // arrive through the callbacks below.
        loadData();

        // Only pull-up is enabled, and it pages the route list; the rest of the page has no
        // pull-to-refresh.
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);//上拉加载下一页路线
        xrefreshview.setAutoLoadMore(false);
        xrefreshview.enableReleaseToLoadMore(false);
        setListenerForXrRefresh();
        setListenerForScroll();
        setEntryListeners();
        return view;
    }

    /**
     * Requests each section once: banner, 特惠 grid, the first page of 特惠 lines for the current
     * city, 趣生活 and the current route page.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The banner request is sent with type 1.
        map.put("type", 1);
        infomationPresenter.getBanner(map);
        discountPresenter.getSquareContent(new HashMap<String, Object>());
        Map<String, Object> discounts = new HashMap<>();
        discounts.put("currentpage", 1);
        // An empty city string is sent as it is when no city has been chosen.
        discounts.put("gocity", city());
        disCountTravelPresenter.discountTravelList(discounts);
        funlinePresenter.queryFunlife();
        getTravelList();
    }

    /**
     * Requests page currentpage of the selected route tab.
     */
    private void getTravelList() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", currentpage);
        // Each tab sets exactly one filter key: tabs 0 and 2 send "theme", tabs 1 and 3 send
        // "parentNavCode"; any value above 2 falls to the last branch.
        if (tab == 0) {
            map.put("theme", 10011);
        } else if (tab == 1) {
            map.put("parentNavCode", 10021);
        } else if (tab == 2) {
            map.put("theme", 10014);
        } else {
            map.put("parentNavCode", 10010002);
        }
        map.put("needImgInfo", 0);
        // Sends the stored user id, or 0 when none is saved.
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        linePresenter.getTravelList(map);
    }

    /**
     * Tapping a tab in either row selects it in both rows and loads its first page.
     */
    private void selectTab(int index) {
        // Underlines of the row in the page and of the pinned copy, in tab order, so index picks
        // the same tab in both.
        LinearLayout[] lines = {underLine1, underLine2, underLine3, underLine4};
        LinearLayout[] lines2 = {underLine5, underLine6, underLine7, underLine8};
        for (int i = 0; i < 4; i++) {
            // INVISIBLE rather than GONE keeps each underline's space, so the row does not shift
            // when the selection moves.
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            lines2[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        tab = index;
        // A new tab starts from page 1, which makes onLineSucceed clear the old tab's list before
        // filling it.
        currentpage = 1;
        // Turns load-more back on in case the previous tab had reached its last page.
        xrefreshview.setLoadComplete(false);
        getTravelList();
    }

    @OnClick({R.id.recommend_route, R.id.domestic_travel, R.id.peripheral_tour, R.id.local_tour,
            R.id.under_line1, R.id.under_line2, R.id.under_line3, R.id.under_line4})
    public void onViewClicked(View view) {
        // A tab title and its underline lead to the same tab.
        switch (view.getId()) {
            case R.id.recommend_route:
            case R.id.under_line1:
                selectTab(0);
                break;
            case R.id.domestic_travel:
            case R.id.under_line2:
                selectTab(1);
                break;
            case R.id.peripheral_tour:
            case R.id.under_line3:
                selectTab(2);
                break;
            case R.id.local_tour:
            case R.id.under_line4:
                selectTab(3);
                break;
        }
    }

    /**
     * 悬浮的路线分类栏
     */
    @OnClick({R.id.recommend_route2, R.id.domestic_travel2, R.id.peripheral_tour2, R.id.local_tour2})
    public void onViewClicked2(View view) {
        // Same mapping as the row in the page; selectTab updates the underlines of both rows.
        switch (view.getId()) {
            case R.id.recommend_route2:
                selectTab(0);
                break;
            case R.id.domestic_travel2:
                selectTab(1);
                break;
            case R.id.peripheral_tour2:
                selectTab(2);
                break;
            case R.id.local_tour2:
                selectTab(3);
                break;
        }
    }

    /**
     * 分类入口
     */
    @OnClick({R.id.banner_normal, R.id.zhou_bian_you, R.id.gen_tuan_you, R.id.shang_hua_ji, R.id.mu_di_can_tuan,
            R.id.fang_che_you, R.id.jing_qu, R.id.huo_che_piao, R.id.guo_nei_ji_piao, R.id.jiu_dian,
            R.id.guo_wai_ji_piao, R.id.qian_zheng, R.id.bao_xian, R.id.shang_cheng, R.id.yi_ka_tong, R.id.hu_wai})
    public void onViewClicked3(View view) {
        // Codes are passed on unchanged to VisitActivity or WebviewActivity through visit and web.
        switch (view.getId()) {
            case R.id.zhou_bian_you://周边游
                visit(0, 10014, 1);
                break;
            case R.id.gen_tuan_you://跟团游
                visit(1, 10021, 4);
                break;
            case R.id.shang_hua_ji://赏花季
                startActivity(new Intent(getActivity(), FlowersActivity.class));
                break;
            case R.id.mu_di_can_tuan://目的地参团
                visit(2, 10025, 7);
                break;
            case R.id.fang_che_you://房车游: HotDetailActivity's fourth tab, every city
                startActivity(new Intent(getActivity(), HotDetailActivity.class).putExtra("stateCode", 3));
                break;
            case R.id.jing_qu://景区, 本地
                visit(3, 10010002, 10);
                break;
            case R.id.huo_che_piao://火车票
                web(5, "火车票");
                break;
            case R.id.guo_nei_ji_piao://机票
                web(3, "国内机票");
                break;
            case R.id.guo_wai_ji_piao:
                web(3, "国外机票");
                break;
            case R.id.jiu_dian://同程
                web(100, "酒店");
                break;
            case R.id.yi_ka_tong://一卡通
                web(7, "一卡通");
                break;
            case R.id.bao_xian://保险
                startActivity(new Intent(getActivity(), InsuranceActivity.class));
                break;
            case R.id.hu_wai://户外
                startActivity(new Intent(getActivity(), ExpandActivity.class));
                break;
            // The view is looked up in the host activity, so this works only when its layout has
            // rd_finance; checking it lets the activity's own listener switch tabs.
            case R.id.shang_cheng://商城: the shop tab
                ((RadioButton) getActivity().findViewById(R.id.rd_finance)).setChecked(true);
                break;
        }
    }

    /**
     * Opens VisitActivity with the three codes as int extras under the names shown.
     */
    private void visit(int statusCode, int parentNavCode, int navCode) {
        Intent intent = new Intent(getActivity(), VisitActivity.class);
        intent.putExtra("statusCode", statusCode);
        intent.putExtra("parentNavCode", parentNavCode);
        intent.putExtra("navCode", navCode);
        startActivity(intent);
    }

    /**
     * Opens WebviewActivity with the page code in "tc" and the screen title in "title".
     */
    private void web(int tc, String title) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("tc", tc);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * The city shown in the search bar, or "" while none is chosen.
     */
    private String city() {
        return SharedPreferencesUtils.getParam(getActivity(), "gps", "").toString();
    }

    /**
     * Entries the binding leaves without a listener: 积分, 签到 and 更多特惠.
     */
    private void setEntryListeners() {
        // These three views get their listeners in code rather than through @OnClick.
        jiFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web(8, "我的积分");
            }
        });
        qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web(9, "每日签到");
            }
        });
        gengduoTehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DiscountRecommendActivity.class);
                // The list screen gets the current city so it can show the same lines as the
                // cards.
                intent.putExtra("gocity", city());
                startActivity(intent);
            }
        });
    }

    /**
     * 搜索
     */
    @OnClick(R.id.search_box)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), NewSearchActivity.class);
        // The search screen gets the current city.
        intent.putExtra("gocity", city());
        startActivity(intent);
    }

    /**
     * 选择城市
     */
    @OnClick({R.id.location, R.id.drop_dowm})
    public void changeCity(View view) {
        // The reply is recognised in onActivityResult by its result code, not by this request
        // code.
        startActivityForResult(new Intent(getActivity(), LocationActivity.class), CITY_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a result of CITY_RESULT that carries a non-empty "city"; a cancelled pick
        // changes nothing.
        if (resultCode == CITY_RESULT && data != null && !TextUtils.isEmpty(data.getStringExtra("city"))) {
            String city = data.getStringExtra("city");
            // Saved first, so city(), the 更多特惠 and search screens and the next onCreateView all
            // see the new city.
            SharedPreferencesUtils.setParam(getActivity(), "gps", city);
            // The bound view may already be cleared by onDestroyView when the result comes in.
            if (location != null) {
                location.setText(city);
            }
            // Only the two 特惠 cards depend on the city, so only their request is sent again.
            Map<String, Object> discounts = new HashMap<>();
            discounts.put("currentpage", 1);
            discounts.put("gocity", city);
            disCountTravelPresenter.discountTravelList(discounts);
        }
    }

    /**
     * Pins the copy of the route tabs (rlRoute2) under the search bar once rlRoute has scrolled
     * under it, and colours the bars once the banner is gone.
     */
    private void setListenerForScroll() {
        // The listener goes on the view tree observer, so it fires on every scroll change and
        // keeps firing after the view is unbound, hence the null check.
        xscrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (xscrollView == null) {
                    return;
                }
                int scrollY = xscrollView.getScrollY();
                // The copy is shown once the row's top reaches the bottom of the search bar: with
                // rlRoute at 1200 px and a 150 px bar it appears from a scroll of 1050.
                if (scrollY >= rlRoute.getTop() - llSearchbox.getHeight()) {
                    rlRoute2.setVisibility(View.VISIBLE);
                } else {
                    rlRoute2.setVisibility(View.GONE);
                }
                // Past the banner's height the bars turn yellow; at or above it they are
                // transparent.
                if (scrollY > banner.getHeight()) {
                    dyeing();
                } else {
                    transparent();
                }
            }
        });
    }

    /**
     * The status bar belongs to the activity, so the colour for the scroll position is set again
     * when the tab is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is applied while the tab is hidden or before the view exists.
        if (!hidden && xscrollView != null) {
            if (xscrollView.getScrollY() > banner.getHeight()) {
                dyeing();
            } else {
                transparent();
            }
        }
    }

    /**
     * 首页头部变色
     */
    private void dyeing() {
        // Window.setStatusBarColor exists only from API 21; older devices colour only the search
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
        llSearchbox.setBackgroundColor(getResources().getColor(R.color.shouye_yellow));
    }

    /**
     * 透明
     */
    private void transparent() {
        // Same API check as dyeing, with transparent colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        llSearchbox.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 上拉加载下一页路线
     */
    private void setListenerForXrRefresh() {
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                // The page check runs one second after the pull; a new Handler is made on each
                // pull and posts to the thread that created it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be gone by the time the delayed task runs.
                        if (xrefreshview == null) {
                            return;
                        }
                        // With currentpage 2 and totalPage 3 this asks for page 3; the next pull
                        // finds 3 < 3 false and marks loading as complete.
                        if (currentpage < totalPage) {
                            currentpage++;
                            getTravelList();
                        } else {
                            // Stops further pull-up loading until selectTab turns it back on.
                            xrefreshview.setLoadComplete(true);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so callbacks that land later must check them
        // before use.
        unbinder.unbind();
    }

    @Override
    public void onBannerSucceed(List<Banner> data) {
        // A response that arrives after the view is gone is dropped.
        if (bannerNormal == null) {
            return;
        }
        // Uses the banner page holder that FragmentQu declares.
        bannerNormal.setPages(data, new MZHolderCreator<FragmentQu.BannerViewHolder>() {
            @Override
            public FragmentQu.BannerViewHolder createViewHolder() {
                return new FragmentQu.BannerViewHolder();
            }
        });
        // Auto-play starts only with more than one page.
        if (data.size() > 1) {
            bannerNormal.start();
        }
    }

    @Override
    public void onBannerFail(int code, String msg) {

    }

    @Override
    public void onQshSucceed(List<Qsh> data) {

    }

    @Override
    public void onQztSucceed(List<Qzt> data) {

    }

    @Override
    public void onZyqSucceed(List<Zyq> data) {

    }

    //特惠
    @Override
    public void onSucceed(BaseRecord<List<Discount>> data) {
        // The grid is emptied before the new records go in.
        gridAdapter.clear();
        gridAdapter.setData(data.getRecords());
    }

    @Override
    public void onFailed(int code, String msg) {

    }

    /**
     * The two large 特惠 cards: the first two lines 更多特惠 lists.
     */
    private void showCards(List<DiscountBean> lines) {
        // lvyouRoute stands in for all card views; if it is null the view is gone and nothing is
        // drawn.
        if (lvyouRoute == null) {
            return;
        }
        // A null list counts as empty, so both cards are cleared.
        int n = lines == null ? 0 : lines.size();
        showCard(n > 0 ? lines.get(0) : null, tehuiIv1, lvyouRoute, reTvLvyouPrice, reTvJifen);
        showCard(n > 1 ? lines.get(1) : null, ivMoreYouhui, lvyouRoute2, reTvLvyouPrice2, reTvJifen2);
    }

    /**
     * A card shows the line's first picture, its route, its price less the points it takes, and
     * those points; the picture opens the line.
     */
    private void showCard(final DiscountBean line, ImageView image, TextView route, TextView price, TextView points) {
        // A missing line blanks its card; Glide.clear cancels any load still running for that
        // image so an old picture cannot land on the cleared card.
        if (line == null) {
            Glide.clear(image);
            image.setImageDrawable(null);
            image.setOnClickListener(null);
            route.setText("");
            price.setText("");
            points.setText("");
            return;
        }
        // imgpath holds comma-separated paths and only the first is shown.
        showImage(line.getImgpath().split(",")[0], image);
        route.setText(line.getTitle());
        // Shows price minus points, so a price of 299 with 50 points shows 249 as formatted by
        // FloatUtils.
        price.setText(FloatUtils.fomateDouble(line.getPrice() - line.getPoint()));
        // With 50 points this reads "+50积分".
        points.setText("+" + line.getPoint() + "积分");
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LineDetailActivity.class);
                // The detail screen gets the line's id as "travelid".
                intent.putExtra("travelid", line.getId());
                startActivity(intent);
            }
        });
    }

    //路线
    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> data) {
        // A response after the view is gone is dropped and the page state is left as it is.
        if (xrefreshview == null) {
            return;
        }
        // Page 1 replaces the list: a tab change or the first load.
        if (currentpage == 1) {
            adapter.clear();
        }
        // An empty or null page adds nothing, but totalPage is still updated and loading still
        // stops.
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            adapter.setData(data.getRecords());
        }
        // The page count in each response decides whether the next pull loads or marks the list
        // complete.
        totalPage = data.getPages();
        xrefreshview.stopLoadMore();
    }

    @Override
    public void onLineFail(int code, String msg) {
        // Takes back the increment made by the pull so the next pull asks for the same page again;
        // page 1 stays at 1.
        if (currentpage > 1) {
            currentpage--;
        }
        if (xrefreshview != null) {
            xrefreshview.stopLoadMore();
        }
    }

    //趣生活: the first note goes with the video, the next two with the pictures
    @Override
    public void oNSucceed(BaseRecord<List<Funlife>> data) {
        // A null record list or a destroyed view leaves the section as it was.
        if (quLifeVideoDiscrib == null || data.getRecords() == null) {
            return;
        }
        List<Funlife> list = data.getRecords();
        // Each slot fills only when its record exists; with fewer than three records the later
        // slots keep what they showed before.
        if (list.size() > 0) {
            quLifeVideoDiscrib.setText(list.get(0).getTitle());
            showUser(list.get(0), userIcon1, userName1);
        }
        if (list.size() > 1) {
            quLifeIv1Describe.setText(list.get(1).getTitle());
            showImage(list.get(1).getImgpath(), quLifeIv1);
            showUser(list.get(1), userIcon2, userName2);
        }
        if (list.size() > 2) {
            quLifeIv2Describe.setText(list.get(2).getTitle());
            showImage(list.get(2).getImgpath(), quLifeIv2);
            showUser(list.get(2), userIcon3, userName3);
        }
    }

    /**
     * Shows the author's nickname and head image for one note.
     */
    private void showUser(Funlife funlife, ImageView icon, TextView name) {
        name.setText(funlife.getNickname());
        showImage(funlife.getUserhead(), icon);
    }

    private void showImage(String path, ImageView imageView) {
        // Glide.with(this) ties the load to the fragment's lifecycle; jiazai1 shows until the
        // image arrives, and the RESULT strategy caches the decoded and transformed image on disk.
        Glide.with(this).load(path).placeholder(R.drawable.jiazai1).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }

    @Override
    public void onFail(int code, String msg) {

    }
}
