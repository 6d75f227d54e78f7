/*
 * Gives the goods screens one method per goods endpoint of the shared API service. Each method
 * forwards a pre-serialised request string to the matching service call and returns the Observable
 * untouched. Subscription, threading and error handling belong to the caller. Paged results come
 * wrapped twice: a BaseEntity around a BaseList around the item list.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.CateLogList;
import com.teltario.lyqb.ar.bean.CatelogGoods;
import com.teltario.lyqb.ar.bean.GoodDetail;
import com.teltario.lyqb.ar.bean.GoodUnit;
import com.teltario.lyqb.ar.bean.Goods;

import io.reactivex.Observable;

import java.util.List;

/**
 * function: 商品
 */

public class GoodsModel {
    /**
     * The envelope has the same shape as in searchGoods, which is why GoodsPresenter can route
     * both results to one view callback.
     */
    public Observable<BaseEntity<BaseList<List<Goods>>>> queryRecGoodsPage(String content) {
        Observable<BaseEntity<BaseList<List<Goods>>>> observable = ApiEngine.getInstance().getApiService()
                .queryRecGoodsPage(content);
        return observable;
    }
    /**
     * Returns a plain list inside the envelope with no BaseList paging wrapper, unlike the
     * goods-list calls.
     */
    public Observable<BaseEntity<List<CateLogList>>> querySecCatelogList(String content){
        Observable<BaseEntity<List<CateLogList>>> observable = ApiEngine.getInstance().getApiService().querySecCatelogList(content);
        return observable;
    }
    public Observable<BaseEntity<BaseList<List<Goods>>>> searchGoods(String content){
        Observable<BaseEntity<BaseList<List<Goods>>>> observable = ApiEngine.getInstance().getApiService().searchGoods(content);
        return observable;
    }

    /**
     * The payload is a single GoodDetail object rather than a list.
     */
    public Observable<BaseEntity<GoodDetail>> goodDetail(String content) {
        Observable<BaseEntity<GoodDetail>> observable = ApiEngine.getInstance().getApiService().goodDetail(content);
        return observable;
    }
    public Observable<BaseEntity<List<GoodUnit>>> queryGoodUnit(String content) {
        Observable<BaseEntity<List<GoodUnit>>> observable = ApiEngine.getInstance().getApiService().queryGoodUnit(content);
        return observable;
    }
    /**
     * Paged like queryRecGoodsPage but with CatelogGoods items, so its result cannot go to a
     * callback that takes BaseList<List<Goods>>.
     */
    public Observable<BaseEntity<BaseList<List<CatelogGoods>>>> queryCatelogGoodsList(String content) {
        Observable<BaseEntity<BaseList<List<CatelogGoods>>>> observable = ApiEngine.getInstance().getApiService().queryCatelogGoodsList(content);
        return observable;
    }
}
