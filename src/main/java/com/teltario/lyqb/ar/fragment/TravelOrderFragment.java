/*
 * Shows one page-by-page list of travel orders for a single order state, with pull-to-refresh and
 * automatic load-more, and lets rows be deleted or have their state changed through a confirm
 * dialog. onCreateView builds OrderListPresenter and OrderListAdapter. loadData then sends the
 * user id, the state from the arguments and currentpage to the presenter. The presenter's
 * callbacks (onOrderListLoadSucceed, onFail, onOkSucceed) fill or trim the adapter and stop the
 * refresh indicators. Row actions come back through del, change and jump; change stores orderId,
 * pos and state, which sure later reads. The fragment must be built with newInstance, because
 * loadData reads the state from getArguments().
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import com.teltario.lyqb.ar.adapter.OrderListAdapter;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.bean.RouteList;
import com.teltario.lyqb.ar.customview.MyDialog;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.OrderListPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订单界面的一个 fragment
public class TravelOrderFragment extends Fragment implements
        OrderListView, OrderListAdapter.MyClickListener, MyDialog.DialogOnclick {
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    /**
     * Page to request next: reset to 1 for every full reload and raised by one on each load-more.
     */
    private int currentpage = 1;
    /**
     * Page count from the last non-empty response; load-more stops once currentpage goes past it.
     */
    private int totalPage = 1;
    private View view;
    private OrderListAdapter adapter;
    private OrderListPresenter presenter;
    /**
     * Adapter row that is removed when onOkSucceed gets code 0. del sets it directly and sure
     * copies it from pos.
     */
    private int position = 0;
    /**
     * orderId, pos and state hold the row picked in change until the dialog calls sure.
     */
    private int orderId, pos, state;
    private String useXJB;
    Unbinder unbinder;
    GridLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_travel_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset because the fragment instance can outlive its view, so a rebuilt view starts again
        // from the first page.
        currentpage = 1;
        presenter = new OrderListPresenter(getActivity(), this);
        adapter = new OrderListAdapter(getActivity(), this);
        // Sent only after the adapter exists, since the success callback writes into it.
        loadData();
        // A span count of 1 makes the grid a single-column list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        //  设置是否可以上拉加载
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        //  设置是否在加载更多完成后将 View 自动回弹至底部
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
        initLListener();
        return view;
    }

    private void initLListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Reloads from page 1 after a 2000 ms delay. The null check skips the reload if
                // onDestroyView has already unbound the views, since unbind sets xrefreshviewOrder
                // to null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (xrefreshviewOrder == null) {
                            return;
                        }
                        currentpage = 1;
                        loadData();
                    }
                }, 2000);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // The page is raised before the delay. With totalPage 3 and currentpage 3 this
                // gives 4, which is past totalPage, so the view is marked complete and no request
                // goes out. currentpage then stays at 4 until a refresh resets it.
                currentpage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        });
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // userId falls back to 0 when no id is stored, and state falls back to -1 when the
        // arguments lack it, but getArguments() itself must not be null.
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        map.put("state", getArguments().getInt("state", -1));
        Log.e("linglei", "state = " + getArguments().getInt("state", -1));
        map.put("currentpage", currentpage);
        presenter.queryQuTravelList(map);
    }

    public TravelOrderFragment() {
        // Required empty public constructor
    }

    public static TravelOrderFragment newInstance(String name, int state) {
        TravelOrderFragment fra = new TravelOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("state", state);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public void onOrderListLoadSucceed(CollectionList<List<RouteList>> data) {
        // Page 1 means a fresh load, so old rows are dropped before the new records reach the
        // adapter; later pages go to setData without clearing.
        if (currentpage == 1) {
            adapter.clear();
        }
        if (data.getRecords().size() > 0) {
            adapter.setData(data.getRecords());
            // totalPage changes only when a page has records, so an empty page keeps the previous
            // count.
            totalPage = data.getPages();
        }
        // Null after onDestroyView, when a response arrives for a view that is gone.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
            Log.e("linglei", "currentpage = " + currentpage);
        }

    }


    @Override
    public void onFail(int code, String msg) {
        // code 0: the reloaded list is empty, so it empties; others: a refused change
        if (code == 0) {
            adapter.clear();
        } else {
            ToastUtils.show(getActivity(), msg);
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onOkSucceed(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
        // Code 0 removes the row held in position, and codes 4 and 6 reload the list from page 1.
        // Any other code only shows the message.
        if (code == 0) {
            adapter.removeData(position);
        } else if (code == 4) {
            currentpage = 1;
            loadData();
        } else if (code == 6) {
            currentpage = 1;
            loadData();
        }
    }


    @Override
    public void del(int orderId, int pos) {
        // Stored before the request so onOkSucceed knows which row to remove; a second del before
        // the reply overwrites it.
        this.position = pos;
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        presenter.deleteQuOrder(map);
    }

    @Override
    public void change(int orderId, int pos, int state) {
        // The dialog calls back sure or cancel. The three fields are set here so that sure can
        // send them.
        new MyDialog(getActivity(), this).dialogShow(state);
        this.pos = pos;
        this.orderId = orderId;
        this.state = state;
    }

    @Override
    public void jump(Intent intent) {
        // Uses request code 1; onActivityResult reloads page 1 for any request or result code.
        startActivityForResult(intent,1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, which the delayed runnables and the callbacks check before
        // use.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentpage = 1;
        loadData();
    }

    @Override
    public void sure() {
        // Copies pos into position so that a code 0 reply removes the changed row.
        position = pos;
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("state", state);
        presenter.changeUserOrderById(map);
    }

    @Override
    public void cancel() {

    }
}
