/*
 * Forwards request body strings to the ApiEngine services and returns their Observables without
 * transformation.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.LineDetail;

import io.reactivex.Observable;

import java.util.List;

//线路详情的model
public class LineDetailModel {

    //查看线路详情
    public Observable<BaseEntity<LineDetail<List<DateList>>>> lineDetail(String body){
        return ApiEngine.getInstance().getApiService().lineDetail(body);
    }

    //线路收藏
    public Observable<BaseEntity> saveUserTravelCollect(String body){
        // Saving goes through getApiService and returns a raw BaseEntity, while both cancel calls
        // use getApiService2 and a raw NewBaseEntity. A save/cancel toggle therefore handles two
        // response types, none with a payload.
        return ApiEngine.getInstance().getApiService().saveUserTravelCollect(body);
    }
    //取消线路收藏
    public Observable<NewBaseEntity> cancelUserCollect(String body){
        return ApiEngine.getInstance().getApiService2().cancelUserCollect(body);
    }

    // 取消商品收藏
    public Observable<NewBaseEntity> cancelGoodsCollect(String body){
        return ApiEngine.getInstance().getApiService2().cancelGoodsCollect(body);
    }
}
