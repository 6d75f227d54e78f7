/*
 * Shows a paged list of collection records for the logged-in user in a RecyclerView wrapped in an
 * XRefreshView, with the record type taken from the "type" argument. onCreateView wires the list
 * and footer, creates the presenter and requests page one. loadData builds the query from the
 * stored user id, currentpage and type and hands it to CollectionPresenter, which answers through
 * onQuerySuccess or onFail. The pull-up listener and those callbacks share currentpage and
 * totalPage: load-more advances the page before requesting it, a failure steps it back, and a
 * page-one result clears the adapter first.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Intent;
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

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LoginActivity;
import com.teltario.lyqb.ar.adapter.CollectionAdapter;
import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.CollectionPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.QueryCollectionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionDetailFragment extends Fragment implements QueryCollectionView {

    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;

    private View view;
    private CollectionAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CollectionPresenter collectionPresenter;

    private int currentpage = 1;
    private int totalPage = 1;

    public int type = 0;


    /**
     * Keeps the type in the arguments bundle so the value survives the fragment being recreated;
     * onCreateView and loadData both read it back from there.
     */
    public static CollectionDetailFragment newInstance(int type) {

        CollectionDetailFragment fragment = new CollectionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_integral_detail, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        adapter = new CollectionAdapter(getActivity(),getArguments().getInt("type"));
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);

        // Resets paging each time a view is built, because the fragment instance and its counter
        // can outlive an earlier view.
        currentpage = 1;
        // Pull-down refresh is switched off, so new pages arrive only through pull-up loading at
        // the end of the list.
        xrefreshviewOrder.setPullRefreshEnable(false);

        xrefreshviewOrder.setPullLoadEnable(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
        // The presenter is built only for the first view and reused when the view is recreated.
        if (collectionPresenter==null) {
            collectionPresenter = new CollectionPresenter(getActivity(), this);
        }
        loadData();
        initLListener();
        return view;
    }

    /**
     * Requests the page held in currentpage; the presenter answers later through onQuerySuccess or
     * onFail.
     */
    private void loadData() {
        // A stored user id of 0 means nobody is logged in
        if(SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")){
            // Sends no request in this case, so currentpage keeps the value it had.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        Map<String,Object> map=new HashMap<>();
        // Puts the stored id object into the query as it comes back, not the string form used in
        // the check above.
        map.put("userId",SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        map.put("currentpage",currentpage);
        map.put("type",getArguments().getInt("type"));
        collectionPresenter.queryCollectionList(map);
    }

    private void initLListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the thread running the listener, and the reload runs
                // there after two seconds.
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
                // The page advances at once, but the check waits one second; with totalPage 3 and
                // currentpage 3 it becomes 4, the check fails and the footer is marked complete
                // without a request.
                currentpage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage>totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            loadData();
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



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public void onQuerySuccess(CollectionList<List<Collection>> collectionList) {
        // A page-one result replaces the list; later pages are appended.
        if(currentpage==1){
            adapter.clear();
        }
        // An empty page leaves both the list and totalPage as they were.
        if(collectionList.getRecords().size()>0){
            adapter.addList(collectionList.getRecords());
            // getTotal() becomes the bound that onLoadMore compares currentpage against.
            totalPage=collectionList.getTotal();
        }
        if (xrefreshviewOrder!=null) {
            // Both indicators are stopped, whichever one started this request.
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onFail(int code, String message) {
        // Takes back the page advanced by onLoadMore so the next pull-up asks for the same page
        // again; the counter never drops below 1.
        if (currentpage > 1) {
            currentpage--;
        }
        ToastUtils.show(getActivity(),message);
    }

    @Override
    public void onCollectionOk(int code, String message) {

    }
}
