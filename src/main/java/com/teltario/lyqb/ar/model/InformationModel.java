/*
 * Forwards request body strings to two services. advList and queryInterestLifeList go through
 * getApiService() and come back as BaseEntity, while newAdList goes through getApiService2() and
 * comes back as NewBaseEntity wrapping a BaseRecord. Callers unwrap the two shapes differently.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.Banner;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.NewBanner;
import com.teltario.lyqb.ar.beanview.Qsh;

import io.reactivex.Observable;

import java.util.List;

//资讯的 model
public class InformationModel {

    //查询广告列表
    public Observable<BaseEntity<List<Banner>>> advList(String body) {
        return ApiEngine.getInstance().getApiService().advList(body);
    }

    //新版广告列表
    public Observable<NewBaseEntity<BaseRecord<List<NewBanner>>>> newAdList(String body) {
        return ApiEngine.getInstance().getApiService2().newAdList(body);
    }

    //查询趣生活列表
    public Observable<BaseEntity<List<Qsh>>> queryInterestLifeList(String body) {
        return ApiEngine.getInstance().getApiService().queryInterestLifeList(body);
    }
}
