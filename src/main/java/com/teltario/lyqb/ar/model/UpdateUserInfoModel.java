/*
 * Sends the user name and card update content to the first API service and returns the Observable
 * of its BaseEntity reply.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;

import io.reactivex.Observable;

/**
 * 更新用户信息
 */

public class UpdateUserInfoModel {

    public Observable<BaseEntity> updateUserNameAndCard(String content) {
        return ApiEngine.getInstance().getApiService().updateUserNameAndCard(content);
    }
}
