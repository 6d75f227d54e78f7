/*
 * Sends a map of query fields, serialized to JSON by JSONUtils.mapToJson, to
 * OrderModel.queryTcOrder and passes the resulting list of Tc to a TcOrderView. The request runs
 * through the inherited transformer and a BaseObserver built with the inherited customProgress.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.model.OrderModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.TcOrderView;

import java.util.List;
import java.util.Map;

public class TcOrderPrecenter extends BasePresenter {
    private OrderModel model;
    private Context context;
    private TcOrderView view;

    public TcOrderPrecenter(Context context, TcOrderView view) {
        super(context);
        this.context = context;
        this.model = new OrderModel();
        this.view = view;
    }

    public void queryTcOrder(Map<String, Object> map) {
        model.queryTcOrder(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<List<Tc>>(context, customProgress) {
            @Override
            public void onHandleSuccess(List<Tc> pageInfo) {
                view.onTCGetSucceed(pageInfo);
            }

            @Override
            public void onHandleError(int code, String msg) {
                // The server's code and msg are dropped here: the view always receives code 1 and
                // the same fixed load-failure text.
                view.onTcGetFailed(1, "数据加载失败，请稍候再试");
            }
        });
    }
}
