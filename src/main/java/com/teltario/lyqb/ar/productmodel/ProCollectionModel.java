/*
 * Single pass-through to the collect-saving endpoint: it forwards the serialised request string
 * and returns the service's Observable, whose untyped envelope reports only the outcome.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;

import io.reactivex.Observable;

/**
 * function: 收藏商品
 */

public class ProCollectionModel {
    public Observable<BaseEntity> saveUserGoodCollect(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().saveUserGoodCollect(content);
        return observable;
    }

}
