/*
 * Fetches UserInfo by passing the content string to the second API service and returning the
 * Observable of its NewBaseEntity reply unchanged.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.UserInfo;

import io.reactivex.Observable;

/**
 * 用户信息
 */

public class UserInfoModel {
    public Observable<NewBaseEntity<UserInfo>> userInfo(String content) {
        return ApiEngine.getInstance().getApiService2().userInfo(content);
    }
}
