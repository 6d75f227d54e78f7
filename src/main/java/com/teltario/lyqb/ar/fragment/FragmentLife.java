/*
 * Builds a feed screen from a two-column staggered RecyclerView. Its adapter carries a header with
 * a banner, five entry tiles and a tab strip, and the list grows by four fixed items per
 * load-more, stopping after four loads. onCreateView wires everything in order: status-bar styling
 * and search-box offset, list data and adapter, header lookups via unitUi, then a scroll listener
 * that swaps the header's tab strip for a second strip in the fragment layout once the header
 * scrolls away. Clicking a tab in either strip updates the underlines of both, so the two strips
 * always show the same selection.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.QuLifeAdapter;
import com.teltario.lyqb.ar.bean.QuLifeAadpterBean;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;

import java.util.ArrayList;
import java.util.List;

public class FragmentLife extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private View view;
    /**
     * Passed to the adapter's constructor; onLoadMore appends here and then calls
     * notifyDataSetChanged so the list redraws.
     */
    List<QuLifeAadpterBean> mList;
    QuLifeAdapter adapter;
    /**
     * Root of the header (ll_header inside the adapter's header view), assigned in unitUi; every
     * header child lookup goes through it.
     */
    private View header;

    LinearLayout llHeader;
    @BindView(R.id.ll_searchbox)
    LinearLayout llSearchbox;
    /**
     * Window coordinates of the header's tab strip, filled once after the first layout.
     */
    private int[] routeLocation;
    private MZBannerView mzbView;
    private View rl1, rl2, rl3, rl4, rl5;
    private TextView gongLue, youJi, gongYi, quPai, xingXing;
    /**
     * Underlines of the header's tab strip in tab order; they pair with underLine6 to underLine10
     * of the fragment-level strip, and each tab handler shows exactly one of each set.
     */
    private LinearLayout line1, line2, line3, line4, line5;
    /**
     * These bindings resolve against the fragment layout, not the header, so they are the
     * fragment-level copies of the tab ids that the header also uses.
     */
    @BindView(R.id.recommend_route3)
    TextView recommendRoute3;
    @BindView(R.id.domestic_travel3)
    TextView domesticTravel3;
    @BindView(R.id.peripheral_tour3)
    TextView peripheralTour3;
    @BindView(R.id.local_tour3)
    TextView localTour3;
    @BindView(R.id.tv_xx_plan)
    TextView tvXxPlan;
    @BindView(R.id.under_line6)
    LinearLayout underLine6;
    @BindView(R.id.under_line7)
    LinearLayout underLine7;
    @BindView(R.id.under_line8)
    LinearLayout underLine8;
    @BindView(R.id.under_line9)
    LinearLayout underLine9;
    @BindView(R.id.under_line10)
    LinearLayout underLine10;
    @BindView(R.id.rl_route)
    RelativeLayout rlRoute;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * Status bar height in px; stays 0 if the platform dimension is not found.
     */
    private int result = 0;
    private int width = 0;
    /**
     * Running sum of vertical scroll deltas in px, reset to 0 when the list settles at the top.
     */
    private int scrollY = 0;
    private int dp = 0;
    private View rlRoute2;
    private View llBox;
    /**
     * Number of finished load-more rounds; the fourth one ends loading.
     */
    private int count;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_life, null);
        unbinder = ButterKnife.bind(this, view);
        // dyeing runs first so the window already draws under the status bar before the search box
        // is pushed below it.
        dyeing();
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, which leaves result at 0 and the search box with no top margin.
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
        }

        Log.e("linglei", "result = " + result);
        // Because dyeing sets LAYOUT_FULLSCREEN, content starts under the status bar, so a top
        // margin equal to its height keeps the search box visible. Copying the existing params
        // keeps its width and height. Example: a 72 px status bar gives a 72 px top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llSearchbox.getLayoutParams());
        params.setMargins(0, result, 0, 0);
        llSearchbox.setLayoutParams(params);

        // The list must hold the first four items before the adapter is built from it.
        mList = new ArrayList<QuLifeAadpterBean>();
        testRecyclerView();
        adapter = new QuLifeAdapter(mList);
        // Two columns, vertical scrolling; cells may differ in height.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        //将它的默认动画效果给移除
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        //设置监听
        setListenerForXrRefresh();
        //设置头布局
        headerView = adapter.setHeaderView(R.layout.header_life, recyclerView);
        // unitUi reads headerView, so it must follow setHeaderView; the lookups just below need
        // header, which unitUi assigns.
        unitUi();
        rlRoute2 = (RelativeLayout) header.findViewById(R.id.rl_route);
        llBox = (RelativeLayout) header.findViewById(R.id.ll_box);

        routeLocation = new int[2];
        // getLocationInWindow gives real coordinates only after layout, so the read is deferred
        // with post.
        rlRoute2.post(new Runnable() {
            @Override
            public void run() {

                rlRoute2.getLocationInWindow(routeLocation);

            }
        });
        // Decides which tab strip is visible from the accumulated scroll offset.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list cannot scroll up it is at the top, so the accumulated scrollY is
                // reset, clearing drift from summing deltas.
                boolean b = recyclerView.canScrollVertically(-1);
                recyclerView.canScrollVertically(1);
                if (!b) {
                    scrollY = 0;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled only reports deltas, so the total offset is tracked by adding them
                // up.
                scrollY += dy;
                Log.e("linglei", "scrollY = " + scrollY);
                Log.e("linglei", "dy = " + dy);
                dp = px2dp(getActivity(), scrollY);
                // Switch point is banner height plus box height plus 75 px. Example: banner 450 px
                // and box 300 px give a threshold of 825. At scrollY 830 the fragment-level strip
                // rlRoute shows and the header copy hides; at 820 the reverse.
                if (scrollY >= (mzbView.getHeight() + llBox.getHeight() + 75)) {
                    rlRoute.setVisibility(View.VISIBLE);
                    rlRoute2.setVisibility(View.GONE);
                } else {
                    rlRoute.setVisibility(View.GONE);
                    rlRoute2.setVisibility(View.VISIBLE);
                }

            }


        });
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        // Banner height keeps a 2.4:1 ratio to screen width; e.g. width 1080 px gives 450 px. The
        // new height is written into the banner's own params object and takes effect at its next
        // layout.
        width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = mzbView.getLayoutParams();
        layoutParams.height = (int) (width / 2.4);

        // Pull-down refresh is off. Only load-more at the bottom is used, started automatically
        // when the end is reached, with NoMoreDataFooterView as the footer.
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshview.setAutoLoadMore(true);
        xrefreshview.enableReleaseToLoadMore(false);
        xrefreshview.enableRecyclerViewPullUp(true);
        xrefreshview.enablePullUpWhenLoadCompleted(true);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplied on every hide or show change, so the status bar gets this styling again when
        // the fragment is shown after being hidden.
        dyeing();
    }

    /**
     * On API 21 and up, clears translucent status, lets layout extend under the status bar and
     * paints the bar with shouye_yellow; older versions keep the default bar.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    /**
     * Registers the load-more handler that feeds the list.
     */
    private void setListenerForXrRefresh() {
        Log.e("linglei", "102" + "已经执行 ");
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
                Log.e("linglei", "223");
                // A Handler created here binds to the calling thread's looper and runs the append
                // 1000 ms later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The delayed task can run after onDestroyView; unbind sets bound fields
                        // to null, so a null xrefreshview means the view is gone and nothing is
                        // touched.
                        if (xrefreshview == null) {
                            return;
                        }
                        // Each round appends the same four items.
                        mList.add(new QuLifeAadpterBean(R.mipmap.man, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "张三"));
                        mList.add(new QuLifeAadpterBean(R.mipmap.curry, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "王二"));
                        mList.add(new QuLifeAadpterBean(R.mipmap.aj, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "李四"));
                        mList.add(new QuLifeAadpterBean(R.mipmap.kobe, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "周五"));
                        adapter.notifyDataSetChanged();
                        // Round trace: at count 1, 2 and 3, stopLoadMore ends this load and allows
                        // the next one; at count 4, setLoadComplete(true) marks that there is no
                        // more data. The list therefore stops at 4 + 4×4 = 20 items.
                        count++;
                        if (count > 3) {
                            xrefreshview.setLoadComplete(true);
                        } else {
                            xrefreshview.stopLoadMore();
                        }

                    }
                }, 1000);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this the @BindView fields are null.
        unbinder.unbind();
    }

    /**
     * Seeds the first four items; called before the adapter is constructed.
     */
    private void testRecyclerView() {
        mList.add(new QuLifeAadpterBean(R.mipmap.aj, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "张三"));
        mList.add(new QuLifeAadpterBean(R.mipmap.man, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "王二"));
        mList.add(new QuLifeAadpterBean(R.mipmap.kobe, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "李四"));
        mList.add(new QuLifeAadpterBean(R.mipmap.curry, "午后好去处—巴黎特色咖啡厅，静享甜蜜时光", R.mipmap.jiqimao, "周五"));

    }


    /**
     * Header view returned by adapter.setHeaderView; unitUi depends on it being set.
     */
    private View headerView;

    /**
     * Looks up the header's views and installs their click listeners. The tab handlers read line1
     * to line5 only when clicked, so assigning those fields at the end of this method is enough.
     */
    private void unitUi() {
        header = (LinearLayout) headerView.findViewById(R.id.ll_header);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mzbView = (MZBannerView) header.findViewById(R.id.mzb_view2);
        mzbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rl1 = (RelativeLayout) header.findViewById(R.id.rl_strategy);
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rl2 = (RelativeLayout) header.findViewById(R.id.rl_travels);
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rl3 = (RelativeLayout) header.findViewById(R.id.rl_public_welfare);
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rl4 = (RelativeLayout) header.findViewById(R.id.rl_qupai);
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rl5 = (RelativeLayout) header.findViewById(R.id.ll_xingxing_plan);
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The header tab strip uses the same ids as the fragment-level strip, but these lookups go
        // through header, so they reach the header copies.
        gongLue = (TextView) header.findViewById(R.id.recommend_route3);
        gongLue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selecting a tab shows its underline in both strips and hides the other four in
                // each, keeping the header strip and the fragment-level strip in step.
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);
            }
        });
        youJi = (TextView) header.findViewById(R.id.domestic_travel3);
        youJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                underLine7.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);

            }
        });
        gongYi = (TextView) header.findViewById(R.id.peripheral_tour3);
        gongYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                line3.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);
            }
        });
        quPai = (TextView) header.findViewById(R.id.local_tour3);
        quPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                line4.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);
            }
        });
        xingXing = (TextView) header.findViewById(R.id.tv_xx_plan);
        xingXing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                line5.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
            }
        });
        line1 = (LinearLayout) header.findViewById(R.id.under_line6);
        line2 = (LinearLayout) header.findViewById(R.id.under_line7);
        line3 = (LinearLayout) header.findViewById(R.id.under_line8);
        line4 = (LinearLayout) header.findViewById(R.id.under_line9);
        line5 = (LinearLayout) header.findViewById(R.id.under_line10);
    }

    /**
     * Converts pixels to density-independent pixels, rounding to the nearest integer. Example: 300
     * px at density 3.0 gives 100 + 0.5, which becomes 100; 302 px gives 100.67 + 0.5, which
     * becomes 101.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Click handler for the fragment-level tab strip, wired by ButterKnife at bind time. Each case
     * mirrors the header handler for the same tab, so the selected underline is identical in both
     * strips.
     */
    @OnClick({R.id.recommend_route3, R.id.domestic_travel3, R.id.peripheral_tour3, R.id.local_tour3, R.id.tv_xx_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend_route3:
                underLine6.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);

                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);

                break;
            case R.id.domestic_travel3:
                underLine7.setVisibility(View.VISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);

                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                break;
            case R.id.peripheral_tour3:
                underLine8.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);

                line3.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                break;
            case R.id.local_tour3:
                underLine9.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.INVISIBLE);
                underLine10.setVisibility(View.INVISIBLE);

                line4.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_xx_plan:
                underLine10.setVisibility(View.VISIBLE);
                underLine7.setVisibility(View.INVISIBLE);
                underLine8.setVisibility(View.INVISIBLE);
                underLine9.setVisibility(View.INVISIBLE);
                underLine6.setVisibility(View.INVISIBLE);

                line5.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);

                break;
        }
    }
}
