/*
 * Forwards payment requests to the service from getApiService() and returns its Observables of
 * BaseEntity unchanged; all twelve methods use that same path. The pay calls come in pairs for
 * route, recharge, level and direct-level payments. The Alipay variant of each pair yields an
 * AlipayBean and the WeChat variant yields a WxpayBean, so callers pick the payload type by the
 * method they call.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.WxpayBean;

import io.reactivex.Observable;

//支付界面的 model
public class PayModel {

    //查询用户的现金钱包
    public Observable<BaseEntity<Cash>> common_queryUserCashMoney(String body){
        return ApiEngine.getInstance().getApiService().common_queryUserCashMoney(body);
    }

    //查询支付剩余时间
    public Observable<BaseEntity<Integer>> queryOrderResttime(String body){
        // The remaining time comes back as an Integer payload.
        return ApiEngine.getInstance().getApiService().queryOrderResttime(body);
    }

    //改变订单状态
    public Observable<BaseEntity> lineNoPaySuccess(String body){
        // Returns a raw BaseEntity with no payload type, so only the wrapper fields report the
        // outcome.
        return ApiEngine.getInstance().getApiService().lineNoPaySuccess(body);
    }

    //线路发送支付请求接口（支付宝）
    public Observable<BaseEntity<AlipayBean>> appAliPay(String body){
        return ApiEngine.getInstance().getApiService().appAliPay(body);
    }

    //线路发送支付请求接口（微信）
    public Observable<BaseEntity<WxpayBean>> applyWxPay(String body){
        return ApiEngine.getInstance().getApiService().applyWxPay(body);
    }

    //充值支付请求接口（支付宝）
    public Observable<BaseEntity<AlipayBean>> rechargeAliPay(String body){
        return ApiEngine.getInstance().getApiService().rechargeAliPay(body);
    }

    //充值支付请求接口（微信）
    public Observable<BaseEntity<WxpayBean>> rechargeWxPay(String body){
        return ApiEngine.getInstance().getApiService().rechargeWxPay(body);
    }

    //购买会员支付接口（支付宝）
    public Observable<BaseEntity<AlipayBean>> levelAliPay(String body){
        return ApiEngine.getInstance().getApiService().levelAliPay(body);
    }

    //购买会员支付接口（微信）
    public Observable<BaseEntity<WxpayBean>> levelWxPay(String body){
        return ApiEngine.getInstance().getApiService().levelWxPay(body);
    }

    //直接购买会员生成订单
    public Observable<BaseEntity<String>> saveAppUserLevelUpOrder(String body){
        // Yields a String payload, like the order-creating calls in OrderModel.
        return ApiEngine.getInstance().getApiService().saveAppUserLevelUpOrder(body);
    }

    //直接使用会员支付（支付宝）
    public Observable<BaseEntity<AlipayBean>> useLevelAliPay(String body){
        return ApiEngine.getInstance().getApiService().useLevelAliPay(body);
    }

    //直接使用会员支付（微信）
    public Observable<BaseEntity<WxpayBean>> useLevelWxPay(String body){
        return ApiEngine.getInstance().getApiService().useLevelWxPay(body);
    }
}
