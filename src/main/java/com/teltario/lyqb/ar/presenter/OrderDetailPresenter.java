/*
 * Loads one order's detail for an order-detail screen. The caller's parameter map is serialized to
 * JSON by JSONUtils.mapToJson and sent through OrderDetailModel. The call passes through the
 * transformer inherited from BasePresenter, and the typed result or error is handed to the
 * OrderDetailView given to the constructor.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.OrderDetail;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.model.OrderDetailModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.OrderDetailView;

import java.util.List;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter {
    private OrderDetailView view;
    private Context context;
    private OrderDetailModel orderDetailModel;

    public OrderDetailPresenter(Context context, OrderDetailView view) {
        super(context);
        this.context = context;
        orderDetailModel = new OrderDetailModel();
        this.view = view;
    }

    public void queryOrderInfoDetail(Map<String, Object> data) {
        orderDetailModel.queryOrderInfoDetail(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<OrderDetail<List<Travel>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(OrderDetail<List<Travel>> listOrderDetail) {
                        view.onOrderDetailLoadSucceed(listOrderDetail);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // The server's numeric error code is dropped. The view always receives 0
                        // and the message prefixed with "加载失败：" (load failed).
                        view.onOrderDetailLoadFailed(0, "加载失败：" + msg);
                    }
                });
    }
}
