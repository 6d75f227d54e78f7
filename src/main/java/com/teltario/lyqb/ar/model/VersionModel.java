/*
 * Queries the app version by passing the content string to the first API service and returning the
 * Observable of a BaseEntity that carries a Version.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.Version;

import io.reactivex.Observable;

public class VersionModel {

    public Observable<BaseEntity<Version>> appVersion(String content) {
        return ApiEngine.getInstance().getApiService().appVersion(content);
    }
}
