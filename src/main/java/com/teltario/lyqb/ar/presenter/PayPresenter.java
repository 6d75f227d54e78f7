/*
 * Obtains payment data and records payments for the pay screen through PayModel. It covers the
 * user's cash balance, an order's remaining pay time, cash deductions, and Alipay or WeChat Pay
 * parameters for regular orders, recharges, level purchases and level-benefit payments, plus the
 * level-up order itself. Each method serializes its map with JSONUtils.mapToJson, applies the
 * inherited transformer and subscribes a BaseObserver whose int error code is discarded. Results
 * reach PayView through shared callbacks, so the int tag passed to onPayFail (1 to 8) and
 * onUserCashOKSucceed (1 to 3) tells the view which request produced them.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.model.PayModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.PayView;

import java.util.Map;

public class PayPresenter extends BasePresenter {
    private PayView payView;

    private PayModel payModel;
    private Context context;

    public PayPresenter(Context context, PayView payView) {
        super(context);
        this.context = context;
        payModel = new PayModel();
        this.payView = payView;
    }

    public void queryUserCashMoney(Map<String, Object> data) {
        payModel.common_queryUserCashMoney(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<Cash>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(Cash cash) {
                        payView.onUserCashLoadSucceed(cash);
                    }


                    @Override
                    public void onHandleError(int code, String msg) {
                        // Tag 1 marks a balance lookup failure; the message is prefixed
                        // "获取用户现金币失败：" (failed to get user cash coins).
                        payView.onPayFail(1, "获取用户现金币失败：" + msg);
                    }
                });

    }

    public void queryOrderResttime(Map<String, Object> data) {
        payModel.queryOrderResttime(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<Integer>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(Integer integer) {
                        // The remaining pay time is delivered through onCashPointOKSucceed, and
                        // this is the only call to that callback in this class.
                        payView.onCashPointOKSucceed(integer);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // Tag 7 is used only by this request.
                        payView.onPayFail(7, "查询订单剩余支付时间失败：" + msg);
                    }
                });
    }

    public void lineNoPaySuccess(Map<String, Object> data) {
        payModel.lineNoPaySuccess(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        // This variant reports tag 2 with "操作成功" (operation succeeded), while
                        // lineNoPaySuccess1 reports tag 1 with "支付成功" (payment succeeded); both
                        // report failure as tag 2.
                        payView.onUserCashOKSucceed(2, "操作成功");
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(2, "现金币扣除失败：" + msg);
                    }
                });
    }

    /**
     * Calls the same PayModel.lineNoPaySuccess endpoint with the same body as the method above;
     * only the success tag and message differ.
     */
    public void lineNoPaySuccess1(Map<String, Object> data) {
        payModel.lineNoPaySuccess(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        payView.onUserCashOKSucceed(1, "支付成功");
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(2, "现金币扣除失败：" + msg);
                    }
                });
    }
    public void appAliPay(Map<String, Object> data) {
        payModel.appAliPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<AlipayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(AlipayBean aliPayInfoBean) {
                        // Every Alipay request in this class passes its result to
                        // onAlipayLoadSucceed without a tag. Only the failure tags differ: 3 here,
                        // and 5 for recharge, level and level-benefit payments.
                        payView.onAlipayLoadSucceed(aliPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(3, "获取支付宝支付参数失败：" + msg);
                    }
                });
    }

    public void appwxPay(Map<String, Object> data) {

        payModel.applyWxPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<WxpayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(WxpayBean wxPayInfoBean) {
                        // Likewise, every WeChat Pay request uses onWxpayLoadSuccessd untagged;
                        // its failures use tag 4 here and tag 6 for the other three.
                        payView.onWxpayLoadSuccessd(wxPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(4, "获取微信支付参数失败：" + msg);
                    }
                });
    }

    public void rechargeAliPay(Map<String, Object> data) {
        payModel.rechargeAliPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<AlipayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(AlipayBean aliPayInfoBean) {
                        payView.onAlipayLoadSucceed(aliPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // Recharge, level and level-benefit Alipay requests share failure tag 5
                        // and the same message, so onPayFail alone does not say which of them
                        // failed.
                        payView.onPayFail(5, "获取支付宝支付参数失败：" + msg);
                    }
                });
    }

    public void rechargeWxPay(Map<String, Object> data) {
        payModel.rechargeWxPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<WxpayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(WxpayBean wxPayInfoBean) {
                        payView.onWxpayLoadSuccessd(wxPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // Tag 6 is shared in the same way by the recharge, level and level-benefit
                        // WeChat Pay requests.
                        payView.onPayFail(6, "获取微信支付参数失败：" + msg);
                    }
                });
    }


    public void levelAliPay(Map<String, Object> data) {
        payModel.levelAliPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<AlipayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(AlipayBean aliPayInfoBean) {
                        payView.onAlipayLoadSucceed(aliPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(5, "获取支付宝支付参数失败：" + msg);
                    }
                });
    }

    public void levelWxPay(Map<String, Object> data) {
        payModel.levelWxPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<WxpayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(WxpayBean wxPayInfoBean) {
                        payView.onWxpayLoadSuccessd(wxPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(6, "获取微信支付参数失败：" + msg);
                    }
                });
    }


    /**
     * Places a level-up order; the reply string decides which success tag is sent.
     */
    public void saveAppUserLevelUpOrder(Map<String, Object> data) {
        payModel.saveAppUserLevelUpOrder(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<String>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(String s) {
                        // TextUtils.isEmpty is true for null or "": that case sends tag 3 with
                        // "支付成功" (payment succeeded). A non-empty reply, e.g. "abc", becomes the
                        // message with tag 2, the same tag lineNoPaySuccess uses.
                        if (TextUtils.isEmpty(s)) {
                            payView.onUserCashOKSucceed(3, "支付成功");
                        } else {
                            payView.onUserCashOKSucceed(2, s);
                        }

                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // Tag 8 is used only for level-up order failures, prefixed "升级下单失败："
                        // (upgrade order failed).
                        payView.onPayFail(8, "升级下单失败：" + msg);
                    }
                });
    }
    
    //使用等级权益付款
    public void useLevelAliPay(Map<String, Object> data) {
        // Requests Alipay parameters through useLevelAliPay; success and failure are reported
        // exactly as in rechargeAliPay and levelAliPay.
        payModel.useLevelAliPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<AlipayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(AlipayBean aliPayInfoBean) {
                        payView.onAlipayLoadSucceed(aliPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(5, "获取支付宝支付参数失败：" + msg);
                    }
                });
    }

    public void useLevelWxPay(Map<String, Object> data) {
        // The WeChat Pay counterpart reports exactly as rechargeWxPay and levelWxPay do.
        payModel.useLevelWxPay(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<WxpayBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(WxpayBean wxPayInfoBean) {
                        payView.onWxpayLoadSuccessd(wxPayInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        payView.onPayFail(6, "获取微信支付参数失败：" + msg);
                    }
                });
    }
}
