/*
 * Builds a scrolling insurance list screen: a RecyclerView holds six placeholder rows under a
 * header with a banner image, four icon buttons and a four-tab row, all wrapped in an XRefreshView
 * that only loads on pull-up. A second copy of the tab row sits in the activity layout as a pinned
 * bar. It is shown, and the header copy hidden, once the summed scroll distance passes the banner
 * plus the icon row. A tab click in either row sets the same underline in both rows, so the two
 * stay in step. unitHead needs the header returned by setHeaderView, so the order in initUi
 * matters.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.InsuranceAdapter;
import com.teltario.lyqb.ar.bean.InsuranceAdapterBean;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;

import java.util.ArrayList;
import java.util.List;

public class InsuranceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    /**
     * Header icon buttons, looked up from headerView in unitHead rather than bound by ButterKnife.
     */
    private View icon1, icon2, icon3, icon4;
    /**
     * Underlines inside the header's tab row; they share ids with the pinned bar's llLine1..4 but
     * are found in headerView, so they are separate views.
     */
    private View line1, line2, line3, line4;
    /**
     * Clickable cells of the header tab row; each one selects its own underline in both rows.
     */
    private View underLine1, underLine2, underLine3, underLine4;
    //装顶部四个图标的layout
    private View fourIcons;
    /**
     * Header child that is given focus while the pinned bar is showing.
     */
    private View view;

    /**
     * Vertical scroll distance in pixels, summed from onScrolled deltas and set back to 0 when a
     * scroll state change finds the list at its top.
     */
    private int scrollY = 0;
    //吸顶的tab
    @BindView(R.id.ll_line1)
    View llLine1;
    @BindView(R.id.ll_line2)
    View llLine2;
    @BindView(R.id.ll_line3)
    View llLine3;
    @BindView(R.id.ll_line4)
    View llLine4;
    @BindView(R.id.rl_tab1)
    RelativeLayout rlTab1;
    @BindView(R.id.rl_tab2)
    RelativeLayout rlTab2;
    @BindView(R.id.rl_tab3)
    RelativeLayout rlTab3;
    @BindView(R.id.rl_tab4)
    RelativeLayout rlTab4;
    /**
     * Pinned tab bar in the activity layout; hidden until the scroll threshold in the scroll
     * listener is passed.
     */
    @BindView(R.id.a_i_ll_icon)
    LinearLayout aILlIcon;


    private ImageView imageView;
    /**
     * Header inflated by adapter.setHeaderView; every lookup in unitHead goes through it.
     */
    private View headerView;
    private InsuranceAdapter adapter;
    //用来装四个TAB
    private View fourTabs;
    /**
     * Rows shown by the adapter, which is built over this same list.
     */
    private List<InsuranceAdapterBean> mData;

    /**
     * Status bar height in pixels, or 0 if the system dimen is not found; used as the search box's
     * top margin.
     */
    private int result = 0;

    /**
     * 初始化UI
     */
    @Override
    protected void initUi() {
        // Status bar setup comes first: on API 21+ content is then laid out under the status bar,
        // and the top margin below makes room for it.
        dyeing();

        // getIdentifier returns 0 when the platform dimen is missing, so the guard keeps result at
        // 0 and the margin below is zero.
        int cgStatusBarHeightResultId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (cgStatusBarHeightResultId > 0) {
            result = getResources().getDimensionPixelSize(cgStatusBarHeightResultId);
        }

        Log.e("linglei", "result = " + result);

        /**
         * 搜索框下移状态栏的高度
         */
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llSearchbox.getLayoutParams());
        // Copying the old params keeps width and height. Only the top margin is set and the other
        // three are reset to 0: a 72 px status bar gives a 72 px gap.
        layoutParams.setMargins(0, result, 0, 0);
        llSearchbox.setLayoutParams(layoutParams);


        // The null checks keep an existing list and adapter, but textRecycler still appends six
        // rows on each call.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        textRecycler();

        if (adapter == null) {
            adapter = new InsuranceAdapter(mData);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // setHeaderView returns the inflated header; unitHead reads headerView, so it has to
        // follow this call.
        headerView = adapter.setHeaderView(R.layout.header_insurance, recyclerView);
        unitHead();

        // Pull-down refresh is off. Pull-up loading is on and starts by itself at the bottom
        // without a release gesture. Pull-up stays possible after onLoadMore calls
        // setLoadComplete(true).
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);
        // The adapter shows this view as its load-more footer.
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        xrefreshview.setAutoLoadMore(true);
        xrefreshview.enableReleaseToLoadMore(false);
        xrefreshview.enableRecyclerViewPullUp(true);
        xrefreshview.enablePullUpWhenLoadCompleted(true);


    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        // Scroll tracking drives the pinned tab bar, and the refresh listener ends every pull-up
        // load.
        setXrefreshviewListener();
        setRecyclerViewListener();
    }


    /**
     * 绑定layout
     *
     * @return
     */
    @Override
    public int initContentView() {
        return R.layout.activity_insurance;
    }

    /**
     * 界面创建
     *
     * @param savedInstanceState 返回前参数的存储与传递
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and @OnClick handlers through InsuranceActivity_ViewBinding,
        // searching from the window's decor view; those fields stay null until this runs.
        ButterKnife.bind(this);

    }

    /**
     * 返回键
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 状态栏变色
     */
    private void dyeing() {
        // Status bar colouring needs API 21. On older releases the window is left as is, and the
        // search box still gets its top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw behind the status bar.
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    /**
     * 添加列表内容
     */
    private void textRecycler() {
        // Adds six identical rows, each with the same image, the common_title string and the text
        // 2999.
        for (int i = 0; i < 6; i++) {
            mData.add(new InsuranceAdapterBean(R.mipmap.fenxiangtupian
                    , String.format(getString(R.string.common_title))
                    , "2999"));
        }
    }

    /**
     * 设置头里的内容
     */
    private void unitHead() {
        // Both lookups are cast to LinearLayout, so the header layout must use that type for these
        // ids or a ClassCastException follows.
        fourIcons = (LinearLayout) headerView.findViewById(R.id.header_insurance_rl_icon);
        fourTabs = (LinearLayout) headerView.findViewById(R.id.h_i_fourtabs);

        imageView = (ImageView) headerView.findViewById(R.id.header_insurance_iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Icons are cast to RelativeLayout; their click handlers have empty bodies, so taps change
        // nothing.
        icon1 = (RelativeLayout) headerView.findViewById(R.id.rl_icon1);
        icon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        icon2 = (RelativeLayout) headerView.findViewById(R.id.rl_icon2);
        icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        icon3 = (RelativeLayout) headerView.findViewById(R.id.rl_icon3);
        icon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        icon4 = (RelativeLayout) headerView.findViewById(R.id.rl_icon4);
        icon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Header copies of the underlines; the llLine fields hold the pinned bar's copies under
        // the same ids.
        line1 = headerView.findViewById(R.id.ll_line1);
        line2 = headerView.findViewById(R.id.ll_line2);
        line3 = headerView.findViewById(R.id.ll_line3);
        line4 = headerView.findViewById(R.id.ll_line4);
        underLine1 = (RelativeLayout) headerView.findViewById(R.id.rl_underline1);
        // Selecting a tab shows its underline and hides the other three, in the header row and the
        // pinned bar alike, so whichever row is visible shows the same choice.
        underLine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);

                llLine1.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                llLine3.setVisibility(View.INVISIBLE);
                llLine4.setVisibility(View.INVISIBLE);
            }
        });
        underLine2 = (RelativeLayout) headerView.findViewById(R.id.rl_underline2);
        underLine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);

                llLine2.setVisibility(View.VISIBLE);
                llLine1.setVisibility(View.INVISIBLE);
                llLine3.setVisibility(View.INVISIBLE);
                llLine4.setVisibility(View.INVISIBLE);
            }
        });
        underLine3 = (RelativeLayout) headerView.findViewById(R.id.rl_underline3);
        underLine3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line3.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);

                llLine3.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                llLine1.setVisibility(View.INVISIBLE);
                llLine4.setVisibility(View.INVISIBLE);
            }
        });
        underLine4 = (RelativeLayout) headerView.findViewById(R.id.rl_underline4);
        underLine4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line4.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);

                llLine4.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                llLine3.setVisibility(View.INVISIBLE);
                llLine1.setVisibility(View.INVISIBLE);
            }
        });

        // Header view that takes focus when the pinned bar appears.
        view = headerView.findViewById(R.id.h_i_view);
    }


    /**
     * 刷新加载
     */
    private void setXrefreshviewListener() {
        // SimpleXRefreshListener lets just these two callbacks be overridden; onRefresh only
        // defers to the base class, and initUi turns pull-down refresh off.
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // the rows are fixed: there is no more to load
                xrefreshview.setLoadComplete(true);
            }
        });
    }

    /**
     * tab的点击
     *
     * @param view
     */
    @OnClick({R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4})
    public void onViewClicked(View view) {
        // Handles the pinned bar's tabs, wired in the ViewBinding. Each case mirrors the matching
        // header underline click, so picking tab 3 here also underlines tab 3 in the header.
        switch (view.getId()) {
            case R.id.rl_tab1:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);

                llLine1.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                llLine3.setVisibility(View.INVISIBLE);
                llLine4.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_tab2:
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);

                llLine2.setVisibility(View.VISIBLE);
                llLine1.setVisibility(View.INVISIBLE);
                llLine3.setVisibility(View.INVISIBLE);
                llLine4.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_tab3:
                llLine3.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                llLine1.setVisibility(View.INVISIBLE);
                llLine4.setVisibility(View.INVISIBLE);

                line3.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_tab4:
                llLine4.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                llLine3.setVisibility(View.INVISIBLE);
                llLine1.setVisibility(View.INVISIBLE);

                line4.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Recycler列表的滚动监听（到顶时重置滚动距离）
     */
    private void setRecyclerViewListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive when the user scrolls down, so scrollY grows going down and
                // shrinks going back up.
                scrollY += dy;
                Log.e("linglei", "scrollY = " + scrollY);

                //滚过头图和四个图标后显示吸顶的tab
                if (scrollY > imageView.getHeight() + fourIcons.getHeight() + 60) {
                    // Example: a 400 px banner and a 200 px icon row give a threshold of 660 px,
                    // where the 60 is raw pixels. At scrollY 661 the header tabs go GONE and the
                    // pinned bar becomes VISIBLE.
                    view.requestFocus();
                    view.requestFocusFromTouch();
                    fourTabs.setVisibility(View.GONE);
                    aILlIcon.setVisibility(View.VISIBLE);


                } else {
                    // At or below the threshold, the header's own tab row shows and the pinned bar
                    // is hidden; this runs on every scroll event.
                    aILlIcon.setVisibility(View.GONE);
                    fourTabs.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the very top of the list, which clears
                // the running sum so later deltas start from zero.
                boolean top = recyclerView.canScrollVertically(-1);
                boolean bottom = recyclerView.canScrollVertically(1);
                if (top == false) {//不能往上滚动,到顶部了
                    scrollY = 0;
                }
            }
        });
    }

    /**
     * dp转换成px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        // Multiplies by display density and adds 0.5 before truncating, which rounds positive
        // results to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转换成dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dp(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding: 100 px at density 3.0 gives 33.33 + 0.5,
        // truncated to 33 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
