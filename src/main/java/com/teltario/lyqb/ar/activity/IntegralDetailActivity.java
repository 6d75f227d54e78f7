/*
 * Shows a paged list of the user's point records and the point total, titled as income or spending
 * according to the "type" extra. initDatas builds the adapter and pull-to-refresh container, then
 * requests page one through IntegralPresenter. loadData sends the user id, page, type and point
 * kind. The presenter answers through onIntegralLoadSucceed or onIntegralFail, which update the
 * list and total and stop the refresh or load-more animation. currentpage and totalPage are shared
 * between the refresh listener and those results to decide which page to ask for next.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.IntegralAdapter;
import com.teltario.lyqb.ar.bean.JfList;
import com.teltario.lyqb.ar.bean.JfLog;
import com.teltario.lyqb.ar.customview.CustomGifHeader;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.IntegralPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.IntegraRecordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 功能：积分收支明细
 */
public class IntegralDetailActivity extends BaseActivity implements IntegraRecordView {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;

    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;

    @BindView(R.id.f_im_tv_lvjf)
    TextView fImTvLvjf;

    //积分总数
    @BindView(R.id.f_m_tv_jfNum)
    TextView fMTvJfNum;

    @BindView(R.id.a_m_tv_jhj)
    TextView aMTvJhj;

    @BindView(R.id.a_m_tv_vip)
    TextView aMTvVip;

    //赚积分说明
    @BindView(R.id.f_im_tv_howto)
    TextView fImTvHowto;

    @BindView(R.id.f_im_rl)
    RelativeLayout fImRl;

    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;

    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;

    private IntegralAdapter adapter;

    private IntegralPresenter integralPresenter;

    /**
     * 1-based page sent with the next request; reset to 1 on refresh and advanced on load more.
     */
    private int currentpage = 1;
    /**
     * Page count from the last response that had records; stays 1 until such a response arrives.
     */
    private int totalPage = 1;


    //0 默认, 1 收益积分  2 消费积分
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initUi() {
        // Any value other than 1 or 2 keeps the title and label text from the layout.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            iATvTitle.setText("积分收益");
            aMTvVip.setText("当前为您的收益积分");
        } else if (type == 2) {
            iATvTitle.setText("积分消费");
            aMTvVip.setText("当前为您的消费积分");
        }
        tLRightTv.setVisibility(View.GONE);
        dyeing();
    }

    @Override
    protected void initDatas() {
        if (integralPresenter == null) {
            integralPresenter = new IntegralPresenter(this, this);
        }
        adapter = new IntegralAdapter(this, type);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerOrder.setLayoutManager(layoutManager);
        // 设置下拉刷新的样式（可选，但如果不设置会有默认样式）
        final CustomGifHeader header = new CustomGifHeader(this);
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
        loadData();
    }

    @Override
    protected void initListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The reload runs after a fixed two-second delay. The page resets to 1 only inside
                // the delayed task, so the result of that reload is the one that clears the old
                // list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        loadData();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Example: with totalPage 3 and currentpage 3, this makes it 4, and after one
                // second the check below marks loading complete without sending a request. At
                // currentpage 2 it becomes 3, and page 3 is fetched.
                currentpage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            loadData();
                            xrefreshviewOrder.stopLoadMore(false);

                        }
                    }
                }, 1000);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //成功得到积分信息
    @Override
    public void onIntegralLoadSucceed(JfList<List<JfLog>> pointLogLists) {
        // The total is refreshed on every successful page, not only on the first.
        fMTvJfNum.setText(pointLogLists.getAllnum() + "");
        // Only page 1 clears the list; later pages reach setData without a clear.
        if (currentpage == 1) {
            adapter.clear();
        }
        // An empty record list leaves both the adapter and totalPage unchanged.
        if (pointLogLists.getRecords().size() > 0) {
            adapter.setData(pointLogLists.getRecords());
            totalPage = pointLogLists.getTotalpage();
        }
        // The binding's unbind nulls this field, so a result that arrives late may find it null.
        if (null != xrefreshviewOrder) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    //查询积分失败
    @Override
    public void onIntegralFail(int code, String msg) {
        ToastUtils.show(this, msg);
        // A failed load-more gives back the page it advanced, so the next load asks for it again.
        if (currentpage > 1) {
            currentpage--;
        }
        if (null != xrefreshviewOrder) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    private void dyeing() {
        // setStatusBarColor needs API 21, so earlier versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Content is laid out behind the status bar, which is then painted with the
            // shouye_yellow colour.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    //加载数据
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from shared preferences, with 0 when none is stored.
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        map.put("currentpage", currentpage);
        //get当前积分类型
        map.put("type", getIntent().getIntExtra("type", 1));
        // pointType is 2 when the intent carries a non-zero "code" extra and 1 otherwise. For
        // example, code 5 gives 2, and no code gives 1.
        map.put("pointType", getIntent().getIntExtra("code", 0) != 0 ? 2 : 1);
        integralPresenter.queryUserPointLogList(map);
    }

    //说明
    @OnClick(R.id.f_im_tv_howto)
    public void onViewClicked2() {
        // Opens WebviewActivity with a title and a "zjf" flag of 1.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", "赚积分");
        intent.putExtra("zjf", 1);
        startActivity(intent);
    }
}
