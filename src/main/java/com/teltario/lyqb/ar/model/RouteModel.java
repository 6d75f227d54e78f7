/*
 * Forwards three order calls to the API engine, each passing its content string unchanged and
 * returning the Observable without subscribing. The list and cancel calls go to the second service
 * and reply with NewBaseEntity; the delete-state update goes to the first service and replies with
 * BaseEntity.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.bean.RouteList;

import io.reactivex.Observable;

import java.util.List;

public class RouteModel {
    //跟团游、出境游、当地玩乐订单列表
    public Observable<NewBaseEntity<CollectionList<List<RouteList>>>> queryQuTravelList(String content) {
        return ApiEngine.getInstance().getApiService2().queryQuTravelList(content);
    }

    //跟团游、出境游、当地玩乐取消待审核
    public Observable<NewBaseEntity> deleteQuOrder(String content) {
        return ApiEngine.getInstance().getApiService2().deleteQuOrder(content);
    }

    //机票、旅游通用修改订单是否删除状态
    public Observable<BaseEntity> updateUserOrderState(String content) {
        return ApiEngine.getInstance().getApiService().updateUserOrderState(content);
    }
}
