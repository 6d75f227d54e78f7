/*
 * Drives an order-list screen through RouteModel: it loads a page of orders, deletes an order and
 * changes an order's state. Each call serializes the caller's map to JSON, applies the inherited
 * transformer and reports to OrderListView through onOrderListLoadSucceed, onOkSucceed or onFail.
 * Listing and deletion use NewBaseObserver, whose error code is a String, while the state change
 * uses BaseObserver with an int code; every error code is discarded here.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.bean.RouteList;
import com.teltario.lyqb.ar.model.RouteModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.OrderListView;

import java.util.List;
import java.util.Map;

public class OrderListPresenter extends BasePresenter {
    private OrderListView orderListView;
    private Context context;
    private RouteModel routeModel;

    public OrderListPresenter(Context context, OrderListView orderListView) {
        super(context);

        this.context = context;
        this.orderListView = orderListView;
        routeModel = new RouteModel();
    }


    public void queryQuTravelList(Map<String, Object> data) {
        routeModel.queryQuTravelList(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new NewBaseObserver<CollectionList<List<RouteList>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(CollectionList<List<RouteList>> listCollectionList) {
                        // A record list that ListUtils.isEmpty reports as empty goes to onFail
                        // with "暂无数据" (no data yet), so onOrderListLoadSucceed is reached only
                        // when records are present.
                        if (!ListUtils.isEmpty(listCollectionList.getRecords())) {
                            orderListView.onOrderListLoadSucceed(listCollectionList);
                        } else {
                            orderListView.onFail(0, "暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(String code, String msg) {
                        orderListView.onFail(0, "加载失败:" + msg);
                    }

                    @Override
                    public void onHandleSuccess2() {

                    }
                });
    }


    public void deleteQuOrder(Map<String, Object> data) {
        routeModel.deleteQuOrder(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                    }

                    // Deletion success is signalled from onHandleSuccess2 rather than
                    // onHandleSuccess, whose body is empty, so the view hears of success only when
                    // the observer invokes this callback.
                    @Override
                    public void onHandleSuccess2() {
                        orderListView.onOkSucceed(0,"删除成功");
                    }

                    @Override
                    public void onHandleError(String code, String msg) {
                        orderListView.onFail(0, "加载失败:" + msg);
                    }
                });
    }


    public void changeUserOrderById(Map<String, Object> data) {

        routeModel.updateUserOrderState(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {

                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        // data must hold an Integer under "state": a missing key fails unboxing
                        // and a value of another type fails the cast. The value comes from the
                        // captured request map, not the response. State 4 yields the cancel
                        // message (取消订单成功); any other state, e.g. 5, yields the refund message
                        // (申请退款成功), and the state itself is passed as the tag.
                        int state = (int) data.get("state");
                        orderListView.onOkSucceed(state,state==4?"取消订单成功":"申请退款成功");
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        int state = (int) data.get("state");
                        // Failures here are tagged 1, unlike the 0 used by listing and deletion,
                        // and the server text is appended with no separator.
                        orderListView.onFail(1, (state==4?"取消订单失败":"申请退款失败")+msg);
                    }
                });
    }

}
