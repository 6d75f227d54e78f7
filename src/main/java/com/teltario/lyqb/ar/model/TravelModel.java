/*
 * Groups the tourist and comment calls on the first API service. Each method hands its argument to
 * the service method of the same name and returns the Observable untouched, so threading and
 * subscription are left to the caller. Most calls take a content string; the two comment-save
 * calls take a map of RequestBody values instead.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 游客model层
 */

public class TravelModel {

    /*获取游客列表*/
    public Observable<BaseEntity<List<Travel>>> touristList(String content) {
        return ApiEngine.getInstance().getApiService().touristList(content);
    }

    /*删除游客*/
    public Observable<BaseEntity> delTouristList(String content) {
        return ApiEngine.getInstance().getApiService().delTouristList(content);
    }

    /*根据id修改游客*/
    public Observable<BaseEntity> updateTouristByid(String content) {
        return ApiEngine.getInstance().getApiService().updateTouristByid(content);
    }

    /*提交订单评论*/
    public Observable<BaseEntity> saveTravelOrderComment(Map<String, RequestBody> map) {
        // Unlike the string-based calls, this one takes RequestBody values already keyed by name,
        // so any text or file content must be converted by the caller first.
        return ApiEngine.getInstance().getApiService().saveTravelOrderComment(map);
    }

    /*获取订单评论列表*/
    public Observable<BaseEntity<BaseList<List<TravelList>>>> travelCommentList(String content) {
        return ApiEngine.getInstance().getApiService().travelCommentList(content);
    }

    /*获取商品评论数据*/
    public Observable<BaseEntity<BaseList<List<TravelList>>>> goodCommentListPage(String content) {
        return ApiEngine.getInstance().getApiService().goodCommentListPage(content);
    }

    /*提交商品评论*/
    public Observable<BaseEntity> saveGoodOrderComment(Map<String, RequestBody> map) {
        return ApiEngine.getInstance().getApiService().saveGoodOrderComment(map);
    }
}
