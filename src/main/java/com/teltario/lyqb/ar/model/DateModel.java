/*
 * Forwards request body strings to the service from getApiService() and returns its Observables of
 * BaseEntity unchanged.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.Rili;

import io.reactivex.Observable;

import java.util.List;

// 日期选择界面的model
public class DateModel {
    //查询日历的方法
    public Observable<BaseEntity<List<Rili<List<DateList>>>>> travelDateList(String body){
        // The payload nests a list of Rili, each carrying its own list of DateList.
        return ApiEngine.getInstance().getApiService().travelDateList(body);
    }

    //查询价格明细
    public Observable<BaseEntity<List<DatePrice>>> queryPriceDetail(String body){
        return ApiEngine.getInstance().getApiService().queryPriceDetail(body);
    }
}
