/*
 * Pass-through calls for the cart endpoints of the shared API service. Each forwards the
 * serialised request string unchanged and returns the service's Observable without subscribing.
 * Only queryOrdercart yields data, a list of Ordercart; the four others return an untyped envelope
 * that reports just success or failure.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.Ordercart;

import io.reactivex.Observable;

import java.util.List;

/**
 * function: 购物车
 */

public class ShopCarModel {

    public Observable<BaseEntity> addShopCard(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().addShopCard(content);
        return observable;
    }
    /**
     * Takes one request string for the whole batch, so the caller's JSON decides how several
     * entries are encoded.
     */
    public Observable<BaseEntity> batchDeletePreOrder(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().batchDeletePreOrder(content);
        return observable;
    }
    public Observable<BaseEntity> updateShopcardNum(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().updateShopcardNum(content);
        return observable;
    }
    public Observable<BaseEntity> saveOrdercart(String content){
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().saveOrdercart(content);
        return observable;
    }
    public Observable<BaseEntity<List<Ordercart>>> queryOrdercart(String content) {
        Observable<BaseEntity<List<Ordercart>>> observable = ApiEngine.getInstance().getApiService().queryOrdercart(content);
        return observable;
    }

}
