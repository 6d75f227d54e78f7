/*
 * Collects the account calls: verification codes, registration, profile changes, user level and
 * points. Each method forwards its argument to the API engine and returns the Observable without
 * subscribing, so callers add threading and result handling. The calls are split between two
 * services: getSmsCode2, registerUser, givePoints and getIntegralDetails use the second and reply
 * with NewBaseEntity, and the rest use the first and reply with BaseEntity.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Head;
import com.teltario.lyqb.ar.bean.IntegralRecord;
import com.teltario.lyqb.ar.bean.RegisterBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserModel {
    /**
     * Second-service counterpart of getSmsCode below; the two differ in service and reply wrapper,
     * so a caller must pair the observer type with the one it picks.
     */
    public Observable<NewBaseEntity> getSmsCode2(String content) {
        return ApiEngine.getInstance().getApiService2().getSmsCode2(content);
    }

    public Observable<NewBaseEntity<RegisterBean>> registerUser(String content) {
        return ApiEngine.getInstance().getApiService2().registerUser(content);
    }

    //用户头像修改
    public Observable<BaseEntity<Head>> updateUserHead(RequestBody id, MultipartBody.Part file) {
        // Takes prebuilt multipart pieces, the id as a RequestBody and the file as a
        // MultipartBody.Part, and passes them on in that order.
        return ApiEngine.getInstance().getApiService().updateUserHead(id, file);
    }

    //发送短信验证码
    public Observable<BaseEntity> getSmsCode(String content) {
        return ApiEngine.getInstance().getApiService().getSmsCode(content);
    }

    //发送邮箱验证码
    public Observable<BaseEntity> getEmailCode(String content) {
        // The method name differs from the service call: this one forwards to sendEmailCode.
        return ApiEngine.getInstance().getApiService().sendEmailCode(content);
    }

    //修改用户手机号
    public Observable<BaseEntity> updateUserPhone(String content) {
        return ApiEngine.getInstance().getApiService().updateUserPhone(content);
    }

    //修改用户邮箱
    public Observable<BaseEntity> updateUserInfo(String content) {
        return ApiEngine.getInstance().getApiService().updateUserInfo(content);
    }

    //根据手机号实现修改用户邮箱
    public Observable<BaseEntity> updateEmailByPhone(String content) {
        return ApiEngine.getInstance().getApiService().updateEmailByPhone(content);
    }

    //查询用户等级
    public Observable<BaseEntity<String>> queryUserLevel(String content) {
        return ApiEngine.getInstance().getApiService().queryUserLevel(content);
    }

    /*赠送积分*/
    public Observable<NewBaseEntity> givePoints(String content){
        return ApiEngine.getInstance().getApiService2().givePoints(content);
    }

    /*获取积分详情*/
    public Observable<NewBaseEntity<BaseRecord<List<IntegralRecord>>>> getIntegralDetails(String content){
        return ApiEngine.getInstance().getApiService2().getIntegralDetails(content);
    }
}
