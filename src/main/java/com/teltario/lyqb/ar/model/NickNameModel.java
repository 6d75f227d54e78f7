/*
 * Forwards the body string to getApiService() and returns a raw BaseEntity with no payload type.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;

import io.reactivex.Observable;

//修改呢称的 model
public class NickNameModel {
    //修改app昵称
    public Observable<BaseEntity> updateUserNickname(String body){
        return ApiEngine.getInstance().getApiService().updateUserNickname(body);
    }
}
