/*
 * Shows a paged list of discount travel records for the city given in the launching intent's
 * "gocity" extra, with pull-down refresh and automatic load-more. initDatas creates the presenter
 * once and asks for page 1. The refresh listener resets currentpage to 1 and the load-more
 * listener raises it, and both then call loadData, which sends the page and city to the presenter.
 * onSucceed and onFail are the view callbacks handed to the presenter as this. They fill the
 * adapter, record the page count, step the page back on failure and stop the refresh view's
 * spinners, with currentpage and totalPage shared between them and the listeners.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.DiscountAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.DiscountBean;
import com.teltario.lyqb.ar.customview.CustomGifHeader;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.DisCountTravelPresenter;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.DisCountTravelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 特惠推荐
 **/
public class DiscountRecommendActivity extends BaseActivity implements DisCountTravelView{
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    private LinearLayoutManager layoutManager;
    private DiscountAdapter adapter;
    private DisCountTravelPresenter presenter;
    /**
     * Page asked for by the next loadData call, starting at 1. onRefresh resets it, onLoadMore
     * raises it before checking it, and onFail lowers it again after a failed later page.
     */
    private int currentpage = 1;
    /**
     * Page count from the last non-empty response. It starts at 1, so a pull-up before any answer
     * arrives raises currentpage to 2, finds 2 > 1, and is marked complete without a request.
     */
    private int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定黄油刀ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("特惠推荐");
        tLRightTv.setVisibility(View.GONE);
        dyeing();

        adapter = new DiscountAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        CustomGifHeader header = new CustomGifHeader(this);
        xrefreshviewOrder.setCustomHeaderView(header);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
    }

    @Override
    protected void initDatas() {
          // The presenter is built only once and must exist before loadData, which calls it
          // without a null check.
          if(presenter==null){
              presenter= new DisCountTravelPresenter(this,this);
          }
        loadData();
    }

    @Override
    protected void initListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The reset to page 1 happens inside the delayed run, 2000 ms after the pull, not
                // at the moment of the gesture.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        currentpage=1;
                        loadData();
                    }
                }, 2000);
            }
            @Override
            public void onLoadMore(boolean isPullDown) {
                // The page is raised at once, before the 1000 ms delay. For example, with
                // totalPage 3 and currentpage 3 it becomes 4, 4 > 3, and the view is marked
                // complete with no request sent.
                currentpage++;
                Log.e("appdebug","119已经执行");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                          if(currentpage>totalPage){
                              xrefreshviewOrder.setLoadComplete(true);
                          }else{
                              loadData();
                              // The load-more spinner is stopped as soon as the request is sent;
                              // onSucceed and onFail stop it again when the answer arrives.
                              xrefreshviewOrder.stopLoadMore(false);
                          }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Builds the request from currentpage and the intent's "gocity" string extra, which is null
     * when the extra is absent. The answer comes back through onSucceed or onFail.
     */
    private void loadData(){
        Intent intent = getIntent();
        Map<String,Object> map=new HashMap<>();
        map.put("currentpage",currentpage);
        map.put("gocity",intent.getStringExtra("gocity"));
        presenter.discountTravelList(map);
    }

    /**
     * From Lollipop on, clears the translucent-status flag, lets the layout run under the status
     * bar and paints the bar with shouye_yellow. Earlier versions are left as they are.
     */
    private void dyeing() {
        //黄色染色判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSucceed(BaseRecord<List<DiscountBean>> bean) {
        // Page 1 (the first load or a refresh) replaces the rows. An empty later page changes
        // nothing: the adapter keeps its rows and totalPage keeps its last value.
        if (currentpage == 1) {
            adapter.clear();
        }
        if(bean.getRecords().size()>0){
            adapter.setData(bean.getRecords());
            // totalPage is only updated from a non-empty page, so the load-more limit always comes
            // from a page that had rows.
            totalPage=bean.getPages();
        }
        if (xrefreshviewOrder != null) {
            // Both spinners are stopped whichever one started the request, because one callback
            // serves both refresh and load-more.
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onFail(int code, String msge) {
        ToastUtils.show(this,msge);
        // A failed pull-up gives back the page it raised, so the next pull-up asks for it again.
        if (currentpage > 1) {
            currentpage--;
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_discount_recommond;
    }
}
