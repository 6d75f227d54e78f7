/*
 * Runs two separate requests on start: one fills the list header, using Glide for the banner image
 * plus a title and a destination grid, and the other loads the first page of lines into
 * FlowerAdapter. Paging state lives in currentpage and totalPage. A pull-down resets to page 1,
 * while load-more first increments the page and then, after a one-second delay, either marks
 * loading complete or fetches that page. onLineSucceed clears the adapter only for page 1, and
 * onLineFail steps the page back so the next load-more retries the same page.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.DestinationAdapter;
import com.teltario.lyqb.ar.adapter.FlowerAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Flowers;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.FlowersPresenter;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.FlowersView;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赏花季, opened by the home tab's 赏花季 button. Its header holds the season's banner and title and
 * the hot destinations (FlowersPresenter); below them the flower-season lines, paged. A destination
 * opens HotRecommendActivity with that season's lines in its city.
 */
public class FlowersActivity extends BaseActivity implements FlowersView, NewLineView {
    /** The flower season's code, sent as navCode with the lines here and from a destination. */
    private static final String FLOWER_SEASON = "10012";

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    /**
     * The header views live inside the adapter's header layout, not the activity layout, so they
     * are found by hand in initUi instead of by annotation.
     */
    private ImageView ivBanner;
    private TextView tvBannerTitle;
    private MyGridView gvDestination;
    private DestinationAdapter destinationAdapter;
    private FlowerAdapter adapter;
    private FlowersPresenter flowersPresenter;
    private LinePresenter linePresenter;
    /**
     * Pages are 1-based; totalPage starts at 1 until a non-empty response reports the real count.
     */
    private int currentpage = 1;
    private int totalPage = 1;

    @Override
    public int initContentView() {
        return R.layout.activity_hot_recommend;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("赏花季");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
        flowersPresenter = new FlowersPresenter(this, this);
        linePresenter = new LinePresenter(this, null, this);
        adapter = new FlowerAdapter(this);
        // The header is inflated against recyclerOrder, and the returned view is searched for the
        // banner, title and destination grid.
        View header = adapter.setHeaderView(R.layout.header_flowers, recyclerOrder);
        ivBanner = (ImageView) header.findViewById(R.id.h_f_iv_banner);
        tvBannerTitle = (TextView) header.findViewById(R.id.h_f_tv_title);
        gvDestination = (MyGridView) header.findViewById(R.id.h_f_gv_destination);
        destinationAdapter = new DestinationAdapter(this);
        gvDestination.setAdapter(destinationAdapter);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerOrder.setAdapter(adapter);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);
        // The footer is set on the adapter before the refresh view is told to allow pull-up
        // loading.
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
    }

    @Override
    protected void initListener() {
        gvDestination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FlowersActivity.this, HotRecommendActivity.class);
                intent.putExtra("url", FLOWER_SEASON);
                // Grid items are HotCityListBean entries, because destinationAdapter is filled
                // from getHotCityList() in onSucceed.
                intent.putExtra("city", ((Flowers.HotCityListBean) destinationAdapter.getItem(position)).getTocity());
                startActivity(intent);
            }
        });
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                currentpage = 1;
                loadLines();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Example with totalPage 3: loads at pages 2 and 3 fetch; the next load-more makes
                // currentpage 4, which exceeds 3, so loading is marked complete and no request is
                // sent. The counter stays above totalPage until a refresh resets it.
                currentpage++;
                // The check runs after the delay, so it compares against whatever totalPage the
                // latest response set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            loadLines();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initDatas() {
        // The header request takes no parameters and is independent of paging, so a pull-down
        // refresh does not reload it.
        flowersPresenter.travelFlowers(new HashMap<String, Object>());
        loadLines();
    }

    /**
     * Sends the current value of currentpage, so callers must set the page before calling.
     */
    private void loadLines() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", currentpage);
        map.put("navCode", FLOWER_SEASON);
        linePresenter.getTravelList(map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSucceed(Flowers data) {
        tvBannerTitle.setText(data.getBannerTitle());
        Glide.with(this).load(data.getBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivBanner);
        destinationAdapter.setData(data.getHotCityList());
    }

    @Override
    public void onFailed(int code, String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> baseRecord) {
        // Page 1 replaces the list and later pages append; without the clear, a refresh would
        // duplicate rows.
        if (currentpage == 1) {
            adapter.clear();
        }
        // An empty page leaves both the rows and totalPage untouched. On page 1 that means the
        // cleared list stays empty.
        if (baseRecord.getRecords().size() > 0) {
            adapter.setData(baseRecord.getRecords());
            totalPage = baseRecord.getPages();
        }
        // Both indicators are stopped because this one callback serves pull-down and load-more
        // alike.
        if (null != xrefreshviewOrder) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onLineFail(int errorType, String message) {
        ToastUtils.show(this, message);
        // Steps back only above page 1, so a failed refresh keeps currentpage at 1.
        if (currentpage > 1) {
            currentpage--;
        }
        if (null != xrefreshviewOrder) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }
}
