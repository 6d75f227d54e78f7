/*
 * Exposes the payment endpoints of the shared API service as pass-through calls. The request
 * string goes unchanged to the service method of the same name, and its Observable comes back
 * unsubscribed. Three calls return an untyped envelope that carries only the outcome, while
 * alGoodsiPay and wxGoodsPay carry their own typed payloads.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.WxpayBean;

import io.reactivex.Observable;

/**
 * function: 支付
 */

public class PayModel {

    public Observable<BaseEntity> noPaySuccess(String content){
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().noPaySuccess(content);
        return observable;
    }
    public Observable<BaseEntity> updateOrderUsePrice(String content){
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().updateOrderUsePrice(content);
        return observable;
    }
    /**
     * The payload type differs from wxGoodsPay, so each call needs its own observer type.
     */
    public Observable<BaseEntity<AlipayBean>> alGoodsiPay(String content) {
        Observable<BaseEntity<AlipayBean>> observable = ApiEngine.getInstance().getApiService().alGoodsiPay(content);
        return observable;
    }
    public Observable<BaseEntity<WxpayBean>>wxGoodsPay(String content) {
        Observable<BaseEntity<WxpayBean>> observable = ApiEngine.getInstance().getApiService().wxGoodsPay(content);
        return observable;
    }

    public Observable<BaseEntity>ebuyNoPaySuccess(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().ebuyNoPaySuccess(content);
        return observable;
    }

}
