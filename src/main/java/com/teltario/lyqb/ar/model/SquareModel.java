/*
 * Requests square content from the second API service with no arguments, returning an Observable
 * whose NewBaseEntity reply carries a BaseRecord of Square items.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Square;

import io.reactivex.Observable;

import java.util.List;

public class SquareModel {
    public Observable<NewBaseEntity<BaseRecord<List<Square>>>> getSquareContent() {
        return ApiEngine.getInstance().getApiService2().getSquareContent();
    }
}
