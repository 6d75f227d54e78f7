/*
 * Forwards the body string to getApiService() and returns an Observable of BaseEntity holding one
 * Member.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.Member;

import io.reactivex.Observable;

//会员的 model
public class MemberModel {
    //查询用户关系
    public Observable<BaseEntity<Member>> queryUserRelationship(String body){
        return ApiEngine.getInstance().getApiService().queryUserRelationship(body);
    }

}
