/*
 * Sends payment requests for product orders: each method serializes its map with
 * JSONUtils.mapToJson, calls the matching PayModel request through the inherited transformer, and
 * reports to the ProPayView. Unlike the order presenter, each request has its own failure code (8,
 * 1, 2, 3), and the two parameter fetches hand their AlipayBean or WxpayBean straight to the view.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.PayModel;
import com.teltario.lyqb.ar.productview.ProPayView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.Map;

public class ProPayPresenter extends BasePresenter {
    private Context context;
    private PayModel payModel;
    private ProPayView payView;
    public ProPayPresenter(Context context, ProPayView payView) {
        super(context);
        this.context = context;
        this.payView = payView;
        payModel = new PayModel();
    }

    //无需第三方支付时通知订单支付成功
    public void ebuyNoPaySuccess(Map<String, Object> data){
        payModel.ebuyNoPaySuccess(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity baseEntity) {

                // restnum is read from the captured map only after the server replies, and parsed
                // from its string form: 0 or "0.0" gives 0 and code 1, 12.5 gives code 2; a
                // missing key yields "null" and Float.valueOf throws NumberFormatException.
                float num = Float.valueOf(""+data.get("restnum"));                     //判断是否有余额
                if(num == 0){                                  //等于0是全额支付
                    payView.onProPayOkSucceed(1, "支付成功");
                }else {
                    payView.onProPayOkSucceed(2, "操作成功");
                }
            }
            @Override
            public void onHandleError(int code, String message) {
                payView.onProPayFail(8, "操作失败："+message);
            }
        });
    }

    //更新订单金币数量
    public void updateOrderUsePrice(Map<String, Object> data) {
        payModel.updateOrderUsePrice(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity userInfo) {
                // Success code 0 differs from both ebuyNoPaySuccess codes, so the view can tell a
                // coin update from a payment result.
                payView.onProPayOkSucceed(0, "使用现金币成功");
            }
            @Override
            public void onHandleError(int code, String message) {
                payView.onProPayFail(1, "使用现金币失败："+message);
            }
        });
    }

    //获取支付宝支付参数
    public void alipayGoods(Map<String, Object> data) {
        payModel.alGoodsiPay(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<AlipayBean>(context, customProgress) {

            @Override
            public void onHandleSuccess(AlipayBean alipayBean) {
                payView.onAlipaySucceed(alipayBean);
            }
            @Override
            public void onHandleError(int code, String message) {
                // Codes 2 and 3 separate Alipay and WeChat parameter failures, alongside 1 for the
                // coin update and 8 for the no-pay notice.
                payView.onProPayFail(2, "支付宝支付参数获取失败："+message);
            }
        });
    }

    //获取微信支付参数
    public void wxpayGoods(Map<String, Object> data) {
        payModel.wxGoodsPay(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<WxpayBean>(context, customProgress) {

            @Override
            public void onHandleSuccess(WxpayBean wxpayBean) {
                payView.onWxpaySucceed(wxpayBean);
            }
            @Override
            public void onHandleError(int code, String message) {
                payView.onProPayFail(3, "微信支付参数获取失败："+message);
            }
        });
    }
}
