/*
 * Shows a travel browsing screen: a two-column RecyclerView of route cards whose header holds a
 * banner carousel, two grids filled from the hot-city query and a row of four sub-tabs, with a
 * twin of that sub-tab row in the activity layout that appears as a sticky bar once the header
 * scrolls away. Four top tabs choose a category (parentNavCode 10014, 10021, 10025 or 10010002),
 * and each one relabels both sub-tab rows and requests hot cities, the banner and page 1 of the
 * route list for that category's first sub-tab. The first three sub-tabs pick navCode within the
 * category (1-3, 4-6, 7-9 or 10-12) and reload page 1. Replies arrive through the banner,
 * route-list and hot-city callbacks, and load-more pages the list by comparing currentpage with
 * the page count from the last reply. initUi reads the starting category from the Intent and
 * creates the adapters, presenters and header views, so it must run before initDatas.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.VisitAdapter;
import com.teltario.lyqb.ar.adapter.VisitGridAdapter;
import com.teltario.lyqb.ar.adapter.VisitGridAdapter2;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.NewBanner;
import com.teltario.lyqb.ar.bean.TextBean;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.bean.VisitAdapterBean;
import com.teltario.lyqb.ar.bean.VisitGridAdapterBean;
import com.teltario.lyqb.ar.bean.VisitGridAdapterBean2;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.MZHolderCreator;
import com.teltario.lyqb.ar.customview.MZViewHolder;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.HotCityPresenter;
import com.teltario.lyqb.ar.presenter.InfomationPresenter;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.HotCityView;
import com.teltario.lyqb.ar.view.NewBannerView;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three view callbacks that its presenters report to: banner results, route-list
 * results and hot-city results.
 */
