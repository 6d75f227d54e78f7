/*
 * Thin wrappers that pass a request body string to the service from
 * ApiEngine.getInstance().getApiService() and return the Observable of BaseEntity it produces,
 * with nothing done in between.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.bean.CityName;

import io.reactivex.Observable;

import java.util.List;

//选择城市的 model
public class CityModel {
    // 热门城市列表
    public Observable<BaseEntity<List<String>>> hotCity(String body){
        return ApiEngine.getInstance().getApiService().hotCity(body);
    }

    // 查询所有城市
    public Observable<BaseEntity<List<City>>> cityList(String body){
        return ApiEngine.getInstance().getApiService().cityList(body);
    }

    // 查询热门城市列表
    public Observable<BaseEntity<List<CityName>>> queryHotCityList(String body){
        // Calls the same service as hotCity but yields CityName objects instead of plain strings.
        return ApiEngine.getInstance().getApiService().queryHotCityList(body);
    }
}
