/*
 * Shows a paged list of travel lines for one destination city, filtered according to the type
 * argument. newInstance stores type, stateCode and tocity in the arguments bundle, and
 * onCreateView reads them back, sends the first page request through LinePresenter and sets up
 * load-more. The load-more listener raises currentpage and requests that page while it is within
 * totalPage; onLineSucceed empties the adapter on page 1, adds the records and stores the page
 * count, and onLineFail shows the error and steps the page back.
 */
package com.teltario.lyqb.ar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.HotDetailAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门目的地详情页
 *
 */

public class HotCityFragment extends Fragment implements NewLineView {
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    private View view;
    private Unbinder unbinder;
    /**
     * Filter selector: values 1 to 4 choose the filter key, and any other value sends no request
     * at all.
     */
    private int type;
    private int currentpage = 1;
    /**
     * Starts at 1, so a load-more before any response raises currentpage to 2 and marks the list
     * complete.
     */
    private int totalPage = 1;//总页数
    private int stateCode = 1;
    private LinearLayoutManager layoutManager;

    private LinePresenter linePresenter;
    private HotDetailAdapter adapter;
    private String tocity;

    /**
     * Values go in the arguments bundle rather than fields, so the system can restore them when it
     * recreates the fragment.
     */
    public static HotCityFragment newInstance(int type, int stateCode,String tocity) {
        HotCityFragment homeFragment = new HotCityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("stateCode", stateCode);
        bundle.putString("tocity",tocity);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_integral_detail, container, false);
        // The Unbinder is kept so these fields are cleared when the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        adapter = new HotDetailAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        // The fragment can outlive its view, so every new view starts again from page 1.
        currentpage = 1;
        if (linePresenter == null) {
            linePresenter = new LinePresenter(getActivity(), null, this);
        }

        // Needs the bundle set by newInstance; without arguments, getArguments returns null and
        // these calls throw.
        type = getArguments().getInt("type");
        stateCode = getArguments().getInt("stateCode");
        tocity=getArguments().getString("tocity");
        getTravelList();
        initLListener();
        // 设置是否可以下拉刷新
        xrefreshviewOrder.setPullRefreshEnable(false);
        // 设置是否可以上拉加载
        xrefreshviewOrder.setPullLoadEnable(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
        return view;
    }

    /**
     * Every branch sends currentpage and tocity plus one filter key with a fixed value; e.g. type
     * 2 on page 1 sends nature 10021, currentpage 1 and the city.
     */
    private void getTravelList() {
        Map<String, Object> map = new HashMap<>();
        if (type == 1) {
            map.put("theme", 10014);
            map.put("currentpage", currentpage);
            map.put("tocity",tocity);
            linePresenter.getTravelList(map);
        } else if (type == 2) {
            map.put("nature", 10021);
            map.put("currentpage", currentpage);
            map.put("tocity",tocity);
            linePresenter.getTravelList(map);
        } else if (type == 3) {
            map.put("nature", 10025);
            map.put("currentpage", currentpage);
            map.put("tocity",tocity);
            linePresenter.getTravelList(map);
        } else if (type == 4) {
            map.put("iscar", 1);
            map.put("currentpage", currentpage);
            map.put("tocity",tocity);
            linePresenter.getTravelList(map);
        }

    }

    private void initLListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 2000);   //设置超时时间
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the delay, so onLineFail can roll back a page that was raised even
                // when no request followed.
                currentpage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Null once onDestroyView has unbound the views during the one-second
                        // delay.
                        if (xrefreshviewOrder == null) {
                            return;
                        }
                        if (currentpage <= totalPage) {
                            getTravelList();
                            xrefreshviewOrder.stopLoadMore(false);
                        } else {
                            xrefreshviewOrder.setLoadComplete(true);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> lineBeanBaseRecord) {
        // Only a page 1 response empties the list; e.g. later pages are added behind the rows
        // already shown.
        if (currentpage == 1) {
            adapter.clear();
        }
        // An empty response keeps the previous totalPage.
        if (lineBeanBaseRecord.getRecords().size() > 0) {
            adapter.setData(lineBeanBaseRecord.getRecords());
            totalPage = lineBeanBaseRecord.getPages();
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }


    @Override
    public void onLineFail(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
        // Rolls the page back so the next load-more retries it; it never goes below 1.
        if (currentpage > 1) {
            currentpage--;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set to null after use, so a second call does not unbind again, which would
        // throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