public class VisitActivity extends BaseActivity implements NewBannerView, NewLineView, HotCityView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.info)
    ImageView info;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * Inflated by visitAdapter.setHeaderView in initUi. The banner, both grids, the header sub-tab
     * labels and line5-line8 are all looked up inside it, not in the activity layout.
     */
    private View headerView;
    private MZBannerView mzBannerView;
    private MyGridView gridView1;
    private MyGridView gridView2;
    /**
     * Header copies of the four sub-tab labels. Their twins in the activity layout are
     * recommendRoute2, domesticTravel2, peripheralTour2 and localTour2, and every label change is
     * applied to both rows.
     */
    private TextView tuiJian;
    private TextView genTuan;
    private TextView other;
    private TextView ziJia;
    /**
     * Top category tabs, handled by onViewClicked2. underLine1-underLine4 mark the selected tab.
     */
    @BindView(R.id.domestic_travel)
    TextView domesticTravel;
    @BindView(R.id.local_tour)
    TextView localTour;
    @BindView(R.id.peripheral_tour)
    TextView peripheralTour;
    @BindView(R.id.under_line1)
    LinearLayout underLine1;
    @BindView(R.id.under_line2)
    LinearLayout underLine2;
    @BindView(R.id.under_line3)
    LinearLayout underLine3;
    @BindView(R.id.under_line4)
    LinearLayout underLine4;
    /**
     * Category index 0-3, set by the top tabs and read by stateChange. It is static, so one value
     * is shared by every instance of this activity in the process.
     */
    private static int code;
    @BindView(R.id.search_box)
    LinearLayout searchBox;
    /**
     * Underlines of the header sub-tab row. Each handler makes one of them visible and hides the
     * other three, matching underLine5-underLine8 of the sticky row.
     */
    private View line5;
    private View line6;
    private View line7;
    private View line8;
    /**
     * Underlines of the sticky sub-tab row in the activity layout, kept in step with line5-line8
     * of the header row.
     */
    @BindView(R.id.under_line5)
    LinearLayout underLine5;
    @BindView(R.id.under_line6)
    LinearLayout underLine6;
    @BindView(R.id.under_line7)
    LinearLayout underLine7;
    @BindView(R.id.under_line8)
    LinearLayout underLine8;
    @BindView(R.id.recommend_route)
    TextView recommendRoute;
    @BindView(R.id.recommend_route2)
    TextView recommendRoute2;
    @BindView(R.id.domestic_travel2)
    TextView domesticTravel2;
    @BindView(R.id.peripheral_tour2)
    TextView peripheralTour2;
    @BindView(R.id.local_tour2)
    TextView localTour2;
    /**
     * Scratch values for stateChange: the layout params of the underline being resized, and the
     * label width in pixels that is copied into them.
     */
    private ViewGroup.LayoutParams relativeParams;
    private int underLineLongth;
    /**
     * Starting category from the Intent extra of the same name, 0 when the extra is absent. It is
     * static, like code.
     */
    private static int statusCode;
    /**
     * Header section that is hidden while the sticky bar rlRoute2 shows, and shown again when
     * scrolling returns below the threshold.
     */
    private View rlRoute3;
    /**
     * Status-bar height in pixels, used as the search bar's top margin. It stays 0 when the system
     * dimension cannot be found.
     */
    private int result = 0;
    /**
     * Screen width in pixels. initUi reads it before init(), so VisitGridAdapter is built with it.
     */
    int width = 0;
    private VisitGridAdapter gridAdapter;
    private VisitGridAdapter2 gridAdapter2;
    private List<VisitGridAdapterBean> mData;
    private List<VisitGridAdapterBean2> mData2;
    private List<VisitAdapterBean> mData3;
    /**
     * Running sum of every dy passed to onScrolled. onViewClicked3 sets it back to 0.
     */
    private int scrollY = 0;
    /**
     * Page sent with the next route-list request. Every tab change resets it to 1, load-more
     * advances it, and it returns to 1 once it passes totalPage.
     */
    private int currentpage = 1;
    /**
     * Sub-category sent with the route list. It starts from the navCode extra, and the tabs
     * rewrite it to one of 1-12 following the category mapping.
     */
    private int navCode;
    /**
     * Banner channel. It starts at the starting category's code and is changed by the top tabs.
     * The local tour tab uses 10016 here, unlike the 10010002 sent with the list.
     */
    private int navCode2 = 10014;
    /**
     * Sends the banner request built in loadData.
     */
    InfomationPresenter infomationPresenter;
    /**
     * Sends the route-list request built in getTravelList.
     */
    private LinePresenter linePresenter;
    VisitAdapter visitAdapter;
    /**
     * Page count of the current list; 1 until a non-empty reply for it arrives.
     */
    private int totalPage = 1;
    /**
     * Sends the request built in getHotCity.
     */
    private HotCityPresenter hotCityPresenter;
    private View zhouBianReMen;
    private View reMenNeiRong;
    /**
     * Category sent with the route list. After a top tab click it is 10014, 10021, 10025 or
     * 10010002; otherwise it holds the Intent value, 0 when absent. The sub-tab handlers and
     * load-more act only for those four values.
     */
    public int parentNavCode;
    @BindView(R.id.rl_route)
    RelativeLayout rlRoute;
    @BindView(R.id.rl_route2)
    RelativeLayout rlRoute2;
    /**
     * Total record count from the last non-empty route-list reply. It is only logged.
     */
    private int number;

    @Override
    public int initContentView() {
        return R.layout.activity_visit;
    }

    /**
     * Builds the screen before any request is sent: status-bar inset, screen width, lists and
     * presenters, adapters, header views, layout manager, then the Intent extras and initial
     * labels. Each step relies on the ones before it.
     */
    @Override
    protected void initUi() {
        // On API 19 and above, dyeing lets content draw under the status bar. The margin set below
        // pushes the search bar clear of it.
        dyeing();
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is unknown, which leaves result at 0 and adds no margin. For example, a
        // 24dp bar on a density-3 screen gives 72 px.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (identifier > 0) {
            result = getResources().getDimensionPixelSize(identifier);
        }


        // Builds new params from the current ones, keeping width and height, and sets only the top
        // margin. With result 72 the search bar starts 72 px below the top edge.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llSearch.getLayoutParams());
        layoutParams.setMargins(0, result, 0, 0);
        llSearch.setLayoutParams(layoutParams);

        // getWidth on the default display is the screen width in pixels. It must be known before
        // init() creates VisitGridAdapter.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        if(mData==null)
        mData = new ArrayList<>();
        if(mData2==null)
        mData2= new ArrayList<>();
        if(mData3==null)
        mData3= new ArrayList<>();


        // Each presenter is created once and kept for all later requests, so calling initUi again
        // reuses them.
        if (infomationPresenter == null)
            infomationPresenter = new InfomationPresenter(VisitActivity.this, null, this);
        if (linePresenter == null)
            linePresenter = new LinePresenter(VisitActivity.this, null, this);
        if (hotCityPresenter == null)
            hotCityPresenter = new HotCityPresenter(VisitActivity.this, this);

        // Creates the three adapters. visitAdapter must exist before the load-more footer, the
        // header and the RecyclerView are set up below.
        init();
        //设置下拉刷新和上拉加载是否可用
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);
        //设置loadMore view（也就是正在加载更多的那玩意儿）
        visitAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));

        //设置recyclerView的头部view
        headerView = visitAdapter.setHeaderView(R.layout.header_visit, recyclerView);
        // unitHead looks views up inside headerView, so it can only run after setHeaderView has
        // inflated the header.
        unitHead();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is attached after the header and footer views are set on it.
        recyclerView.setAdapter(visitAdapter);


        // The extras are read after the header exists because show() writes to header views.
        // Missing extras default to 0.
        Intent intent = getIntent();
        // statusCode selects the initial labels in show() and the hot-city and banner codes in
        // initDatas.
        statusCode = intent.getIntExtra("statusCode", 0);
        parentNavCode = intent.getIntExtra("parentNavCode", 0);
        navCode = intent.getIntExtra("navCode", 0);
        show();


    }


    /**
     * Attaches the grid adapters created in init() and sends the first three requests: the route
     * list for the Intent's navCode and parentNavCode, hot cities for the starting category, and
     * the banner. It relies on initUi having run, because gridView1, gridView2 and the presenters
     * are set there.
     */
    @Override
    protected void initDatas() {

        gridView1.setAdapter(gridAdapter);
        gridView2.setAdapter(gridAdapter2);
        getTravelList();
        // statusCode picks the hot-city and banner channels: 0 gives 10014, 1 gives 10021, 2 gives
        // 10025 and 3 gives 1 (banner 10016). Any other value requests no hot cities. These match
        // the codes the top tabs send in onViewClicked2.
        if (statusCode == 0) {
            getHotCity(10014);
        } else if (statusCode == 1) {
            navCode2 = 10021;
            getHotCity(10021);
        } else if (statusCode == 2) {
            navCode2 = 10025;
            getHotCity(10025);
        } else if (statusCode == 3) {
            navCode2 = 10016;
            getHotCity(1);
        }
        // Sent after the branch above, so navCode2 already holds the starting banner channel.
        // statusCode 1 sends 10021, while 0 or any unknown value keeps 10014.
        loadData();


    }

    /**
     * 热门推荐
     *
     * @param navCode
     */
    private void getHotCity(int navCode) {
        // Only navCode is sent. The reply fills the two header grids through onSucceed.
        Map<String, Object> map = new HashMap<>();
        map.put("navCode", navCode);
        hotCityPresenter.queryHotCity(map);
    }


    /**
     * Banner request. type is always 2, and navCode carries the banner channel navCode2, not the
     * list's navCode. Each reply replaces the carousel pages in onBannerSucceed.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("navCode", navCode2);
        infomationPresenter.getNewBanner(map);
    }

    /**
     * Sends the current page, sub-category and category. onLineSucceed then uses currentpage to
     * decide whether to clear the list, which is why every tab handler sets currentpage to 1
     * before calling this.
     */
    private void getTravelList() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", currentpage);
        map.put("navCode", navCode);
        map.put("parentNavCode", parentNavCode);
        linePresenter.getTravelList(map);
    }


    /**
     * Registers the load-more handler and the scroll listener that switches the sticky bar.
     */
    @Override
    protected void initListener() {

        setListenerForXrRefresh();
        recyclerListener();

    }


    /**
     * Content is laid out under the status bar and from API 21 the bar takes the theme colour; initUi makes up
     * for it with a top margin on the search bar. This runs only on API 19 and above.
     */
    private void dyeing() {
        // FLAG_TRANSLUCENT_STATUS is cleared before FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added,
        // because setStatusBarColor has no effect while the translucent flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE keeps the status bar visible but lays content
            // out behind it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow)); //设置状态栏颜色
            }
        }
    }




    /**
     * Back closes this activity, and the search box opens SearchActivity.
     */
    @OnClick({R.id.iv_back, R.id.search_box, R.id.info, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.info:
                break;
            case R.id.search_box:
                startActivity(new Intent(this, com.teltario.lyqb.ar.activity.SearchActivity.class));
                break;
        }

    }

    /**
     * Creates each adapter only if it is absent. VisitGridAdapter takes the pixel width measured
     * in initUi; called before width is set, it would receive 0.
     */
    private void init() {
        if (gridAdapter == null)
            gridAdapter = new VisitGridAdapter(this, width);
        if (gridAdapter2 == null)
            gridAdapter2 = new VisitGridAdapter2(this);
        if (visitAdapter == null)
        visitAdapter = new VisitAdapter(this);
    }


    /**
     * Looks up the header's views and wires the header sub-tab row. Each of the first three labels
     * shows its own underline in both rows, resets the no-more-data state and reloads page 1 with
     * the navCode for the current parentNavCode. Position one gives 1, 4, 7 or 10, position two
     * gives 2, 5, 8 or 11, and position three gives 3, 6, 9 or 12. The fourth label only moves the
     * underlines.
     */
    private void unitHead() {

        mzBannerView = (MZBannerView) headerView.findViewById(R.id.mzb_view);
        gridView1 = (MyGridView) headerView.findViewById(R.id.mgv_visit);
        gridView2 = (MyGridView) headerView.findViewById(R.id.mgv_visit2);
        // OVER_SCROLL_NEVER removes the edge glow from the grids inside the scrolling header.
        gridView1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        gridView2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        line5 = (LinearLayout) headerView.findViewById(R.id.under_line5);
        line6 = (LinearLayout) headerView.findViewById(R.id.under_line6);
        line7 = (LinearLayout) headerView.findViewById(R.id.under_line7);
        line8 = (LinearLayout) headerView.findViewById(R.id.under_line8);
        tuiJian = (TextView) headerView.findViewById(R.id.recommend_route2);

        tuiJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line5.setVisibility(View.VISIBLE);
                line6.setVisibility(View.INVISIBLE);
                line7.setVisibility(View.INVISIBLE);
                line8.setVisibility(View.INVISIBLE);

                underLine5.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                // setLoadComplete(false) turns load-more back on, in case the previous list had
                // reached its last page.
                xrefreshview.setLoadComplete(false);
                // With parentNavCode 0 or any value outside the four categories, no branch
                // matches, so only the underlines change.
                if (parentNavCode == 10014) {
                    navCode = 1;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 4;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 7;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 10;
                    currentpage = 1;
                    getTravelList();
                }


            }
        });
        // Same pattern as tuiJian, for the second position.
        genTuan = (TextView) headerView.findViewById(R.id.domestic_travel2);

        genTuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line6.setVisibility(View.VISIBLE);
                line5.setVisibility(View.INVISIBLE);
                line7.setVisibility(View.INVISIBLE);
                line8.setVisibility(View.INVISIBLE);

                underLine6.setVisibility(View.VISIBLE);
                underLine5.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                xrefreshview.setLoadComplete(false);
                if (parentNavCode == 10014) {
                    navCode = 2;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 5;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 8;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 11;
                    currentpage = 1;
                    getTravelList();
                }


            }
        });

        // Same pattern again, for the third position.
        ziJia = (TextView) headerView.findViewById(R.id.peripheral_tour2);
        ziJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line7.setVisibility(View.VISIBLE);
                line5.setVisibility(View.INVISIBLE);
                line6.setVisibility(View.INVISIBLE);
                line8.setVisibility(View.INVISIBLE);

                underLine7.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine5.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                xrefreshview.setLoadComplete(false);
                if (parentNavCode == 10014) {
                    navCode = 3;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 6;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 9;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 12;
                    currentpage = 1;
                    getTravelList();
                }


            }
        });
        other = (TextView) headerView.findViewById(R.id.local_tour2);
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line8.setVisibility(View.VISIBLE);
                line5.setVisibility(View.INVISIBLE);
                line6.setVisibility(View.INVISIBLE);
                line7.setVisibility(View.INVISIBLE);

                underLine8.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine5.setVisibility(View.INVISIBLE);
            }
        });

        // The banner and these two sections provide the heights summed in the scroll threshold.
        // rlRoute3 is shown or hidden opposite the sticky bar.
        zhouBianReMen = (RelativeLayout) headerView
                .findViewById(R.id.rl_zhou_bian_re_men);
        reMenNeiRong = (RelativeLayout) headerView
                .findViewById(R.id.rl_re_men_nei_rong);
        rlRoute3 = (RelativeLayout) headerView
                .findViewById(R.id.rl_route3);


    }

    private void setListenerForXrRefresh() {
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (parentNavCode == 10014) {
                            if (navCode == 1) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    // stopLoadMore is called right after the request is sent,
                                    // before the page arrives. onLineSucceed calls it again when
                                    // the reply is handled.
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 2) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 3) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            }
                        } else if (parentNavCode == 10021) {

                            if (navCode == 4) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 5) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 6) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            }

                        } else if (parentNavCode == 10025) {

                            if (navCode == 7) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 8) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 9) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            }

                        } else if (parentNavCode == 10010002) {

                            if (navCode == 10) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 11) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            } else if (navCode == 12) {

                                currentpage++;
                                if (currentpage > totalPage) {
                                    xrefreshview.setLoadComplete(true);
                                    currentpage = 1;
                                } else {
                                    getTravelList();
                                    xrefreshview.stopLoadMore();
                                }
                            }

                        }

                    }
                }, 1000);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Top category tabs. Each one selects its underline, stores the category index in code,
     * relabels both sub-tab rows through stateChange, then requests hot cities, page 1 of the
     * category's first sub-tab and the banner. Recommend uses 10014, navCode 1 and banner 10014.
     * Domestic uses 10021, navCode 4 and banner 10021. Peripheral uses 10025, navCode 7 and banner
     * 10025. Local uses 10010002, navCode 10, banner 10016 and hot-city code 1.
     */
    @OnClick({R.id.recommend_route, R.id.domestic_travel, R.id.peripheral_tour, R.id.local_tour})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.recommend_route:
                underLine1.setVisibility(View.VISIBLE);
                underLine2.setVisibility(View.INVISIBLE);
                underLine3.setVisibility(View.INVISIBLE);
                underLine4.setVisibility(View.INVISIBLE);
                code = 0;
                // stateChange reads only code, so running it before parentNavCode changes does not
                // alter its result.
                stateChange();
                getHotCity(10014);
                parentNavCode = 10014;
                navCode = 1;
                currentpage = 1;
                getTravelList();
                navCode2 = 10014;
                loadData();
                // Reset after the new requests so that load-more works for the new category even
                // if the old list was exhausted.
                xrefreshview.setLoadComplete(false);
                break;
            case R.id.domestic_travel:
                underLine2.setVisibility(View.VISIBLE);
                underLine1.setVisibility(View.INVISIBLE);
                underLine3.setVisibility(View.INVISIBLE);
                underLine4.setVisibility(View.INVISIBLE);
                code = 1;
                stateChange();
                getHotCity(10021);
                parentNavCode = 10021;
                navCode = 4;
                currentpage = 1;
                getTravelList();
                navCode2 = 10021;
                loadData();
                xrefreshview.setLoadComplete(false);
                break;
            case R.id.peripheral_tour:
                underLine3.setVisibility(View.VISIBLE);
                underLine2.setVisibility(View.INVISIBLE);
                underLine1.setVisibility(View.INVISIBLE);
                underLine4.setVisibility(View.INVISIBLE);
                code = 2;
                getHotCity(10025);
                stateChange();
                parentNavCode = 10025;
                navCode = 7;
                currentpage = 1;
                getTravelList();
                navCode2 = 10025;
                loadData();
                xrefreshview.setLoadComplete(false);
                break;
            case R.id.local_tour:
                underLine4.setVisibility(View.VISIBLE);
                underLine2.setVisibility(View.INVISIBLE);
                underLine3.setVisibility(View.INVISIBLE);
                underLine1.setVisibility(View.INVISIBLE);
                code = 3;
                stateChange();
                getHotCity(1);
                parentNavCode = 10010002;
                navCode = 10;
                currentpage = 1;
                getTravelList();
                navCode2 = 10016;
                loadData();
                xrefreshview.setLoadComplete(false);
                break;
        }

    }


    /**
     * Shows the sticky sub-tab bar once the list has scrolled past the banner and both header
     * sections plus 75 px. With heights 400, 300 and 500 the threshold is 1275: a scrollY of 1275
     * or more hides rlRoute and rlRoute3 and shows rlRoute2, and scrolling back below restores
     * them. The heights are read on every scroll event, so they follow the current layout.
     */
    private void recyclerListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = scrollY + dy;
                Log.e("devlog2", "scrollY = " + scrollY);

                // 滚过头部后显示悬浮的分类栏
                if (scrollY >= mzBannerView.getHeight() + zhouBianReMen.getHeight() + reMenNeiRong.getHeight() + 75) {
                    rlRoute.setVisibility(View.GONE);
                    rlRoute2.setVisibility(View.VISIBLE);
                    rlRoute3.setVisibility(View.GONE);
                } else {
                    rlRoute.setVisibility(View.VISIBLE);
                    rlRoute2.setVisibility(View.GONE);
                    rlRoute3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Makes rlRoute focusable in touch mode first, which requestFocus needs in touch mode. It then
     * shows the sticky bar and hides rlRoute3.
     */
    private void setFocusable() {
        rlRoute.setFocusable(true);
        rlRoute.setFocusableInTouchMode(true);
        rlRoute.requestFocus();
        rlRoute2.setVisibility(View.VISIBLE);
        rlRoute3.setVisibility(View.GONE);
    }

    /**
     * Sticky sub-tab row, the twin of the header row wired in unitHead. The first three cases zero
     * scrollY, so the sticky-bar test starts again from the next scroll. Each case moves the
     * underline in both rows, turns load-more back on and reloads page 1 for the navCode that
     * matches the current parentNavCode.
     */
    @OnClick({R.id.recommend_route2, R.id.domestic_travel2, R.id.peripheral_tour2, R.id.local_tour2})
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            case R.id.recommend_route2:
                scrollY = 0;
                underLine5.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);

                line5.setVisibility(View.VISIBLE);
                line6.setVisibility(View.INVISIBLE);
                line7.setVisibility(View.INVISIBLE);
                line8.setVisibility(View.INVISIBLE);
                xrefreshview.setLoadComplete(false);
                if (parentNavCode == 10014) {
                    navCode = 1;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 4;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 7;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 10;
                    currentpage = 1;
                    getTravelList();
                }
                break;
            case R.id.domestic_travel2:
                scrollY = 0;
                underLine6.setVisibility(View.VISIBLE);
                underLine5.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);

                line6.setVisibility(View.VISIBLE);
                line5.setVisibility(View.INVISIBLE);
                line7.setVisibility(View.INVISIBLE);
                line8.setVisibility(View.INVISIBLE);
                xrefreshview.setLoadComplete(false);
                if (parentNavCode == 10014) {
                    navCode = 2;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 5;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 8;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 11;
                    currentpage = 1;
                    getTravelList();
                }
                break;
            case R.id.peripheral_tour2:
                scrollY = 0;
                underLine7.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine5.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);

                line7.setVisibility(View.VISIBLE);
                line6.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                line8.setVisibility(View.INVISIBLE);
                xrefreshview.setLoadComplete(false);
                if (parentNavCode == 10014) {
                    navCode = 3;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 6;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 9;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 12;
                    currentpage = 1;
                    getTravelList();
                }
                break;
            case R.id.local_tour2:
                // setFocusable keeps the sticky bar shown and rlRoute3 hidden for this case.
                setFocusable();
                underLine8.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine5.setVisibility(View.INVISIBLE);


                line8.setVisibility(View.VISIBLE);
                line6.setVisibility(View.INVISIBLE);
                line7.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                xrefreshview.setLoadComplete(false);
                if (parentNavCode == 10014) {
                    navCode = 3;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10021) {
                    navCode = 6;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10025) {
                    navCode = 9;
                    currentpage = 1;
                    getTravelList();
                } else if (parentNavCode == 10010002) {
                    navCode = 12;
                    currentpage = 1;
                    getTravelList();
                }
                break;
        }
    }

    /**
     * Relabels both sub-tab rows for the category index code (0-3) and puts the underline on
     * position one in both rows. For codes 0-2 it also copies one label's measured width into its
     * underline's layout params in each row: position one for 0, position two for 1 and position
     * three for 2. Code 3 sets no width. getMeasuredWidth returns the size from the last layout
     * pass, not the size of the text just set.
     */
    private void stateChange() {
        if (code == 0) {
            tuiJian.setText(String.format(getString(R.string.zhou_bian_tui_jian)));
            underLineLongth = tuiJian.getMeasuredWidth();
            Log.e("devlog", " underLineLongth = " + underLineLongth);
            relativeParams = line5.getLayoutParams();
            ((RelativeLayout.LayoutParams) relativeParams).width = underLineLongth;
            genTuan.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            ziJia.setText(String.format(getString(R.string.zhou_bian_zi_jia)));
            other.setText(String.format(getString(R.string.zhou_bian)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.zhou_bian_tui_jian)));
            underLineLongth = recommendRoute2.getMeasuredWidth();
            relativeParams = underLine5.getLayoutParams();
            ((RelativeLayout.LayoutParams) relativeParams).width = underLineLongth;
            domesticTravel2.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            peripheralTour2.setText(String.format(getString(R.string.zhou_bian_zi_jia)));
            localTour2.setText(String.format(getString(R.string.zhou_bian)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);

        }
        if (code == 1) {
            tuiJian.setText(String.format(getString(R.string.re_men_gen_tuan)));
            genTuan.setText(String.format(getString(R.string.jing_nei_gen_tuan)));
            underLineLongth = genTuan.getMeasuredWidth();
            relativeParams = line6.getLayoutParams();
            ((RelativeLayout.LayoutParams) relativeParams).width = underLineLongth;
            ziJia.setText(String.format(getString(R.string.chu_jing_gen_tuan)));
            other.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.re_men_gen_tuan)));
            domesticTravel2.setText(String.format(getString(R.string.jing_nei_gen_tuan)));
            underLineLongth = domesticTravel2.getMeasuredWidth();
            relativeParams = underLine6.getLayoutParams();
            ((RelativeLayout.LayoutParams) relativeParams).width = underLineLongth;
            peripheralTour2.setText(String.format(getString(R.string.chu_jing_gen_tuan)));
            localTour2.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);

        }
        if (code == 2) {
            tuiJian.setText(String.format(getString(R.string.re_men_mu_di_di)));
            genTuan.setText(String.format(getString(R.string.jing_nei)));
            ziJia.setText(String.format(getString(R.string.ya_zhou)));
            underLineLongth = ziJia.getMeasuredWidth();
            relativeParams = line7.getLayoutParams();
            ((RelativeLayout.LayoutParams) relativeParams).width = underLineLongth;
            other.setText(String.format(getString(R.string.ou_zhou)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.re_men_mu_di_di)));
            domesticTravel2.setText(String.format(getString(R.string.jing_nei)));
            peripheralTour2.setText(String.format(getString(R.string.ya_zhou)));
            underLineLongth = peripheralTour2.getMeasuredWidth();
            relativeParams = underLine7.getLayoutParams();
            ((RelativeLayout.LayoutParams) relativeParams).width = underLineLongth;
            localTour2.setText(String.format(getString(R.string.ou_zhou)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);

        }
        if (code == 3) {
            tuiJian.setText(String.format(getString(R.string.re_men_mu_di_di)));
            genTuan.setText(String.format(getString(R.string.yi_ri_you)));
            ziJia.setText(String.format(getString(R.string.er_ri_you)));
            other.setText(String.format(getString(R.string.ou_zhou)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.re_men_mu_di_di)));
            domesticTravel2.setText(String.format(getString(R.string.yi_ri_you)));
            peripheralTour2.setText(String.format(getString(R.string.er_ri_you)));
            localTour2.setText(String.format(getString(R.string.ou_zhou)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Applies the starting category from statusCode. It selects the matching top-tab underline (0
     * gives underLine1, through 3 giving underLine4), sets the same sub-tab labels that
     * stateChange uses for that code, and underlines position one in both rows. Any other
     * statusCode leaves the views as inflated, and no underline is resized here.
     */
    private void show() {
        if (statusCode == 0) {
            underLine1.setVisibility(View.VISIBLE);
            underLine2.setVisibility(View.INVISIBLE);
            underLine3.setVisibility(View.INVISIBLE);
            underLine4.setVisibility(View.INVISIBLE);

            tuiJian.setText(String.format(getString(R.string.zhou_bian_tui_jian)));
            genTuan.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            ziJia.setText(String.format(getString(R.string.zhou_bian_zi_jia)));
            other.setText(String.format(getString(R.string.zhou_bian)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.zhou_bian_tui_jian)));
            domesticTravel2.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            peripheralTour2.setText(String.format(getString(R.string.zhou_bian_zi_jia)));
            localTour2.setText(String.format(getString(R.string.zhou_bian)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);
        }
        if (statusCode == 1) {
            underLine2.setVisibility(View.VISIBLE);
            underLine1.setVisibility(View.INVISIBLE);
            underLine3.setVisibility(View.INVISIBLE);
            underLine4.setVisibility(View.INVISIBLE);

            tuiJian.setText(String.format(getString(R.string.re_men_gen_tuan)));
            genTuan.setText(String.format(getString(R.string.jing_nei_gen_tuan)));
            ziJia.setText(String.format(getString(R.string.chu_jing_gen_tuan)));
            other.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.re_men_gen_tuan)));
            domesticTravel2.setText(String.format(getString(R.string.jing_nei_gen_tuan)));
            peripheralTour2.setText(String.format(getString(R.string.chu_jing_gen_tuan)));
            localTour2.setText(String.format(getString(R.string.zhou_bian_gen_tuan)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);
        }
        if (statusCode == 2) {
            underLine3.setVisibility(View.VISIBLE);
            underLine2.setVisibility(View.INVISIBLE);
            underLine1.setVisibility(View.INVISIBLE);
            underLine4.setVisibility(View.INVISIBLE);

            tuiJian.setText(String.format(getString(R.string.re_men_mu_di_di)));
            genTuan.setText(String.format(getString(R.string.jing_nei)));
            ziJia.setText(String.format(getString(R.string.ya_zhou)));
            other.setText(String.format(getString(R.string.ou_zhou)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.re_men_mu_di_di)));
            domesticTravel2.setText(String.format(getString(R.string.jing_nei)));
            peripheralTour2.setText(String.format(getString(R.string.ya_zhou)));
            localTour2.setText(String.format(getString(R.string.ou_zhou)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);
        }
        if (statusCode == 3) {
            underLine4.setVisibility(View.VISIBLE);
            underLine2.setVisibility(View.INVISIBLE);
            underLine3.setVisibility(View.INVISIBLE);
            underLine1.setVisibility(View.INVISIBLE);

            tuiJian.setText(String.format(getString(R.string.re_men_mu_di_di)));
            genTuan.setText(String.format(getString(R.string.yi_ri_you)));
            ziJia.setText(String.format(getString(R.string.er_ri_you)));
            other.setText(String.format(getString(R.string.ou_zhou)));
            line5.setVisibility(View.VISIBLE);
            line6.setVisibility(View.INVISIBLE);
            line7.setVisibility(View.INVISIBLE);
            line8.setVisibility(View.INVISIBLE);

            recommendRoute2.setText(String.format(getString(R.string.re_men_mu_di_di)));
            domesticTravel2.setText(String.format(getString(R.string.yi_ri_you)));
            peripheralTour2.setText(String.format(getString(R.string.er_ri_you)));
            localTour2.setText(String.format(getString(R.string.ou_zhou)));
            underLine5.setVisibility(View.VISIBLE);
            underLine6.setVisibility(View.INVISIBLE);
            underLine7.setVisibility(View.INVISIBLE);
            underLine8.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Replaces the carousel pages with the reply's records, one BannerViewHolder per page.
     */
    @Override
    public void onBannerSucceed(BaseRecord<List<NewBanner>> baseRecord) {
        mzBannerView.setPages(baseRecord.getRecords(), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Autoplay starts only when there are at least two pages, so a single banner stays still.
        if (baseRecord.getRecords().size() > 1) {
            mzBannerView.start();
        }
    }

    @Override
    public void onBannerFail(int errorcode, String msg) {
    }

    /**
     * Route-list reply. The page check reads currentpage as it is now: a reply while it is 1
     * clears the adapter and resets totalPage before records are added, while replies for later
     * pages go to setData without clearing.
     */
    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> baseRecord) {

        if (currentpage == 1) {
            visitAdapter.clear();
            totalPage = 1;
        }
        // An empty reply only shows a toast. number keeps the value from the last non-empty
        // reply, and totalPage stays 1 after an empty first page.
        if (baseRecord.getRecords().size() > 0) {
            visitAdapter.setData(baseRecord.getRecords());
            // totalPage changes only on a non-empty reply, so an empty later page keeps the
            // earlier count for load-more.
            totalPage = baseRecord.getPages();
            number = baseRecord.getTotal();
            Log.e("devlog", "totalPage = " + totalPage);
            Log.e("devlog2", "number = " + number);
        } else {
            ToastUtils.show(VisitActivity.this, "暂无数据");
        }
        // Stops any running refresh or load-more indicator, whether or not records came back.
        if (xrefreshview != null) {
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
        }


    }

    /**
     * Shows the presenter's message as a toast.
     */
    @Override
    public void onLineFail(int errorCode, String message) {
        ToastUtils.show(VisitActivity.this, message);
    }

    /**
     * Static, so it keeps no reference to the activity. createView inflates banner_item and keeps
     * its image view; onBind loads the image and sets the click handler.
     */
    public static class BannerViewHolder implements MZViewHolder<NewBanner> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * DiskCacheStrategy.RESULT caches the decoded, transformed image rather than the source.
         * The jiazai1 placeholder shows until loading finishes.
         */
        @Override
        public void onBind(Context context, int position, final NewBanner data) {
            // 数据绑定
            Glide.with(context)
                    .load(data.getPath())
                    .placeholder(R.drawable.jiazai1)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(mImageView);

            // Opens LineDetailActivity with travelid, parsed as an int from getAdv_path at click
            // time.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LineDetailActivity.class);
                    Log.e("travelid", "travelid = " + Integer.parseInt(data.getAdv_path()));
                    intent.putExtra("travelid", Integer.parseInt(data.getAdv_path()));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Hot-city reply. Clears both header grids, then fills the first from getBanner and the second
     * from getNavigate, so each reply replaces the previous category's items.
     */
    @Override
    public void onSucceed(TextBean bean) {
        gridAdapter.clear();
        gridAdapter2.clear();
        gridAdapter.setData(bean.getBanner());
        gridAdapter2.setData(bean.getNavigate());

    }

    /**
     * Shows the message as a toast. Both grids keep their previous items.
     */
    @Override
    public void onFail(int errorCode, String message) {
        ToastUtils.show(VisitActivity.this, message);
    }


}
