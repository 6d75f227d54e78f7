/*
 * Lists travel lines for one destination in a RecyclerView with pull-to-refresh and load-more. The
 * intent supplies a navigation code ("url") and a city. loadData sends these with the current page
 * number to LinePresenter, which answers through onLineSucceed or onLineFail, since this activity
 * is its NewLineView. The refresh listener and those callbacks share currentpage and totalPage:
 * refresh resets to page 1, load-more moves one page on, and the callbacks clear the list on page
 * 1, record the page count and stop the indicators.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.HotDetailAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 目的地详情界面
 */

public class HotRecommendActivity extends BaseActivity implements NewLineView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    /**
     * Page numbers start at 1. totalPage stays 1 until a non-empty response reports its page
     * count.
     */
    private int currentpage = 1;
    private int totalPage = 1;
    private LinearLayoutManager layoutManager;
    private HotDetailAdapter adapter;
    private LinePresenter linePresenter;
    private String url, toCity;

    @Override
    public int initContentView() {
        return R.layout.activity_hot_recommend;
    }

    @Override
    protected void initListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2 s delay the page resets to 1, so the answer clears the list before
                // filling it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        loadData();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // The page is advanced before the delay, so the check below compares the next
                // page. For example, with totalPage 3 after page 3, currentpage becomes 4 and
                // loading is marked complete without a request.
                currentpage = currentpage + 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            loadData();
                            // Ends the load-more indicator as soon as the request is sent; the
                            // response callbacks stop it again.
                            xrefreshviewOrder.stopLoadMore(false);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRelease(float direction) {

            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initUi() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        toCity = intent.getStringExtra("city");
        iATvTitle.setText("目的地详情");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
        // Creating the presenter only when it is null keeps a single instance if initUi runs
        // again.
        if (linePresenter == null) {
            linePresenter = new LinePresenter(this, null, this);
        }
        adapter = new HotDetailAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        currentpage = 1;

    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", currentpage);
        // The intent's "url" extra is sent as navCode and its "city" extra as tocity.
        map.put("navCode", url);
        map.put("tocity", toCity);
        // The result comes back through onLineSucceed or onLineFail.
        linePresenter.getTravelList(map);
    }

    @Override
    protected void initDatas() {
        loadData();
    }

    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> baseRecord) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before new ones are
        // set.
        if (currentpage == 1) {
            adapter.clear();
        }
        // An empty page leaves both the adapter and totalPage unchanged.
        if (baseRecord.getRecords().size() > 0) {
            adapter.setData(baseRecord.getRecords());
            totalPage = baseRecord.getPages();
        }
        // This field is nulled when the bindings are cleared, and a response may arrive after
        // that.
        if (null != xrefreshviewOrder) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onLineFail(int errorType, String message) {
        // On failure, currentpage steps back to the last page that loaded.
        if (currentpage > 1) {
            // For example, if page 3 fails, currentpage returns to 2, and the next load-more asks
            // for page 3 again. A failed page 1 stays at 1.
            currentpage = currentpage - 1;
        }
        ToastUtils.show(this, message);
        if (null != xrefreshviewOrder) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }
}
