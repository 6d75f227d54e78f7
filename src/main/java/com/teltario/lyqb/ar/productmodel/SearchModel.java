/*
 * Runs the product search through getApiService2, a second API service, rather than the
 * getApiService used by the other models.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Product;

import io.reactivex.Observable;

import java.util.List;

/**
 * The result uses NewBaseEntity around BaseRecord, a different envelope from the BaseEntity and
 * BaseList seen elsewhere.
 */
public class SearchModel {

    public Observable<NewBaseEntity<BaseRecord<List<Product>>>> productAllSearch(String content) {
        Observable<NewBaseEntity<BaseRecord<List<Product>>>> observable = ApiEngine.getInstance().getApiService2().productAllSearch(content);
        return observable;
    }

}
