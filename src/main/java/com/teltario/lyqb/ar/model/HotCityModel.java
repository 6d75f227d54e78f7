package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.TextBean;

import io.reactivex.Observable;

/**
 * Forwards the body string to getApiService2().queryHotCity and returns its Observable of a
 * NewBaseEntity holding a single TextBean.
 */
public class HotCityModel {

    public Observable<NewBaseEntity<TextBean>> queryHotCity(String body) {
        return ApiEngine.getInstance().getApiService2().queryHotCity(body);
    }
}
