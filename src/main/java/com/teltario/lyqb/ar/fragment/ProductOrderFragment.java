/*
 * Shows a page-by-page list of the user's orders for the status chosen at creation, and lets the
 * user delete orders, change their state, or pay again for one order or for several checked ones.
 * The adapter reports user actions through a listener that builds request maps for
 * ProOrderPresenter, and the presenter answers through the ProOrderView callbacks here. Paging
 * lives in currentpage and totalPage: onResume, pull-to-refresh and a successful order change
 * restart at page 1, while load-more advances the page after a delay.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ProductPayActivity;
import com.teltario.lyqb.ar.adapter.ProductAllOrderAdapter;
import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Goodlist;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.customview.ClassicRefreshHeaderView;
import com.teltario.lyqb.ar.customview.LoadMoreFooterView;
import com.teltario.lyqb.ar.productpresenter.ProOrderPresenter;
import com.teltario.lyqb.ar.productview.ProOrderView;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductOrderFragment extends Fragment implements ProOrderView ,OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iRecyclerView)
    IRecyclerView iRecyclerView;

    private View view;
    private ProductAllOrderAdapter productAllOrderAdapter;

    private GridLayoutManager layoutManager;
    private LoadMoreFooterView loadMoreFooterView;
    private ClassicRefreshHeaderView classicRefreshHeaderView;

    private ProOrderPresenter proOrderPresenter;
    /**
     * Pages are numbered from 1; this is the page the next loadData call asks for.
     */
    private int currentpage=1;
    /**
     * Updated from each list response; onLoadMore stops once currentpage reaches it.
     */
    private int totalPage=1;
    /**
     * Kept so refresh and a successful order change can cancel a load-more that is still waiting
     * to run.
     */
    private Runnable loadMoreTask;

    @BindView(R.id.f_o_tv_pay)
    TextView fOTvPay;
    @BindView(R.id.f_o_rl)
    RelativeLayout fORl;

    /**
     * Set by the adapter's choose callback; it stays null until the user first checks or unchecks
     * an order, and the pay button does nothing while it is null.
     */
    private List<UserOrder> payCheck;
    private String useXJB;
    private double totalfeenum1 =0;//再次购买的总价
    @Override
    public void onResume() {
        super.onResume();
        productAllOrderAdapter.clear();
        currentpage=1;
        loadData();
    }

    /**
     * The index stored as "state" picks the request type in loadData and is also handed to the
     * adapter; "name" is stored but not read in this class.
     */
    public static ProductOrderFragment newInstance(String text, int index) {
        ProductOrderFragment fragment = new ProductOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", text);
        bundle.putInt("state", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_productorder, container, false);
        ButterKnife.bind(this, view);
        // layoutManager doubles as a flag: the presenter, adapter, list setup and pay button
        // listener are created only on the first call for this fragment instance.
        if (layoutManager == null) {
            proOrderPresenter=new ProOrderPresenter(getActivity(),this);
            productAllOrderAdapter = new ProductAllOrderAdapter(getActivity(), new ProductAllOrderAdapter.MyOrderCheckedListener() {
                @Override
                public void choose(boolean isCheck, List<UserOrder> payCheckList) {
                    // The adapter passes the whole checked list; the bottom pay bar is shown while
                    // isCheck is true and hidden otherwise.
                    payCheck=payCheckList;
                    if (isCheck){
                        fORl.setVisibility(View.VISIBLE);
                    }else {
                        fORl.setVisibility(View.GONE);
                    }
                }

                @Override
                public void del(int tenantId, String number) {
                    Map<String,Object> map=new HashMap<>();
                    map.put("tenantId",tenantId);
                    // The user id comes from shared preferences under "id", falling back to 0 when
                    // none is stored; every request in this class uses the same lookup.
                    map.put("userId", SharedPreferencesUtils.getParam(getActivity(),"id",0));
                    map.put("number",number);
                    proOrderPresenter.delUserOrder(map);
                }

                @Override
                public void changeState(int tenantId, int state, String number) {
                    Map<String,Object> map=new HashMap<>();
                    map.put("tenantId",tenantId);
                    map.put("state",state);
                    map.put("number",number);
                    proOrderPresenter.changeUserOrderState(map);
                }

                @Override
                public void goPay(String number, double totalfeenum,String useXJB) {
                    // Saved for onAgainPaySucceed, which runs later when the presenter answers.
                    ProductOrderFragment.this.useXJB=useXJB;
                    ProductOrderFragment.this.totalfeenum1 =totalfeenum;
                    Map<String,Object> map=new HashMap<>();
                    map.put("number",number);
                    map.put("userId",SharedPreferencesUtils.getParam(getActivity(),"id",0));
                    proOrderPresenter.againPay(map);
                }

                @Override
                public void jump(Intent intent,int requestCode) {
                    // Started from the fragment rather than the activity so the result comes back
                    // to this fragment's onActivityResult.
                    ProductOrderFragment.this.startActivityForResult(intent,requestCode);
                }
            }, getArguments().getInt("state"));
            layoutManager = new GridLayoutManager(getActivity(), 1);
            iRecyclerView.setLayoutManager(layoutManager);
            loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
            classicRefreshHeaderView = (ClassicRefreshHeaderView) iRecyclerView.getRefreshHeaderView();
            iRecyclerView.setIAdapter(productAllOrderAdapter);
            iRecyclerView.setOnRefreshListener(this);
            iRecyclerView.setOnLoadMoreListener(this);
            fOTvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a comma-separated list of order_seq values from every goods line of
                    // each checked order, keeping the trailing comma; sequences 11 and 12 give
                    // "11,12,".
                    String number="";
                    if (payCheck!=null){
                        for (UserOrder order:payCheck){
                            totalfeenum1 +=(order.getGoods_price()+order.getShipfeenum())-order.getGoods_price();
                            if (order.isCheck()){
                                for (Goodlist goodlist:order.getGoodlist()){
                                    number+=goodlist.getOrder_seq()+",";
                                }
                            }
                        }
                        Map<String,Object> map=new HashMap<>();
                        map.put("number",number);
                        map.put("userId",SharedPreferencesUtils.getParam(getActivity(),"id",0));
                        proOrderPresenter.againPay(map);
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onTCGetSucceed(List<Tc> tcList) {

    }

    @Override
    public void onProOrderGetSucceed(ProOrder productOrderDetail) {

    }

    @Override
    public void onProOrderDetailGetSucceed(ProductOrderDetail productOrderDetail) {

    }

    @Override
    public void onSaveOrderSucceed(String message) {

    }

    /**
     * Stops the refresh spinner so a failed request does not leave it running, then shows the
     * message.
     */
    @Override
    public void onProOrderFail(int code, String message) {
        iRecyclerView.setRefreshing(false);
        ToastUtils.show(getActivity(),message);
    }

    @Override
    public void onProOrderOkSucceed(int code, String message) {
        ToastUtils.show(getActivity(),message);
        // Cancels any pending load-more so it cannot bump the page after this reset; the page 1
        // response then replaces the list.
        loadMoreFooterView.removeCallbacks(loadMoreTask);
        currentpage=1;
        loadData();
    }

    @Override
    public void onAgainPaySucceed(AgainPay againPay) {
        // The pay screen gets the order number and amount from the response, plus the useXJB value
        // saved by goPay.
        Intent intent=new Intent(getActivity(), ProductPayActivity.class);
        intent.putExtra("canUseCashVoucher",useXJB);
        intent.putExtra("number",againPay.getNumber());
        intent.putExtra("totalmoney",againPay.getGoodfee());
        startActivity(intent);
    }

    @Override
    public void onUserOrderGetSucceed(BaseList<List<UserOrder>> result) {
        // Page 1 replaces the list; later pages append to it.
        if (currentpage==1){
            productAllOrderAdapter.clear();
        }
        productAllOrderAdapter.setData(result.getRecords());
        Log.e("linglei8", "size = " + result.getRecords().size());
        totalPage=result.getTotalpage();
        // onLoadMore already stops at currentpage equal to totalPage, so this end state shows only
        // when the response reports fewer pages than the current one, for example totalPage 0 on
        // page 1.
        if (currentpage>totalPage){
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        iRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Both checks must hold: the footer must allow loading and a further page must exist; with
        // totalPage 3, requests stop once page 3 has been asked for.
        if (loadMoreFooterView.canLoadMore() && currentpage<totalPage) {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore();
        }
    }

    private void loadMore() {
        // The page number moves on only when this task runs, 2000 ms later. A refresh during the
        // wait cancels this task.
        loadMoreFooterView.postDelayed(loadMoreTask = new Runnable() {
            @Override
            public void run() {
                // The task may fire after the fragment has left its activity; it then returns
                // without changing the page.
                if (getActivity() == null) {
                    return;
                }
                currentpage++;
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                loadData();
            }
        }, 2000);
    }

    private void loadData() {
        // The state argument picks the type sent with currentpage: 0 sends -1, 1 sends 0, 2 sends
        // 4, 3 sends 5, and any other state sends no type.
        Map<String,Object> map=new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(),"id",0));
        map.put("currentpage",currentpage);
        switch (getArguments().getInt("state")) {
            case 0:
                map.put("type",-1);
                break;
            case 1:
                map.put("type",0);
                break;
            case 2:
                map.put("type",4);
                break;
            case 3:
                map.put("type",5);
                break;
        }
        proOrderPresenter.getUserOrder(map);
    }

    @Override
    public void onRefresh() {
        // The pending load-more is cancelled and the footer reset before page 1 is requested, so a
        // delayed task cannot move the page to 2 after this reset.
        loadMoreFooterView.removeCallbacks(loadMoreTask);
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        currentpage=1;
        loadData();
    }
}
