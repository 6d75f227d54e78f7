/*
 * Passes the body string to getApiService() and returns its Observable unchanged.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.JfList;
import com.teltario.lyqb.ar.bean.JfLog;

import io.reactivex.Observable;

import java.util.List;

//积分界面的model
public class IntegralRecordModel {
    //查看个人积分明细列表
    public Observable<BaseEntity<JfList<List<JfLog>>>> queryUserPointLogList(String body){
        // The points log comes as a JfList whose payload is a list of JfLog.
        return ApiEngine.getInstance().getApiService().queryUserPointLogList(body);
    }
}
