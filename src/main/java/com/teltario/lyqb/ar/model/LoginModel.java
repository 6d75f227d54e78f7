package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.LoginBean;

import io.reactivex.Observable;

/**
 * Passes the body string to getApiService2() and returns its Observable of NewBaseEntity
 * unchanged.
 */
public class LoginModel {
    //用户登录
    public Observable<NewBaseEntity<LoginBean>> userLogin(String body) {
        return ApiEngine.getInstance().getApiService2().userLogin(body);
    }

    //后台登录判断
    public Observable<NewBaseEntity> backLogin(String body) {
        // backLogin and changePassword return a raw NewBaseEntity with no payload type, so only
        // the wrapper fields can be read.
        return ApiEngine.getInstance().getApiService2().backLogin(body);
    }

    //修改密码
    public Observable<NewBaseEntity> changePassword(String body){
        return ApiEngine.getInstance().getApiService2().changePassword(body);
    }
}
