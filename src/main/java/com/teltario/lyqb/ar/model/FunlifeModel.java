package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Funlife;

import io.reactivex.Observable;

import java.util.List;

/**
 * Returns the Observable from getApiService2().queryFunlife(), which takes no request body, unlike
 * the other models here.
 */
public class FunlifeModel {
    public Observable<NewBaseEntity<BaseRecord<List<Funlife>>>> queryFunlife() {
        return ApiEngine.getInstance().getApiService2().queryFunlife();
    }
}
