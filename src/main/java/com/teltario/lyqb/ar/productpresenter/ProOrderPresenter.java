/*
 * Drives the product-order screens: each public method turns its map into JSON with
 * JSONUtils.mapToJson, sends it through the matching ProOrderModel request, applies the inherited
 * transformer and subscribes a BaseObserver built with the stored context and the inherited
 * customProgress. Results reach only the ProOrderView given to the constructor: each success has
 * its own callback, and every failure reaches onProOrderFail with code 0 and a Chinese prefix
 * before the server message. No method stores a result or reads another's, so the code needs no
 * call order.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.ProOrderModel;
import com.teltario.lyqb.ar.productview.ProOrderView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.List;
import java.util.Map;

public class ProOrderPresenter extends BasePresenter {
    /**
     * Kept so each observer can be built with it; the same value also goes to the BasePresenter
     * constructor.
     */
    private Context context;
    /**
     * Created once in the constructor and reused by every request.
     */
    private ProOrderModel proOrderModel;
    /**
     * Sole receiver of every result; the shown code never checks it for null, so the constructor
     * must be given a real view.
     */
    private ProOrderView proOrderView;
    public ProOrderPresenter(Context context, ProOrderView proOrderView) {
        super(context);
        this.context = context;
        proOrderModel = new ProOrderModel();
        this.proOrderView = proOrderView;
    }

    //确认订单数据
    public void getSureOrder(Map<String, Object> map) {
        // The ProOrder value reaches the view unchanged; on error the numeric code is dropped and
        // only the message is shown, after the prefix.
        proOrderModel.sureOrder(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<ProOrder>(context, customProgress) {

            @Override
            public void onHandleSuccess(ProOrder o) {
                proOrderView.onProOrderGetSucceed(o);
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "订单数据加载失败：" +message);
            }
        });
    }

    //保存订单
    public void saveOrder(Map<String, Object> map) {
        proOrderModel.saveOrder(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<String>(context, customProgress) {

            @Override
            public void onHandleSuccess(String o) {
                proOrderView.onSaveOrderSucceed(o);
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "订单保存失败：" +message);
            }
        });
    }

    //获取用户订单
    public void getUserOrder(Map<String, Object> map) {
        // The whole BaseList wrapper, not just its inner List, is passed on, so the view unpacks
        // it.
        proOrderModel.queryUserEbuyOrderPage(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseList<List<UserOrder>>>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseList<List<UserOrder>>  list) {
                proOrderView.onUserOrderGetSucceed(list);
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "数据加载失败：" +message);
            }
        });
    }

    //删除订单
    public void delUserOrder(Map<String, Object> map) {
        proOrderModel.deleteUserEbuyOrder(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity  baseEntity) {

                // The response body is ignored and success is sent as the fixed code 1, the same
                // code changeUserOrderState sends when the new state is 1, so by code alone the
                // view sees both events alike.
                proOrderView.onProOrderOkSucceed(1, "删除成功");
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "删除失败：" +message);
            }
        });
    }

    //修改订单状态，成功时回传新的状态值
    public void changeUserOrderState(Map<String, Object> data) {
        proOrderModel.updateUserEbuyOrderState(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity  baseEntity) {

                // The code sent is the state the caller asked for, read from the captured map when
                // the reply arrives, so changing the map after the call changes it. The value is
                // parsed from its string form: state 3 or "3" gives code 3, while a missing key
                // gives "null" and parseInt throws NumberFormatException.
                proOrderView.onProOrderOkSucceed(Integer.parseInt(""+data.get("state")), "修改订单状态成功");
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "修改订单状态失败：" +message);
            }
        });
    }

    //再次支付
    public void againPay(Map<String, Object> map) {
        proOrderModel.againPay(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<AgainPay>(context, customProgress) {

            @Override
            public void onHandleSuccess(AgainPay againPay) {
                proOrderView.onAgainPaySucceed(againPay);
            }
            @Override
            public void onHandleError(int code, String message) {
                // Like every failure here this uses code 0, so the view tells the requests apart
                // only by the message prefix.
                proOrderView.onProOrderFail(0, "支付失败：" +message);
            }
        });
    }

    //订单详情接口
    public void ebuyOrderDetail(Map<String, Object> map) {
        proOrderModel.ebuyOrderDetail(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<ProductOrderDetail>(context, customProgress) {

            @Override
            public void onHandleSuccess(ProductOrderDetail  productOrderDetail) {
                proOrderView.onProOrderDetailGetSucceed(productOrderDetail);
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "数据加载失败：" +message);
            }
        });
    }


    //获取套餐订单
    public void queryTcOrder(Map<String, Object> map) {
        // This endpoint yields a bare List<Tc>, not the BaseList wrapper that getUserOrder
        // receives.
        proOrderModel.queryTcOrder(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<List<Tc>>(context, customProgress) {

            @Override
            public void onHandleSuccess(List<Tc> list) {
                proOrderView.onTCGetSucceed(list);
            }
            @Override
            public void onHandleError(int code, String message) {
                proOrderView.onProOrderFail(0, "数据加载失败：" +message);
            }
        });
    }
}
