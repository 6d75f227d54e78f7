/*
 * Forwards a share-log content string to the first API service and returns the Observable of its
 * BaseEntity reply.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;

import io.reactivex.Observable;

public class ShareModel {
    public Observable<BaseEntity> appUserShareLog(String content) {
        return ApiEngine.getInstance().getApiService().appUserShareLog(content);
    }
}
