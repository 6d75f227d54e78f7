/*
 * Hands the request body string to the service from getApiService2() and returns its Observable, a
 * NewBaseEntity holding a CollectionList of Collection records; nothing is transformed here.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.CollectionList;

import io.reactivex.Observable;

import java.util.List;

// 收藏界面的model
public class CollectionModel {
    //查看我的收藏列表
    public Observable<NewBaseEntity<CollectionList<List<Collection>>>> queryCollectionList(String body){
        return ApiEngine.getInstance().getApiService2().queryCollectionList(body);
    }
}
