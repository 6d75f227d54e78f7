/*
 * Forwards order requests to the shared API service, one method per endpoint. Each method passes
 * the serialised request string unchanged and returns the service's Observable unsubscribed.
 * Payload types vary by call: some return typed objects or lists, saveOrder returns a bare String,
 * and queryUserEbuyOrderPage returns a paged BaseList. The delete and state-change calls return an
 * untyped envelope that carries only the outcome.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.UserOrder;

import io.reactivex.Observable;

import java.util.List;

/**
 * function: 商品订单
 */

public class ProOrderModel {
    /**
     * Returns a ProOrder, whereas saveOrder returns only a String, so callers must not expect the
     * same shape from both.
     */
    public Observable<BaseEntity<ProOrder>> sureOrder(String content) {
        Observable<BaseEntity<ProOrder>> observable = ApiEngine.getInstance().getApiService().sureOrder(content);
        return observable;
    }
    /**
     * The payload is a plain String inside the envelope, and the service decides what it holds.
     */
    public Observable<BaseEntity<String>> saveOrder(String content) {
        Observable<BaseEntity<String>> observable = ApiEngine.getInstance().getApiService().saveOrder(content);
        return observable;
    }
    /**
     * Paged: a BaseEntity wraps a BaseList, which wraps the order list.
     */
    public Observable<BaseEntity<BaseList<List<UserOrder>>>> queryUserEbuyOrderPage(String content) {
        Observable<BaseEntity<BaseList<List<UserOrder>>>> observable = ApiEngine.getInstance().getApiService().queryUserEbuyOrderPage(content);
        return observable;
    }
    /**
     * Returns a raw BaseEntity like updateUserEbuyOrderState, so both calls report success or
     * failure only.
     */
    public Observable<BaseEntity> deleteUserEbuyOrder(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().deleteUserEbuyOrder(content);
        return observable;
    }
    public Observable<BaseEntity> updateUserEbuyOrderState(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().updateUserEbuyOrderState(content);
        return observable;
    }
    public Observable<BaseEntity<AgainPay>> againPay(String content) {
        Observable<BaseEntity<AgainPay>> observable = ApiEngine.getInstance().getApiService().againPay(content);
        return observable;
    }
    public Observable<BaseEntity<ProductOrderDetail>> ebuyOrderDetail(String content) {
        Observable<BaseEntity<ProductOrderDetail>> observable = ApiEngine.getInstance().getApiService().ebuyOrderDetail(content);
        return observable;
    }
    public Observable<BaseEntity<List<Tc>>> queryTcOrder(String content){
        Observable<BaseEntity<List<Tc>>> observable = ApiEngine.getInstance().getApiService().queryTcOrder(content);
        return observable;
    }

}
