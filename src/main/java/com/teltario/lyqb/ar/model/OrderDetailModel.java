/*
 * Forwards the body string to getApiService() and returns its Observable unchanged; the
 * OrderDetail payload carries a list of Travel.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.OrderDetail;
import com.teltario.lyqb.ar.bean.Travel;

import io.reactivex.Observable;

import java.util.List;

//订单详情的 model
public class OrderDetailModel {

    public Observable<BaseEntity<OrderDetail<List<Travel>>>> queryOrderInfoDetail (String body){
        return ApiEngine.getInstance().getApiService().queryOrderInfoDetail(body);
    }
}
