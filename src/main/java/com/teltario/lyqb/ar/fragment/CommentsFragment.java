/*
 * Shows one paged list of comments, either for a travel record or for an item, inside an
 * XRefreshView that is set up when LazyLoadFragment calls lazyLoad. loadData picks the request
 * from the arguments: a travel id other than -1 sends travelCommentList, and otherwise
 * goodCommentList is sent with the infoid, each carrying type and currentpage. TravelPresenter
 * reports back through onTravelListLoadSucceed or onFail, which update totalPage, roll back the
 * page counter on failure and stop the indicators. The pull-up listener shares currentpage and
 * totalPage with those callbacks.
 */
package com.teltario.lyqb.ar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.CommentsAdapter;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.TravelPresenter;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.TravelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentsFragment extends LazyLoadFragment implements TravelView {
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    Unbinder unbinder1;

    private CommentsAdapter adapter;
    private GridLayoutManager layoutManager;
    private TravelPresenter travelPresenter;

    private int currentpage = 1;
    private int totalPage = 1;

    /**
     * A travelId of -1 selects item comments; CommentFragment passes -1 together with a tab index
     * as type.
     */
    public static CommentsFragment newInstance(int travelId, int type, int infoId) {

        CommentsFragment fragment = new CommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("travelid", travelId);
        bundle.putInt("type", type);
        bundle.putInt("infoid", infoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad(View view) {
        unbinder1 = ButterKnife.bind(this, view);
        xrefreshviewOrder = (XRefreshView) findViewById(R.id.xrefreshview_order);
        currentpage = 1;
        adapter = new CommentsAdapter(getActivity());
        travelPresenter = new TravelPresenter(getActivity(), this);
        // loadData needs travelPresenter to exist, which is why it follows the presenter's
        // creation.
        loadData();
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        // Loading starts when the list reaches its end, and onLoadMore then decides whether a
        // request is actually sent.
        xrefreshviewOrder.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
        initLListener();
    }


    private void loadData() {
        // A missing type defaults to 0, and either missing id defaults to -1.
        Map<String, Object> map = new HashMap<>();
        map.put("type", getArguments().getInt("type", 0));
        map.put("currentpage", currentpage);
        // A travel id selects travel comments, otherwise the comments of a good are loaded
        if (getArguments().getInt("travelid", -1) != -1) {
            map.put("travelid", getArguments().getInt("travelid", -1));
            travelPresenter.travelCommentList(map);
        } else {
            map.put("infoid", getArguments().getInt("infoid", -1));
            travelPresenter.goodCommentList(map);
        }
    }

    private void initLListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Resets to page one after two seconds, so the next result clears the adapter
                // before filling it.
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
                // With totalPage 2 and currentpage 2, the counter becomes 3, and after one second
                // the footer is marked complete instead of a request being sent.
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
    protected int setContentView() {
        return R.layout.fragment_comments;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTravelListLoadSucceed(BaseList<List<TravelList>> travelList) {
        // Page one clears the adapter before the new records go in.
        if (currentpage == 1) {
            adapter.clear();
        }
        // An empty page leaves both the list and totalPage untouched.
        if (travelList.getRecords().size() > 0) {
            adapter.setData(travelList.getRecords());
            // getTotalpage() becomes the bound that onLoadMore checks currentpage against.
            totalPage = travelList.getTotalpage();
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onTravelLoadSucceed(List<Travel> travelList) {
    }


    @Override
    public void onFail(int code, String message) {
        ToastUtils.show(getActivity(), message);
        // Undoes the advance made by onLoadMore so the same page is requested next time; page 1 is
        // kept as it is.
        if (currentpage > 1) {
            currentpage--;
        }
        // Stops both indicators so neither stays visible after the error, and skips this when the
        // view field is null.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onTravelOKSucceed(int code, String message) {

    }
}
