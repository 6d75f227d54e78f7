/*
 * Forwards request body strings to the ApiEngine services and returns their Observables unchanged.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Flowers;
import com.teltario.lyqb.ar.bean.Records;
import com.teltario.lyqb.ar.bean.TravelListBean;

import io.reactivex.Observable;

import java.util.List;

//首页的 model
public class LineModel {
    //旅游路线查询
    public Observable<BaseEntity<BaseList<List<Records>>>> lineList(String body){
        // The older service returns a BaseList of Records, while travelList below uses
        // getApiService2 and a BaseRecord of TravelListBean.
        return ApiEngine.getInstance().getApiService().lineList(body);
    }

    //旅游列表查询
    public Observable<NewBaseEntity<BaseRecord<List<TravelListBean>>>> travelList(String body){
        return ApiEngine.getInstance().getApiService2().travelList(body);
    }

    //旅游机会送鲜花
    public Observable<NewBaseEntity<Flowers>> travelFlowers(String body){
        // The payload is a single Flowers object, not a list.
        return ApiEngine.getInstance().getApiService2().travelFlowers(body);
    }
}
