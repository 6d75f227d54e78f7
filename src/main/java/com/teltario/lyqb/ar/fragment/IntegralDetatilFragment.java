/*
 * Shows one record type's point history as a paged list in a RecyclerView inside an XRefreshView
 * that allows pull-up loading but not pull-down refresh. onCreateView wires the list, reads the
 * record type from the arguments and requests page 1 through the presenter. Query results come
 * back through onQuerySucceed and onQueryFail. The load-more listener and these callbacks share
 * currentpage and totalPage. Each pull-up raises currentpage and, one second later, either loads
 * that page or marks loading complete once it passes the page count from the last non-empty
 * response.
 */
package com.teltario.lyqb.ar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.NewIntegralAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.IntegralRecord;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.NewIntegralPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.NewIntegralView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements NewIntegralView so the presenter, which receives this fragment, can hand query
 * results back to it.
 */
public class IntegralDetatilFragment extends Fragment implements NewIntegralView {

    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    private LinearLayoutManager layoutManager;
    private NewIntegralAdapter adapter;
    private View view;
    private NewIntegralPresenter presenter;
    private Unbinder unbinder;

    /**
     * One-based page number sent as "currentpage". It is reset to 1 in onCreateView, raised on
     * each pull-up, and lowered again when a load of a page above 1 fails.
     */
    private int currentpage = 1;
    /**
     * Page count from the last non-empty response. It starts at 1, so if nothing has arrived yet,
     * the first pull-up asks for page 2, which already counts as past the end.
     */
    private int totalPage = 1;
    /**
     * Record type sent with every query. It is overwritten from the "type" argument, and becomes
     * -1 when that argument is absent.
     */
    public int type = 0;

    /**
     * Stores the title under "name" and the code under "type". Of the two, this class only reads
     * "type" back.
     */
    public static IntegralDetatilFragment newInstance(String title, int code) {
        IntegralDetatilFragment fragment = new IntegralDetatilFragment();
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putInt("type", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_integral_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new NewIntegralAdapter(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        // The fragment instance can outlive its view, so paging restarts at 1 whenever the view is
        // rebuilt.
        currentpage = 1;
        // The presenter is kept across view rebuilds and created only once.
        if (presenter == null) {
            presenter = new NewIntegralPresenter(getActivity(), this);
        }
        // This must be read before loadData below, which sends type with the first request.
        type = getArguments().getInt("type", -1);
        xrefreshviewOrder.setPullRefreshEnable(false);
        xrefreshviewOrder.setPullLoadEnable(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
        // Requests the first page. The presenter and type must already be set here.
        loadData();
        initLListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind would throw, so the Unbinder is called once and then dropped.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onQuerySucceed(BaseRecord<List<IntegralRecord>> data) {
        // An empty page leaves the adapter and totalPage unchanged, but the refresh view is still
        // stopped below.
        if (data.getRecords().size() > 0) {
            adapter.setData(data.getRecords());
            totalPage = data.getPages();
            Log.e("linglei", "totalPage =  " + totalPage);
        }
        // A result can arrive after onDestroyView has cleared the bound views, hence the null
        // check.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onQueryFail(int code, String msg) {
        // Undoes the increment made in onLoadMore so the next pull-up asks for the same page
        // again; page 1 is never lowered.
        if (currentpage > 1) {
            currentpage--;
        }
        ToastUtils.show(getActivity(), "加载失败：" + msg);
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The user ID comes from the shared-preferences key "id", with 0 when it is unset.
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        map.put("currentpage", currentpage);
        map.put("type", type);
        Log.e("linglei", "type = " + type);
        presenter.getIntegralDetails(map);
    }

    private void initLListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is raised before the check. For example, with totalPage 3, two pulls
                // load pages 2 and 3; the third pull makes it 4, which exceeds 3 and marks loading
                // complete.
                currentpage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed during the one-second delay.
                        if (xrefreshviewOrder == null) {
                            return;
                        }
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            loadData();
                            xrefreshviewOrder.stopLoadMore(false);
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

            // Pull-down refresh is disabled in onCreateView. If it ever fires, it waits two
            // seconds, then restarts at page 1 and reloads.
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        loadData();
                    }
                }, 2000);
            }
        });
    }

}
